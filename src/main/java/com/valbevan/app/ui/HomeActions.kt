/*
 * Handles home-screen dismissals of the welcome popup and the deposit link against a
 * HomeViewModel.
 */
package com.valbevan.app.ui

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object HomeActions {
    fun onDismissWelcome(viewModel: HomeViewModel) {
        val userPreferences = viewModel.userPreferences
        // Saves the flag first, then emits true and hides the popup; apply writes to disk
        // asynchronously.
        userPreferences.prefs.edit().putBoolean("welcome_popup_shown", true).apply()
        userPreferences.welcomePopupShownFlow.tryEmit(true)
        viewModel._uiState.update { it.copy(showWelcomePopup = false) }
    }

    fun onDismissDepositLink(viewModel: HomeViewModel) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled along with the view
        // model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.clearDepositPaymentLink()
        }
    }
}
