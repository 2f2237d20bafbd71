/*
 * Holds only the change-password form's state, with the API service exposed for the code that
 * submits it.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.ChangePasswordUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The change-password form; PasswordChangeLauncher submits it. */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(val apiService: ApiService) : ViewModel() {
    /**
     * Public and mutable, so the state can be written from outside; uiState is the same flow typed
     * read-only.
     */
    val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState
}
