/*
 * Holds the pieces of the screens' top bars as ready-made composable lambdas, in one holder object
 * per screen. A single back-arrow lambda, backIcon, is built once and shared by every holder's
 * navigationIcon. barTitle builds the white, bold title slot. Each property is a @JvmField on an
 * object, so Java code reads it as a static field of that object's class, not through a getter.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The fixed contents that ScreenBarLambda puts into the screens' top bars: back icons and titles.

private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White) }

/**
 * Each call makes a new lambda that captures text, so each holder's title is built once, when its
 * object is first initialized.
 */
private fun barTitle(text: String): @Composable () -> Unit = { Text(text, color = Color.White, fontWeight = FontWeight.Bold) }

object AboutUsLambdas { @JvmField val title = barTitle("About Us"); @JvmField val navigationIcon = backIcon }
object BankDetailsLambdas { @JvmField val title = barTitle("Bank Details"); @JvmField val navigationIcon = backIcon }
object ChangePasswordLambdas { @JvmField val title = barTitle("Change Password"); @JvmField val navigationIcon = backIcon }
object ContactUsLambdas { @JvmField val title = barTitle("Contact Us"); @JvmField val navigationIcon = backIcon }
object GameRateLambdas { @JvmField val title = barTitle("Game Rate"); @JvmField val navigationIcon = backIcon }
object JackpotHistoryLambdas { @JvmField val title = barTitle("Jackpot History"); @JvmField val navigationIcon = backIcon }
object NotificationPermissionLambdas { @JvmField val title = barTitle("Notifications"); @JvmField val navigationIcon = backIcon }

/**
 * This is the only holder with an actions slot as well as a title and an icon.
 */
object ReferralLambdas {
    @JvmField val title = barTitle("Refer & Earn")
    @JvmField val navigationIcon = backIcon
    /**
     * The RowScope receiver matches the top bar's actions slot. The gift icon has no content
     * description and sits 12dp from the end.
     */
    @JvmField val actions: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.CardGiftcard, null, Modifier.padding(end = 12.dp), tint = Color.White)
    }
}

/**
 * From here on, each holder carries only the shared back icon and no title.
 */
object MatkaLambdas { @JvmField val navigationIcon = backIcon }
object BidEntryLambdas { @JvmField val navigationIcon = backIcon }
object DpMotorBetLambdas { @JvmField val navigationIcon = backIcon }
object FullSangamBetLambdas { @JvmField val navigationIcon = backIcon }
object GameRulesLambdas { @JvmField val navigationIcon = backIcon }
object HalfSangamBetLambdas { @JvmField val navigationIcon = backIcon }
object JackpotBetLambdas { @JvmField val navigationIcon = backIcon }
object JackpotDashboardLambdas { @JvmField val navigationIcon = backIcon }
object JodiBulkBetLambdas { @JvmField val navigationIcon = backIcon }
object JodiDigitBetLambdas { @JvmField val navigationIcon = backIcon }
object NoticeLambdas { @JvmField val navigationIcon = backIcon }
object PannaBetLambdas { @JvmField val navigationIcon = backIcon }
object SingleBulkDigitBetLambdas { @JvmField val navigationIcon = backIcon }
object SingleDigitBetLambdas { @JvmField val navigationIcon = backIcon }
object SpMotorBetLambdas { @JvmField val navigationIcon = backIcon }
object StarlineBetLambdas { @JvmField val navigationIcon = backIcon }
