package com.valbevan.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One play entry (number index + 1) as a row: the play type and the master balance; it can be tapped when the
 * balance is above zero or playing without balance is allowed. ComposeLambda restarts it.
 */
@Composable
fun BalanceRow(index: Int, masterBalance: Double, allowBalanceWithoutMaster: Boolean, action: () -> Unit, playType: String, modifier: Modifier) {
    Row(modifier.fillMaxWidth().clickable(enabled = canPlay(masterBalance, allowBalanceWithoutMaster), onClick = action).padding(12.dp)) {
        Text("${index + 1}. $playType", Modifier.weight(1f), color = AppColors.textPrimary, fontWeight = FontWeight.Medium)
        Text(rupees(masterBalance), color = AppColors.primary)
    }
}

/** Whether a play entry can be tapped. */
fun canPlay(masterBalance: Double, allowBalanceWithoutMaster: Boolean): Boolean = allowBalanceWithoutMaster || masterBalance > 0
