package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.CoroutineScope

class JackpotUpdateLambda(private val viewModel: JackpotViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.fetchAmount()
        // Non-success results leave the wallet manager unchanged. The cast throws if data is not a
        // Number.
        if (result is ResultSuccess) {
            viewModel.walletManager.updateBalance((result.data as Number).toDouble())
        }
    }
}
