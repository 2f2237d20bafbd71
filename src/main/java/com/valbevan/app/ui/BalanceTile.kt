/*
 * Shows one play entry as a rounded grid tile, with its entry number above its play type, that can
 * be tapped when canPlay allows it.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A play entry as a grid tile (see BalanceRow). ComposeLambda restarts it. */
@Composable
fun BalanceTile(index: Int, masterBalance: Double, allowBalanceWithoutMaster: Boolean, action: () -> Unit, playType: String, modifier: Modifier) {
    // clip comes before background so the fill is rounded, and clickable comes before padding so
    // the whole tile, padding included, takes the tap.
    Column(
        modifier.clip(RoundedCornerShape(10.dp)).background(AppColors.headerSurface)
            .clickable(enabled = canPlay(masterBalance, allowBalanceWithoutMaster), onClick = action).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // index starts at zero, so index 0 is labelled 1; unlike the row and card, the tile shows
        // no balance.
        Text("${index + 1}", color = AppColors.primary, fontWeight = FontWeight.Bold)
        Text(playType, color = AppColors.textPrimary)
    }
}
