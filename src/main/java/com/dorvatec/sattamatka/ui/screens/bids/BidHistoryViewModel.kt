/*
 * Exposes the bid history screen state by merging the page state with the chosen filter, and
 * starts loading bids as soon as the view model is created. Paging requests from the pager and the
 * direct calls both go through loadBids. loadBids launches one of two load tasks in the view model
 * scope, chosen by a global mode flag. Each task receives this view model, so it can write its
 * results into _pageState.
 */
package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.BidFilter
import com.valbevan.app.ui.BidHistoryStateCombiner
import com.valbevan.app.ui.BidHistoryUiState
import com.valbevan.app.ui.BidPager
import com.valbevan.app.ui.BidRepository
import com.valbevan.app.ui.BidsLoadTask
import com.valbevan.app.ui.PageState
import com.valbevan.app.ui.PlaystoreBidsLoadTask
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class BidHistoryViewModel @Inject constructor(
    val repository: BidRepository
) : ViewModel() {

    val _filter = MutableStateFlow(BidFilter.ALL)
    val _pageState = MutableStateFlow(PageState())

    val pager = BidPager { page, isRefresh ->
        loadBids(page, isRefresh)
    }

    /**
     * The combined flow stays active for five seconds after the last collector leaves, so a short
     * gap such as a configuration change does not restart it. Until the first value is combined,
     * collectors see an empty state with the ALL filter.
     */
    val uiState: StateFlow<BidHistoryUiState> = combine(_pageState, _filter, BidHistoryStateCombiner(this, null))
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            BidHistoryUiState(PageState(), BidFilter.ALL, emptyList(), emptyMap())
        )

    init {
        pager.loadFirstPage()
        loadBids(0, false)
    }

    /**
     * Each call launches a new coroutine, and earlier loads are not cancelled here, so several
     * loads can overlap. The mode flag is read on every call, not once at creation.
     */
    fun loadBids(page: Int, isRefresh: Boolean) {
        if (PlaystoreMode.isPlaystoreMode) {
            viewModelScope.launch(block = PlaystoreBidsLoadTask(page, null, this, isRefresh))
        } else {
            viewModelScope.launch(block = BidsLoadTask(page, null, this, isRefresh))
        }
    }
}
