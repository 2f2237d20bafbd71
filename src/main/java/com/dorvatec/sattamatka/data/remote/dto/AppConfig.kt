package com.dorvatec.sattamatka.data.remote.dto

/** The app's config from the server: support contacts and links, and the app's mode flag ("yes" = the restricted mode). */
data class AppConfig(
    val whatsappNumber: String?,
    val whatsappTemplate: String?,
    val callNumber: String?,
    val howToPlayUrl: String?,
    val qzmode: String? = null,
    /** Store-review mode: the app opens the username onboarding and a demo wallet. */
    val playstoreMode: Boolean? = null,
)
