package com.dorvatec.sattamatka.data.remote.dto

import com.dorvatec.sattamatka.domain.model.PromoBannerItem

/** What the home tab shows beside the markets: server time, banners, which action rows are on, a pending deposit link. */
data class HomeData(
    val serverTime: String?,
    val imageBaseUrl: String?,
    val banners: List<PromoBannerItem>?,
    val showAddFunds: Boolean,
    val showStarline: Boolean,
    val depositPaymentLink: String?,
)
