/*
 * Shows a fixed, numbered list of betting rules under a top bar with a back button. show builds a
 * full-screen column with the bar at the top, whose navigation icon comes from screenBar with
 * onBack, and then a scrolling column that numbers each entry of rules from 1. Nothing is loaded
 * or kept, and the text never changes.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The game rules (the dashboard's rules tab and the game_rules route); the back button calls onBack. */
object GameRulesScreen {
    /**
     * The rules in display order; each one's list index plus one becomes its number, so reordering
     * the list renumbers them.
     */
    private val rules = listOf(
        "Bets are taken only while a market's session is open; a closed session takes no bets.",
        "Single digit: one digit from 0 to 9, for the open or the close session.",
        "Jodi: two digits from 00 to 99, the open and close digits together.",
        "Panna: three digits. A single panna has three different digits, a double panna two alike, a triple panna all alike.",
        "Half sangam: the open digit with the close panna, or the open panna with the close digit. Full sangam: the open panna with the close panna.",
        "Points must be within the minimum and maximum bet; winnings are paid at the rates of the Game Rate page.",
        "Results are declared by the market; a declared result is final.",
    )

    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun show(onBack: () -> Unit) {
        // The outer column fills the screen with the background colour; the bar stays fixed above,
        // and only the inner column scrolls.
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            // The title is white and bold on the primary container colour; the navigation icon
            // comes from screenBar, which receives onBack.
            TopAppBar(
                title = { Text("Game Rules", color = Color.White, fontWeight = FontWeight.Bold) },
                navigationIcon = screenBar(12, onBack),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.primary),
            )
            // verticalScroll comes before padding, so the 16 dp padding lies inside the scrolled
            // content and scrolls with it; spacedBy puts 10 dp only between rules.
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // i is zero-based, so the first rule reads "1. Bets are taken…" and the last reads
                // "7. Results are declared…".
                rules.forEachIndexed { i, rule -> Text("${i + 1}. $rule", color = AppColors.textPrimary, fontSize = 14.sp) }
            }
        }
    }
}
