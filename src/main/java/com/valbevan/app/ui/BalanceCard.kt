/*
 * Shows one play entry as a Material card with its numbered play type and the master balance in
 * rupees.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A play entry as a card (see BalanceRow). ComposeLambda restarts it. */
@Composable
fun BalanceCard(index: Int, masterBalance: Double, allowBalanceWithoutMaster: Boolean, action: () -> Unit, playType: String, modifier: Modifier) {
    // The card runs action only while canPlay holds: a balance of 0.0 with
    // allowBalanceWithoutMaster false leaves it disabled.
    Card(action, modifier, enabled = canPlay(masterBalance, allowBalanceWithoutMaster)) {
        Column(Modifier.padding(12.dp)) {
            Text("${index + 1}. $playType", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            Text(rupees(masterBalance), color = AppColors.primary)
        }
    }
}
