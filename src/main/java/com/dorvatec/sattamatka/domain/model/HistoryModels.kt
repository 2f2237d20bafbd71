package com.dorvatec.sattamatka.domain.model

/** A row of the bid history, under the name the list keys use (one class with [com.valbevan.app.ui.BidHistoryEntry]). */
typealias BetHistoryItem = com.valbevan.app.ui.BidHistoryEntry

/** A row of the win history (one class with [com.valbevan.app.ui.WinHistoryEntry]). */
typealias WinRecord = com.valbevan.app.ui.WinHistoryEntry
