package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.ui.BidUiState
import com.valbevan.app.ui.WalletManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Red-bracket bets: a jodi picked from the bracket's list (the state's jodi), added with points and placed like other bids. */
@HiltViewModel
class RedBracketViewModel @Inject constructor(apiService: ApiService, walletManager: WalletManager) :
    BidViewModel(apiService, walletManager) {
    fun getState(): BidUiState = currentState()
}
