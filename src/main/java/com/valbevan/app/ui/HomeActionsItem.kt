/*
 * Renders the home screen's action area as one lazy-list item: up to two rows of paired buttons
 * and a row of support contacts, all hidden while the state's status equals "yes". The class holds
 * a State<HomeUiState> plus click callbacks, and invoke reads uiState.value during composition, so
 * a state change recomposes the item and re-decides which rows appear. The Add Fund/Withdrawal row
 * also needs showAddFunds, and the Starline/Jackpot row needs showStarline. Tapping a contact
 * builds a JSONObject with an "isWhatsapp" flag and the number, then hands it with the stored
 * Context to NewContactActivity.open.
 */
package com.valbevan.app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

import com.valbevan.app.R

/**
 * Keeps the State object itself rather than a copied HomeUiState, so every read below, including
 * those inside click handlers, sees the latest value; the four callbacks are passed to the buttons
 * unchanged.
 */
class HomeActionsItem(
    val uiState: State<HomeUiState>,
    val onAddFundClick: () -> Unit,
    val onWithdrawalClick: () -> Unit,
    val onStarlineClick: () -> Unit,
    val onJackpotClick: () -> Unit,
    val context: Context,
) {

    /**
     * As an operator, an instance can be called like a function with the current LazyItemScope
     * from inside a lazy list's item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 10dp spacing applies only between rows that are actually emitted, because a false if
        // condition adds no child and leaves no gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Add Fund + Withdrawal (Row - equal width)
            if (uiState.value.showAddFunds && uiState.value.status != "yes") Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight(1f), so they split the space left after the 10dp gap
                // evenly; for example, a 330dp row gives each button 160dp.
                ActionButton(
                    text = "ADD FUND",
                    icon = HomeActionIcons.addFundIcon,
                    onClick = onAddFundClick,
                    modifier = Modifier.weight(1f),
                    backgroundColor = Color(0xFF2E7D32),
                    shape = RoundedCornerShape(25.dp)
                )
                ActionButton(
                    text = "WITHDRAWAL",
                    icon = HomeActionIcons.withdrawalIcon,
                    onClick = onWithdrawalClick,
                    modifier = Modifier.weight(1f),
                    backgroundColor = AppColors.withdrawalButton,
                    shape = RoundedCornerShape(25.dp)
                )
            }

            // Starline + Jackpot (Row - equal width)
            if (uiState.value.showStarline && uiState.value.status != "yes") Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                ActionButton(
                    text = "STARLINE",
                    icon = HomeActionIcons.starlineIcon,
                    onClick = onStarlineClick,
                    modifier = Modifier.weight(1f),
                    backgroundColor = AppColors.accent,
                    shape = RoundedCornerShape(25.dp)
                )
                ActionButton(
                    text = "JACKPOT",
                    icon = HomeActionIcons.jackpotIcon,
                    onClick = onJackpotClick,
                    modifier = Modifier.weight(1f),
                    backgroundColor = AppColors.accent,
                    shape = RoundedCornerShape(25.dp)
                )
            }

            // This contact row depends only on status, so it stays visible even when both button
            // rows are hidden; SpaceBetween pins WhatsApp to the start and the call entry to the
            // end.
            if (uiState.value.status != "yes") Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keeps one interaction source per row across recompositions, and
                // indication = null removes the press ripple, so taps give no visual feedback.
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The lambda reads uiState.value at tap time, so it sends the number that
                        // is current when tapped rather than the one present when the row was
                        // composed.
                        val json = JSONObject().apply {
                            put("isWhatsapp", "true")
                            // This is the raw field, so a blank number is sent as is; the "+91
                            // xxxxxx" placeholder below is only shown on screen.
                            put("value", uiState.value.whatsAppNumber)
                        }
                        NewContactActivity.open(context, json)
                    },
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colors untouched instead of
                    // tinting it.
                    Icon(
                        painter = painterResource(R.drawable.ic_whatsapp),
                        contentDescription = "WhatsApp Support",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                    // ifBlank also covers whitespace-only numbers, so "   " shows the placeholder
                    // text.
                    Text(
                        text = uiState.value.whatsAppNumber.ifBlank { "+91 xxxxxx" },
                        color = Color(0xFF2E7D32),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Row(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same payload shape as the WhatsApp entry, with the flag as the string
                        // "false" so the receiving screen can tell the two contact kinds apart.
                        val json = JSONObject().apply {
                            put("isWhatsapp", "false")
                            put("value", uiState.value.callNumber)
                        }
                        NewContactActivity.open(context, json)
                    },
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unlike the WhatsApp drawable, this vector icon is tinted with the accent
                    // color.
                    Icon(
                        imageVector = Icons.Filled.Call,
                        contentDescription = "Call Support",
                        modifier = Modifier.size(22.dp),
                        tint = AppColors.accent
                    )
                    // Uses the same blank check as the WhatsApp text, but in AppColors.contactText
                    // rather than the fixed green.
                    Text(
                        text = uiState.value.callNumber.ifBlank { "+91 xxxxxx" },
                        color = AppColors.contactText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
