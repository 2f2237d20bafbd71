/*
 * Hosts the deposit screen. It gets a FundsViewModel (from Hilt when none is passed), collects its
 * state, registers the UPI result launcher, and hands all of it to DepositScreenContent along with
 * a local amount text. Amount text written by the quick-amount chips reaches the view model only
 * through the LaunchedEffect, which re-runs whenever the text changes.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/** The deposit screen and its accent colour. */
object DepositScreen {
    /**
     * Read once, when the object is first initialised.
     */
    val accentColor = AppColors.accent

    /** The deposit screen (route `deposit`): the server's first deposit method, its amount and its pay or submit row. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: FundsViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        // Passed down as a State rather than a value, so child pieces read the latest funds state
        // when they run.
        val uiState = vm.uiState.collectAsState()
        val navigator = rememberDepositNavigator(vm)
        // remember keeps the text across recompositions, but not across a configuration change.
        val amountText = remember { mutableStateOf("") }
        // A quick-amount chip fills the amount field.
        LaunchedEffect(amountText.value) { if (amountText.value.isNotEmpty()) vm.onEvent(DepositEvent.OnAmountChange(amountText.value)) }
        // The active method is the first one the server lists, or null when the list is empty.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Add Fund", color = Color.White) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) } },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.primary),
                )
            },
        ) { padding ->
            DepositScreenContent(
                padding, rememberScrollState(), uiState, vm, LocalClipboardManager.current, uiState.value.paymentMethods.firstOrNull(),
                LocalContext.current, rememberCoroutineScope(), navigator, amountText,
            )
        }
    }
}
