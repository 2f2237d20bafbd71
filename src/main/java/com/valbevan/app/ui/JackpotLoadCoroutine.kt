/*
 * Loads jackpot boards into the view model's UI state. JackpotLoadTask wraps that load as a
 * suspend function that takes a coroutine scope.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope

private suspend fun loadJackpot(vm: JackpotViewModel) {
    // Setting loading and clearing any earlier error before the fetch keeps a stale error off
    // screen while the request is pending. Both result branches turn isLoading off again.
    vm.mutableUiState.update { it.copy(isLoading = true, error = null) }
    when (val result = vm.repository.fetchBoards()) {
        is ResultSuccess -> vm.mutableUiState.update { it.copy(isLoading = false, boards = result.data) }
        is Failure -> vm.mutableUiState.update { it.copy(isLoading = false, error = result.message) }
    }
}

/** JackpotViewModel's board load: the body is loadJackpot. */
class JackpotLoadTask(private val vm: JackpotViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the load runs in whatever coroutine invokes this task.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadJackpot(vm)
}
