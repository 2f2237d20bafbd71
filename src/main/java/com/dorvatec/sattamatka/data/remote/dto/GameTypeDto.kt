package com.dorvatec.sattamatka.data.remote.dto

/** A game type (kind of bet) the server offers: key names its bet route, order its place in the list. */
data class GameTypeDto(
    val id: Int,
    val key: String,
    val name: String,
    val order: Int?,
    val isOpen: Boolean,
)
