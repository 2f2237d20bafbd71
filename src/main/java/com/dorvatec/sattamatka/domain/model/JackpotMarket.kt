package com.dorvatec.sattamatka.domain.model

/** A jackpot game (board): its id and name, whether it still takes bets, and its jodi result once declared. */
data class JackpotMarket(val id: Long, val name: String, val isOpen: Boolean, val result: String?)
