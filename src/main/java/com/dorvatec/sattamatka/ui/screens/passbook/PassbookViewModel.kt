package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.FundsRepository
import com.valbevan.app.ui.PassbookLoader
import com.valbevan.app.ui.PassbookPager
import com.valbevan.app.ui.PassbookRange
import com.valbevan.app.ui.PassbookUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

/** The wallet ledger (passbook): pages of entries for the chosen type filter and date range. */
@HiltViewModel
class PassbookViewModel @Inject constructor(val repository: FundsRepository) : ViewModel() {
    val uiState = MutableStateFlow(PassbookUiState())
    val loader = PassbookPager()

    init {
        loadMore()
    }

    /** Shows [range]; a CUSTOM range runs from [start] to [end], the others end today. */
    fun setRange(range: PassbookRange, start: LocalDate? = null, end: LocalDate? = null) {
        val today = LocalDate.now()
        val from = when (range) {
            PassbookRange.TODAY -> today
            PassbookRange.WEEK -> today.minusDays(6)
            PassbookRange.MONTH -> today.minusDays(29)
            PassbookRange.ALL -> null
            PassbookRange.CUSTOM -> start
        }
        uiState.value = uiState.value.copy(range = range, from = from, to = if (range == PassbookRange.CUSTOM) end else null)
        loader.clear()
        loadMore()
    }

    /** Loads the next page, unless the last one has been reached. */
    fun loadMore() {
        viewModelScope.launch { PassbookLoader(viewModel = this@PassbookViewModel) }
    }
}
