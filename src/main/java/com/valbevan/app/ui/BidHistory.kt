package com.valbevan.app.ui

import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation

/** One of the user's bids; [status] is PENDING, WIN or LOSS. */
data class BidHistoryEntry(
    val id: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val number: String,
    val amount: Double,
    val status: String,
    val date: String,
    val winAmount: Double,
)

/** One of the user's winning bids. */
data class WinHistoryEntry(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val number: String,
    val amount: Double,
    val winAmount: Double,
    val date: String,
)

/** The bid history's filter chips; [status] is the bid status a chip keeps (null keeps all). */
enum class BidFilter(val label: String, val status: String?) {
    ALL("All", null), PENDING("Pending", "PENDING"), WIN("Won", "WIN"), LOSS("Lost", "LOSS");

    fun matches(bid: BidHistoryEntry) = status == null || bid.status == status
}

/** The loaded bids and the paging state: [page] is the last page loaded. */
data class PageState(
    val items: List<BidHistoryEntry> = emptyList(),
    val page: Int = 0,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val endReached: Boolean = false,
    val error: String? = null,
)

/** What the bid history shows: the bids the filter keeps, and the same grouped by date. */
data class BidHistoryUiState(
    val pageState: PageState,
    val filter: BidFilter,
    val bids: List<BidHistoryEntry>,
    val bidsByDate: Map<String, List<BidHistoryEntry>>,
)

/** The user's bids from the server. */
@Singleton
class BidRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getBids(page: Int, size: Int): ApiResult<List<BidHistoryEntry>> = apiCall { apiService.getBidHistory(page, size) }
}

/** The bid history's pages: [onLoad] fetches a page (page, isRefresh); the results come back through the other methods. */
class BidPager(private val onLoad: (Int, Boolean) -> Unit) {
    val state = MutableStateFlow(PageState())

    /** Starts over, waiting for page 0 (the caller loads it). */
    fun loadFirstPage() {
        state.value = PageState(isLoading = true)
    }

    /** Pull to refresh: loads page 0 again to replace the list. */
    fun refresh() {
        state.update { it.copy(isRefreshing = true, error = null) }
        onLoad(0, true)
    }

    /** Loads the page after the last one, unless a load is running or the end was reached. */
    fun loadNextPage() {
        val s = state.value
        if (s.isLoading || s.isRefreshing || s.isLoadingMore || s.endReached) return
        state.update { it.copy(isLoadingMore = true, error = null) }
        onLoad(s.page + 1, false)
    }

    fun replaceItems(items: List<BidHistoryEntry>) {
        state.value = PageState(items = items, endReached = items.size < PAGE_SIZE)
    }

    fun appendItems(items: List<BidHistoryEntry>) {
        state.update { it.copy(items = it.items + items, page = 0, isLoading = false, endReached = items.size < PAGE_SIZE) }
    }

    fun addPage(items: List<BidHistoryEntry>) {
        state.update { it.copy(items = it.items + items, page = it.page + 1, isLoadingMore = false, endReached = items.size < PAGE_SIZE) }
    }

    fun showRefreshError(message: String?) = state.update { it.copy(isRefreshing = false, error = message ?: "Unknown error") }

    fun showAppendError(message: String?) = state.update { it.copy(isLoading = false, error = message ?: "Unknown error") }

    fun showPageError(message: String?) = state.update { it.copy(isLoadingMore = false, error = message ?: "Unknown error") }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** Combines the page state and the filter into what the bid history shows. */
class BidHistoryStateCombiner(
    @Suppress("UNUSED_PARAMETER") vm: BidHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (PageState, BidFilter) -> BidHistoryUiState {
    override suspend fun invoke(pageState: PageState, filter: BidFilter): BidHistoryUiState {
        val bids = pageState.items.filter(filter::matches)
        return BidHistoryUiState(pageState, filter, bids, bids.groupBy { it.date })
    }
}

/** Loads one page of bids from the server into the pager, and shows the pager's state. */
class BidsLoadTask(
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val vm: BidHistoryViewModel,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm._pageState.value = vm.pager.state.value
        vm.fetchBidsPage(page, isRefresh)
        vm._pageState.value = vm.pager.state.value
    }
}

/** Store-review mode: a page of demo bids in place of the server's, through the same pager routes. */
class PlaystoreBidsLoadTask(
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val vm: BidHistoryViewModel,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val today = LocalDate.now().toString()
        val demo = if (page > 0) emptyList() else listOf(
            BidHistoryEntry(3, "Demo Market", "Single Digit", "OPEN", "5", 10.0, "WIN", today, 95.0),
            BidHistoryEntry(2, "Demo Market", "Jodi Digit", "OPEN", "27", 10.0, "LOSS", today, 0.0),
            BidHistoryEntry(1, "Demo Market", "Single Panna", "CLOSE", "128", 10.0, "PENDING", today, 0.0),
        )
        when {
            page > 0 -> vm.pager.addPage(demo)
            isRefresh -> vm.pager.replaceItems(demo)
            else -> vm.pager.appendItems(demo)
        }
        vm._pageState.value = vm.pager.state.value
    }
}
