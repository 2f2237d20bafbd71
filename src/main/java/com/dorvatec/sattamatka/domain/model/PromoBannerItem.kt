package com.dorvatec.sattamatka.domain.model

/** A promo banner: its image (absolute, or relative to the image base URL) and the link a tap opens. */
data class PromoBannerItem(val imageUrl: String?, val redirectUrl: String?)
