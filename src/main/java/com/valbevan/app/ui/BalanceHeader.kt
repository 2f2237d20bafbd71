/*
 * Draws the header above the play entries as a full-width column that runs action when tapped, if
 * canPlay allows it.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The header over the play entries: play type, master balance and an extra line. ComposeLambda restarts it. */
@Composable
fun BalanceHeader(masterBalance: Double, allowBalanceWithoutMaster: Boolean, playType: String, action: () -> Unit, extra: String = "") {
    // clickable comes before padding, so the padded area also takes the tap; with masterBalance
    // 0.0 and allowBalanceWithoutMaster false, taps are ignored.
    Column(Modifier.fillMaxWidth().clickable(enabled = canPlay(masterBalance, allowBalanceWithoutMaster), onClick = action).padding(12.dp)) {
        Text(playType, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
        Text(rupees(masterBalance), color = AppColors.primary)
        // extra defaults to empty, which leaves out the third line.
        if (extra.isNotEmpty()) Text(extra, color = AppColors.textSecondary)
    }
}
