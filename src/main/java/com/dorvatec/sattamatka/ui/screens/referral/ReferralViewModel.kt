/*
 * Loads the user's referral stats on creation and on each load(). It resets the state first, then
 * replaces it whole with the result or the error.
 */
package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.Failure
import com.valbevan.app.ui.ReferralUiState
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Refer and earn: the user's referral code and stats. */
@HiltViewModel
class ReferralViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {
    private val _uiState = MutableStateFlow(ReferralUiState())
    val uiState: StateFlow<ReferralUiState> = _uiState

    init { load() }

    fun load() {
        // Drops the earlier stats and error before the request, so a retry does not show old data.
        _uiState.value = ReferralUiState()
        viewModelScope.launch {
            // On success, the referral code is copied out of the stats into its own field; a
            // failure with no message shows "Unknown error".
            _uiState.value = when (val result = apiCall { apiService.getReferralStats() }) {
                is ResultSuccess -> ReferralUiState(false, result.data, result.data.referralCode)
                is Failure -> ReferralUiState(false, error = result.message ?: "Unknown error")
            }
        }
    }
}
