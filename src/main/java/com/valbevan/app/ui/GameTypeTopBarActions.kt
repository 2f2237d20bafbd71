/*
 * Renders a white top-bar row with three parts: a back button that calls onBack, the wallet
 * balance shortened to a rupee amount above a Balance label, and a circled wallet icon. The
 * balance is read from the passed State during composition, so the amount recomposes whenever that
 * state changes.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.text.DecimalFormat

/**
 * Top bar actions: back button, compact wallet balance and wallet icon.
 */
@Composable
fun GameTypeTopBarActions(
    state: State<GameTypeUiState>,
    onBack: () -> Unit,
) {
    // Any state that is not Success shows the balance as ₹0.
    val balance = (state.value as? GameTypeUiState.Success)?.balance ?: 0.0
    Row(
        modifier = Modifier
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.size(40.dp),
        ) {
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "Back",
                tint = Color.White,
            )
        }
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center,
        ) {
            // Compact rupee amount: crore, lakh, thousand or whole rupees
            val balanceText = when {
                // Branches are checked from the largest unit down, so each amount takes the first
                // unit it reaches. For example, 12,345,678 divides to 1.2345678 and formats as
                // ₹1.23Cr, with at most two decimals and trailing zeros dropped.
                balance >= 1E7 -> "\u20b9" + DecimalFormat("#.##").format(balance / 10000000) + "Cr"
                // A lakh is 100,000, so 150,000 becomes ₹1.5L.
                balance >= 100000.0 -> "\u20b9" + DecimalFormat("#.##").format(balance / 100000) + "L"
                // Thousands keep one decimal, so 1,540 becomes ₹1.5K. Below 1,000, toInt
                // truncates, so 999.99 shows as ₹999.
                balance >= 1000.0 -> "\u20b9" + DecimalFormat("#.#").format(balance / 1000) + "K"
                else -> "\u20b9" + balance.toInt()
            }
            Text(
                text = balanceText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                lineHeight = 13.sp,
            )
            Text(
                text = "Balance",
                fontSize = 9.sp,
                fontWeight = FontWeight.Normal,
                color = Color.White.copy(alpha = 0.9f),
                lineHeight = 10.sp,
            )
        }
        // The border uses the same CircleShape as the clip, so the 1.5dp ring follows the circle's
        // edge.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .border(1.5.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Outlined.AccountBalanceWallet,
                contentDescription = "Wallet",
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )
        }
    }
}
