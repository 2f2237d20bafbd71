package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import com.dorvatec.sattamatka.domain.model.WalletState
import com.valbevan.app.ui.WalletManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** The signed-in user's wallet as the screens show it, from the shared wallet manager. */
@HiltViewModel
class WalletViewModel @Inject constructor(walletManager: WalletManager) : ViewModel() {
    val balance: StateFlow<WalletState> = walletManager.walletState
}
