package com.dorvatec.sattamatka.data.starline.dto

// Only what MappingLambda's list keys read; the starline screens fill them out.

/** A starline time slot. */
data class StarlineTimeSlotResponse(val actualId: Long)

/** A starline bet of the history. */
data class StarlineBetHistoryItem(val id: Long)
