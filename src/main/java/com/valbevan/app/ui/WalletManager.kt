package com.valbevan.app.ui

import com.dorvatec.sattamatka.domain.model.WalletState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/** The app's wallet manager: the signed-in user's balance, shared by every screen. */
@Singleton
class WalletManager @Inject constructor() {
    private val _walletState = MutableStateFlow(WalletState())
    val walletState: StateFlow<WalletState> = _walletState.asStateFlow()

    /** Publishes a new balance (after a fetch, a bet or a payment). */
    fun updateBalance(balance: Double) {
        _walletState.update { it.copy(balance = balance) }
    }
}
