/*
 * Draws a 48dp square with 14dp rounded corners, filled with the style's background colour, and
 * centres a 24dp icon tinted by the style.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Rounded icon badge on the funds screen.
 */
@Composable
fun FundsIconBadge(style: IconBadgeStyle) {
    // Clip comes before background so the fill is cut to the rounded shape; in the other order the
    // colour would paint square corners.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(style.backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = style.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = style.tint,
        )
    }
}
