/*
 * Collects a username on the store-review onboarding and moves on once the name is stored.
 * PlaystoreOnboardingScreen renders from the view model's uiState, sends typing to
 * onUsernameChange, and routes Continue through SwitchedInvoker. When UsernameSubmitTask runs, it
 * writes the name to preferences and then sets submitted in that same uiState. The screen's effect
 * keyed on submitted is what calls onContinue, so navigation follows the state change rather than
 * the button press.
 */
@file:JvmName("OnboardingScreen")

package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.auth.PlaystoreOnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The store-review onboarding's form: the username typed, its error, and whether it was kept. */
data class OnboardingUiState(val username: String = "", val error: String? = null, val submitted: Boolean = false)

/** Keeps the checked username ("playstore_username") and marks the onboarding done. */
class UsernameSubmitTask(
    private val viewModel: PlaystoreOnboardingViewModel,
    private val username: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preference is written before the state changes, so by the time submitted turns true
        // and onContinue fires, the edit has already been applied. apply() queues the disk write
        // and does not wait for it.
        viewModel.settingsStore.prefs.edit().putString("playstore_username", username).apply()
        // copy keeps any other fields. It stores the saved username, clears any error and sets
        // submitted, and that last change is what wakes the screen's LaunchedEffect.
        viewModel.uiState.value = viewModel.uiState.value.copy(username = username, error = null, submitted = true)
    }
}

/** The store-review onboarding (route playstore_onboarding): what the app offers, then a username; Continue goes on. */
object PlaystoreOnboardingScreen {
    @JvmStatic
    @Composable
    fun show(onContinue: () -> Unit, viewModel: PlaystoreOnboardingViewModel?) {
        // When no view model is passed, the Hilt view model of the current ViewModelStoreOwner is
        // used, so the task and the screen share one uiState.
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        // The effect restarts only when submitted changes, and with false it does nothing.
        // Re-entering the composition while submitted is still true calls onContinue again at
        // once.
        LaunchedEffect(state.submitted) { if (state.submitted) onContinue() }
        Column(
            Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Text("Welcome", color = AppColors.primary, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            OnboardingFeature(Icons.Filled.AccountBalanceWallet, "Play with a demo wallet, no money needed")
            OnboardingFeature(Icons.Filled.DateRange, "See markets, results and charts")
            OnboardingFeature(Icons.Filled.Person, "Pick a username to get started")
            // The field is controlled: it shows state.username, so typed text appears only after
            // onUsernameChange writes it back into uiState.
            OutlinedTextField(
                value = state.username,
                onValueChange = vm::onUsernameChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Username") },
                singleLine = true,
                isError = state.error != null,
            )
            // The message and the field's isError both come from the same non-null check, so they
            // appear and clear together.
            state.error?.let { Text(it, color = AppColors.error, style = MaterialTheme.typography.bodySmall) }
            Button(
                onClick = SwitchedInvoker(vm, 8)::invoke,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { Text("Continue", fontWeight = FontWeight.Bold) }
        }
    }
}

/** One line of what the onboarding offers: an icon and its text. */
@Composable
fun OnboardingFeature(icon: ImageVector, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so the text beside it carries the meaning for
        // accessibility.
        Icon(icon, null, tint = AppColors.accent, modifier = Modifier.size(28.dp))
        Spacer(Modifier.width(12.dp))
        Text(text, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge)
    }
}
