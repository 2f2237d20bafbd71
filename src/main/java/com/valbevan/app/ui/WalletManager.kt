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

    companion object {
        /** The static form PlaceBetsCoroutine calls. */
        fun updateBalance(updater: WalletManager, balance: Double) = updater.updateBalance(balance)

        /** Publishes a fetched balance through the wallet manager (the jackpot screens' amountState). */
        fun update(updater: WalletManager, balance: Double) = updater.updateBalance(balance)
    }
}
