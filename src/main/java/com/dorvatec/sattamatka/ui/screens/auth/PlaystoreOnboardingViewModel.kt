/*
 * Holds the username form of the store-review onboarding in a public MutableStateFlow that code
 * outside the class can also write.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import com.valbevan.app.ui.OnboardingUiState
import com.valbevan.app.ui.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/** The store-review onboarding's username form; UsernameSubmitTask keeps the checked name. */
@HiltViewModel
class PlaystoreOnboardingViewModel @Inject constructor(val settingsStore: SettingsStore) : ViewModel() {
    val uiState = MutableStateFlow(OnboardingUiState())

    fun onUsernameChange(username: String) {
        // Each keystroke clears a previous error.
        uiState.value = uiState.value.copy(username = username, error = null)
    }
}
