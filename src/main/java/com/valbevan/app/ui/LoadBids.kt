/*
 * Fetches one page of 20 bids from the view model's repository and passes the data or the error
 * message to its pager.
 */
package com.valbevan.app.ui

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel

suspend fun BidHistoryViewModel.fetchBidsPage(
    page: Int,
    isRefresh: Boolean,
) {
    val result = repository.getBids(page, 20)
    when (result) {
        is ResultSuccess -> {
            val data = result.data
            // Page 0 is handled on its own: a refresh replaces the list and any other load appends
            // to it. Later pages go through addPage.
            if (page == 0) {
                if (isRefresh) {
                    pager.replaceItems(data)
                } else {
                    pager.appendItems(data)
                }
            } else {
                pager.addPage(data)
            }
        }
        is Failure -> {
            val message = result.message
            // Errors follow the same split, so a failed later page is reported through
            // showPageError.
            if (page == 0) {
                if (isRefresh) {
                    pager.showRefreshError(message)
                } else {
                    pager.showAppendError(message)
                }
            } else {
                pager.showPageError(message)
            }
        }
    }
}
