package com.dorvatec.sattamatka.domain.model

/** The store-review (demo) mode switch: a fixed balance and demo bid history while it is on. */
object PlaystoreMode {
    @Volatile
    var isPlaystoreMode: Boolean = false
}
