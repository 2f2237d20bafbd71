package com.dorvatec.sattamatka.data.remote.dto

/** The app's config from the server: support contacts and links. */
data class AppConfig(
    val whatsappNumber: String?,
    val whatsappTemplate: String?,
    val callNumber: String?,
    val howToPlayUrl: String?,
    /** Store-review mode: the app opens the username onboarding and a demo wallet. */
    val playstoreMode: Boolean? = null,
)
