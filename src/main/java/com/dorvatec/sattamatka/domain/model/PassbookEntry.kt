package com.dorvatec.sattamatka.domain.model

/** One wallet ledger line: CREDIT or DEBIT, its amount, what it was for and when (yyyy-MM-dd HH:mm). */
data class PassbookEntry(
    val id: String = "",
    val type: String = "",
    val amount: Double = 0.0,
    val description: String = "",
    val balanceAfter: Double = 0.0,
    val createdAt: String = "",
)
