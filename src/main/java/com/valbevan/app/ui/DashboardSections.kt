/*
 * Builds the dashboard's bids tab as a scrolling column of six tappable cards, one per history
 * list. show only pairs each title and icon with its callback, and Section draws every card the
 * same way, so a new history needs one more parameter and one more call. It holds no state beyond
 * the remembered scroll position.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The dashboard's "My Bids" tab: the six histories, each opening its screen. */
object DashboardSections {
    /**
     * Each callback runs when its card is tapped; nothing is passed to it.
     */
    @JvmStatic
    @Composable
    fun show(
        onBidHistory: () -> Unit,
        onWinHistory: () -> Unit,
        onStarlineBidHistory: () -> Unit,
        onStarlineWinHistory: () -> Unit,
        onJackpotBidHistory: () -> Unit,
        onJackpotWinHistory: () -> Unit,
    ) {
        // The background comes before verticalScroll, so it fills the whole screen, while the
        // padding after it scrolls with the cards.
        Column(
            Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The cards appear in call order: regular, then starline, then jackpot, each bid list
            // before its win list.
            Section("Bid History", Icons.Outlined.History, onBidHistory)
            Section("Win History", Icons.Outlined.EmojiEvents, onWinHistory)
            // Both starline cards use the same star icon and differ only by title.
            Section("Starline Bid History", Icons.Outlined.Star, onStarlineBidHistory)
            Section("Starline Win History", Icons.Outlined.Star, onStarlineWinHistory)
            Section("Jackpot Bid History", Icons.Outlined.History, onJackpotBidHistory)
            Section("Jackpot Win History", Icons.Outlined.EmojiEvents, onJackpotWinHistory)
        }
    }

    /**
     * Draws one history entry as a full-width card with an icon, a title and a trailing arrow.
     */
    @Composable
    private fun Section(title: String, icon: ImageVector, onClick: () -> Unit) {
        // The whole card is the tap target, not only the arrow.
        Card(
            Modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) {
            // The row's 16dp padding sits inside the card's rounded background.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The null content description leaves the title text as the only announced label.
                Icon(icon, null, tint = AppColors.primary)
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the title the remaining width, which pushes the arrow to the
                // end edge.
                Text(title, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // The auto-mirrored arrow flips in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.textMuted)
            }
        }
    }
}
