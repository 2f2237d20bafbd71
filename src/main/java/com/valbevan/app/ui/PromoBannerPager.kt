/*
 * Shows the promo banners as a swipeable carousel with one page per banner. Each page loads its
 * image over the network and opens the banner's redirect link when tapped, if it has one.
 * PromoBanners works out the image URLs once per banner list and passes them to the page
 * composable, which resolves the chosen URL against the image base URL.
 */
package com.valbevan.app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.domain.model.PromoBannerItem

@Composable
private fun PagerScope.PromoBannerPager(
    page: Int,
    banners: List<PromoBannerItem>,
    imageUrls: List<String>,
    context: Context,
    imageBaseUrl: String
) {
    val banner = banners.getOrNull(page)
    val link = banner?.redirectUrl
    val rawUrl = banner?.imageUrl
    // A null or blank banner URL falls back to the precomputed list entry, which is built from the
    // same banner with null turned into an empty string.
    val imageUrl = rawUrl?.takeIf { it.isNotBlank() } ?: imageUrls[page]
    val fullImageUrl = ImageUrlResolver.resolve(imageBaseUrl, imageUrl)
    val modifier = Modifier.fillMaxSize()
    // The click handler is remembered per context and link, so recomposition reuses it, and a null
    // or blank link leaves the image unclickable.
    NetworkImage(fullImageUrl, "Promo Banner ${page + 1}", modifier = if (link != null && link.isNotBlank()) modifier.clickable(onClick = remember(context, link) { OpenLinkAction(context, link) }) else modifier, contentScale = ContentScale.Crop)
}

/** The home tab's promo carousel: one page per banner. */
@Composable
fun PromoBanners(banners: List<PromoBannerItem>, imageBaseUrl: String) {
    val context = LocalContext.current
    // Recomputed only when a different banner list is passed in.
    val imageUrls = remember(banners) { banners.map { it.imageUrl.orEmpty() } }
    val pagerState = rememberPagerState { banners.size }
    HorizontalPager(pagerState, Modifier.fillMaxWidth().height(150.dp).padding(horizontal = 10.dp, vertical = 4.dp).clip(RoundedCornerShape(12.dp))) { page ->
        PromoBannerPager(page, banners, imageUrls, context, imageBaseUrl)
    }
}
