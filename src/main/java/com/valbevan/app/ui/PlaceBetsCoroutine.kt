/*
 * Submits the bids in a ChoicePana state as one request per group and pushes each returned wallet
 * balance to the wallet manager. It ends by writing a success or error event into the view model's
 * state. An existing batch id in the state is reused, so a retry sends the same ids.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import java.util.UUID

suspend fun placeBets(st: ChoicePanaUiState, vm: ChoicePanaViewModel) {
    // The batch id is cleared only after full success, so after an error the same id is used
    // again.
    val bid = st.batchId ?: UUID.randomUUID().toString()
    vm.updateUiState(vm.currentUiState().copy(batchProcessState = BatchState.SUBMITTING, batchId = bid))
    // The cast throws if walletState holds anything other than a WalletState.
    var currentBalance = (vm.walletManager.walletState.value as WalletState).balance
    var successCount = 0
    var lastErr: String? = null
    // Each group is sent as its own batch; the first failure stops the remaining groups
    for ((g, list) in st.bids.groupBy { it.group }) {
        if (list.isNotEmpty()) {
            // Each group gets its own batch id, for example batch "abc" and group "Open" give
            // "abc_open".
            val result = vm.repository.placeBet(
                batchId = "${bid}_${g.lowercase()}", gameDate = st.gameDate, session = st.session, group = g,
                bids = list.map { BidEntry(it.number, it.amount) }
            )
            when (result) {
                is ResultSuccess -> {
                    currentBalance = result.data.updatedWalletBalance
                    // A group that succeeds has already changed the balance, even if a later group
                    // fails.
                    vm.walletManager.updateBalance(currentBalance)
                    successCount++
                }
                is Failure -> {
                    lastErr = result.message
                    break
                }
            }
        }
    }
    // Success needs at least one accepted group and no failure. With no bids at all, successCount
    // stays 0 and the generic message is shown.
    if (successCount > 0 && lastErr == null) vm.updateUiState(vm.currentUiState().copy(batchProcessState = BetSuccessEvent(currentBalance), batchId = null))
    else vm.updateUiState(vm.currentUiState().copy(batchProcessState = BetErrorEvent(lastErr ?: "Failed to place some bets. Please check wallet balance.")))
}
