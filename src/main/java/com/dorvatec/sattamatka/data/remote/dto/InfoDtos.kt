package com.dorvatec.sattamatka.data.remote.dto

/** One day of a market's chart: the open panna, the jodi and the close panna. */
data class ChartEntry(val date: String, val openPanna: String, val jodi: String, val closePanna: String)

/** One notice of the notice board. */
data class Notice(val id: Long, val title: String, val message: String, val date: String)

/** The user's referral code, how many joined with it and what they earned the user. */
data class ReferralStatsResponse(val referralCode: String, val totalReferrals: Int, val totalEarnings: Double)

/** A market's open and close times. */
data class MarketTiming(val marketId: Long, val name: String, val openTime: String, val closeTime: String)

/** The about-us page. */
data class AboutUsResponse(val title: String, val content: String)
