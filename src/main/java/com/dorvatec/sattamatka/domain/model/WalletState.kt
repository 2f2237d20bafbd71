package com.dorvatec.sattamatka.domain.model

/** The signed-in user's wallet. */
data class WalletState(val balance: Double = 0.0)
