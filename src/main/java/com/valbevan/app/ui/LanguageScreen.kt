/*
 * Lists the view model's languages as code and name pairs and marks the row whose code equals the
 * collected selected value. Tapping a row passes its code to select. Continue calls save, then
 * onContinue, and recreates the activity only when the current configuration's first locale
 * language differs from the selected code.
 */
package com.valbevan.app.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel

/** The language picker (route language): pick one, Continue keeps it, goes on and recreates the activity in a changed language. */
object LanguageScreen {
    @JvmStatic
    @Composable
    fun show(viewModel: LanguageViewModel, onContinue: () -> Unit) {
        // Because selected is collected as state, a select call that changes it recomposes the
        // screen and moves the radio mark to the tapped row.
        val selected by viewModel.selected.collectAsState()
        // The cast throws if the composition's context is not an Activity, and the Continue
        // handler needs that Activity to recreate it.
        val activity = LocalContext.current as Activity
        Column(Modifier.fillMaxSize().background(AppColors.background).padding(24.dp), Arrangement.spacedBy(8.dp)) {
            Text("Choose your language", color = AppColors.primary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // The code is what select receives and what Continue compares with the locale's
            // language; the name is only shown.
            viewModel.languages.forEach { (code, name) ->
                Row(
                    Modifier.fillMaxWidth().selectable(selected == code) { viewModel.select(code) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With onClick null, the row's selectable modifier handles the tap for the
                    // whole row, not just the radio button.
                    RadioButton(selected = selected == code, onClick = null)
                    Text(name, Modifier.padding(start = 12.dp), color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
                }
            }
            Spacer(Modifier.height(16.dp))
            // With locale language "en" and selected "hi", Continue recreates the activity; with
            // selected "en", it only calls save and onContinue.
            Button(
                onClick = {
                    viewModel.save()
                    onContinue()
                    if (activity.resources.configuration.locales[0].language != selected) activity.recreate()
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { Text("Continue", fontWeight = FontWeight.Bold) }
        }
    }
}
