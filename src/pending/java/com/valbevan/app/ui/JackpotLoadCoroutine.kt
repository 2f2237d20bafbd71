package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import kotlinx.coroutines.flow.update

private suspend fun loadJackpot(vm: JackpotViewModel) {
    // Any earlier error is cleared at the start. On Failure, boards keep their previous value and
    // only the error is set.
    vm.mutableUiState.update { it.copy(isLoading = true, error = null) }
    when (val result = vm.repository.fetchBoards()) {
        is Success -> vm.mutableUiState.update { it.copy(isLoading = false, boards = result.data) }
        is Failure -> vm.mutableUiState.update { it.copy(isLoading = false, error = result.message) }
    }
}
