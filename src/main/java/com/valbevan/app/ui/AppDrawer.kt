/*
 * Builds the contents of a Compose navigation drawer: a fixed header with an avatar, name, phone
 * and wallet card, and below it a scrolling menu grouped into sections. AppDrawerContent is the
 * public entry point. It turns the caller's state and two NavControllers into callbacks for the
 * private AppDrawer, which only draws rows and reports route strings or the action names "share"
 * and "logout". Which rows appear depends on whether loggedIn equals the literal "yes", on
 * showGames, and on whether howToPlayUrl is blank. Every row calls onItemClick before its routing
 * callback, and the two helpers at the end handle sharing and logout.
 */
package com.valbevan.app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.CurrencyRupee
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Percent
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.valbevan.app.R

/** Drawer sheet content: profile header, wallet card and the navigation menu. */
@Composable
private fun ColumnScope.AppDrawer(
        userName: String,
        phone: String,
        loggedIn: String,
        walletBalance: Double,
        showGames: Boolean,
        howToPlayUrl: String?,
        onAction: (String) -> Unit,
        onItemClick: () -> Unit,
        currentRoute: String,
        onNavigate: (String) -> Unit,
        extras: Map<String, String>,
        onGameSelect: (String) -> Unit,
        onSecondaryClick: () -> Unit,
        visibleRoutes: Set<String>,
) {
    // The header takes its natural height and the menu gets weight(1f). Only the menu scrolls
    // while the header stays fixed, and the weight also gives verticalScroll the bounded height it
    // needs.
    Column(
            Modifier.fillMaxSize().background(AppColors.background),
    ) {
        // ════════════════════════════════════════════════════
        // PROFILE HEADER
        // ════════════════════════════════════════════════════
        Column(
                Modifier.fillMaxWidth()
                        .background(
                                Brush.verticalGradient(listOf(AppColors.primary, AppColors.primaryDark))
                        )
                        .padding(horizontal = 20.dp, vertical = 22.dp),
        ) {
            Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // clip comes before background, so the white fill is round. The border uses the
                // same CircleShape, drawing a 2dp accent ring on the 54dp circle.
                Box(
                        Modifier.size(54.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .border(2.dp, AppColors.accent, CircleShape),
                        contentAlignment = Alignment.Center,
                ) {
                    loopingVideoAvatar(Modifier.fillMaxSize())
                }
                // weight(1f) gives the text column all the width left after the avatar and the
                // 14dp gap. A long name is then cut by maxLines = 1 with an ellipsis instead of
                // widening the row.
                Column(Modifier.weight(1f)) {
                    // Only an empty userName falls back to "User". ifEmpty does not catch a name
                    // made only of spaces, which shows as a blank line.
                    Text(
                            text = userName.ifEmpty { "User" },
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                    )
                    Spacer(Modifier.height(2.dp))
                    // The phone is shown exactly as given, with no formatting. Only an empty
                    // string gets the placeholder.
                    Text(
                            text = phone.ifEmpty { "+91 xxxxxx" },
                            color = Color.White.copy(alpha = 0.80f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                    )
                }
            }
            // The wallet card is a translucent white panel over the header gradient.
            // WalletBalanceItem receives loggedIn and walletBalance unchanged.
            Spacer(Modifier.height(16.dp))

            // Wallet card
            Surface(
                    Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = Color.White.copy(alpha = 0.15f),
                    border = androidx.compose.foundation.BorderStroke(1.dp, Color.White.copy(alpha = 0.25f)),
            ) { WalletBalanceItem(loggedIn, walletBalance) }
        }

        // ════════════════════════════════════════════════════
        // SCROLLABLE MENU
        // ════════════════════════════════════════════════════
        Column(
                Modifier.weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 10.dp, vertical = 12.dp),
        ) {
            // ── MAIN ──────────────────────────────────────
            val mainNav = if (loggedIn == "yes") listOf(
                    DialogData("Home", Icons.Outlined.Home, "home", Color(0xFFE0F2FE), Color(0xFF0284C7)),
                    DialogData("History", Icons.Outlined.History, "bids", Color(0xFFFEE2E2), AppColors.primary),
                    DialogData("Passbook", Icons.AutoMirrored.Outlined.ReceiptLong, "passbook", Color(0xFFFEF3C7), Color(0xFFD97706)),
            ) else listOf(
                    DialogData("Home", Icons.Outlined.Home, "home", Color(0xFFE0F2FE), Color(0xFF0284C7)),
                    DialogData("My Bids", Icons.Outlined.History, "bids", Color(0xFFFEE2E2), AppColors.primary),
                    DialogData("Passbook", Icons.AutoMirrored.Outlined.ReceiptLong, "passbook", Color(0xFFFEF3C7), Color(0xFFD97706)),
                    DialogData("Funds", Icons.Outlined.CurrencyRupee, "funds", Color(0xFFD1FAE5), Color(0xFF059669)),
            )
            // If loggedIn is exactly "yes", the list has three rows labelled Home, History and
            // Passbook. Any other string, including "" or "Yes", gives four rows: "My Bids" and
            // Funds are added. Both lists use route "bids" for the second row. These rows call
            // onNavigate directly and are never checked against visibleRoutes.
            for (item in mainNav) {
                // selected compares currentRoute with the drawer's own route key, such as
                // "passbook", not with the value drawerMainRoutes maps it to. The caller must pass
                // currentRoute in that key form for the highlight to appear.
                minimalDrawerItem(item, selected = currentRoute == item.route) {
                    onItemClick()
                    onNavigate(item.route)
                }
            }

            // ── GAMES ─────────────────────────────────────
            if (showGames && loggedIn != "yes") {
                // The games section needs showGames true and loggedIn not equal to "yes".
                // AppDrawerContent always passes true, so there loggedIn alone decides.
                Spacer(Modifier.height(8.dp))
                minimalSectionHeader("GAMES")

                // Kalyan games are hardcoded
                val gameItems = listOf(
                        DialogData("Shree Kalyan Starline", Icons.Outlined.Star, "starline_dashboard", Color(0xFFFFF7ED), Color(0xFFEA580C)),
                        DialogData("Shree Kalyan Jackpot", Icons.Outlined.EmojiEvents, "jackpot_dashboard", Color(0xFFF3E8FF), Color(0xFF9333EA))
                )
                // Game rows skip onNavigate and visibleRoutes. onGameSelect receives the raw
                // route, such as "jackpot_dashboard".
                for (item in gameItems) {
                    minimalDrawerItem(item, selected = currentRoute == item.route) {
                        onItemClick()
                        onGameSelect(item.route)
                    }
                }
            }

            // ── SERVICES ──────────────────────────────────
            Spacer(Modifier.height(8.dp))
            minimalSectionHeader("SERVICES")
            // The order of add calls is the on-screen order. With loggedIn "yes", the list shrinks
            // to Game Rules, Language, About Us and Privacy Policy, plus How to Play when a URL is
            // set: four or five rows. With any other value it has eleven or twelve rows.
            val services = buildList {
                if (loggedIn != "yes") {
                    add(DialogData("Bank Details", Icons.Outlined.AccountBalance, "bank_details", Color(0xFFE0E7FF), Color(0xFF4F46E5)))
                    add(DialogData("Refer & Earn", Icons.Outlined.CardGiftcard, "refer_earn", Color(0xFFFCE7F3), Color(0xFFDB2777)))
                    add(DialogData("Time Table", Icons.Outlined.Schedule, "time_table", Color(0xFFE0F2FE), Color(0xFF0284C7)))
                    add(DialogData("Game Rate", Icons.Outlined.Percent, "game_rate", Color(0xFFFEF3C7), Color(0xFFD97706)))
                    add(DialogData("Notice Board", Icons.Outlined.Campaign, "notices", Color(0xFFFEE2E2), AppColors.primary))
                }
                // Universal legal / help pages
                add(DialogData("Game Rules", Icons.Outlined.Gavel, "game_rules", Color(0xFFF3F4F6), AppColors.textSecondary))
                add(DialogData("Language", Icons.Outlined.Language, "language", Color(0xFFE0E7FF), Color(0xFF4338CA)))
                if (loggedIn != "yes") {
                    add(DialogData("Change Password", Icons.Outlined.Lock, "change_password", Color(0xFFFEF3C7), Color(0xFFB45309)))
                    add(DialogData("Contact Us", Icons.Outlined.SupportAgent, "contact_us", Color(0xFFD1FAE5), Color(0xFF059669)))
                }
                add(DialogData("About Us", Icons.Outlined.Info, "about_us", Color(0xFFE0F2FE), Color(0xFF0369A1)))
                add(DialogData("Privacy Policy", Icons.Outlined.Policy, "privacy_policy", Color(0xFFF3F4F6), AppColors.textSecondary))
                // Only show "How to Play" when a URL is configured
                if (!howToPlayUrl.isNullOrBlank()) {
                    // The URL itself is not attached to the row; only whether it is blank matters.
                    // AppDrawerContent passes a non-null String, so there only a blank value hides
                    // the row.
                    add(DialogData("How to Play", Icons.Outlined.PlayCircle, "how_to_play", Color(0xFFFEE2E2), AppColors.primary))
                }
            }
            for (item in services) {
                minimalDrawerItem(item, selected = currentRoute == item.route) {
                    onItemClick()
                    // A service whose route is in visibleRoutes goes through onNavigate. Any other
                    // service calls onSecondaryClick with no route, so the receiver cannot tell
                    // which row was tapped. For example, if visibleRoutes holds "about_us" but not
                    // "language", tapping Language ends in onSecondaryClick.
                    if (item.route in visibleRoutes) onNavigate(item.route) else onSecondaryClick()
                }
            }

            Spacer(Modifier.height(12.dp))

            // ── BOTTOM ACTIONS ────────────────────────────
            HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 6.dp),
                    thickness = 1.dp,
                    color = AppColors.divider,
            )
            Spacer(Modifier.height(8.dp))
            // Share App and Logout are always shown and never highlighted. They report only an
            // action name through onAction; their routes "share" and "logout" are never navigated.
            minimalDrawerItem(DialogData("Share App", Icons.Outlined.Share, "share", Color(0xFFE0F2FE), Color(0xFF0284C7)), selected = false) {
                onItemClick()
                onAction("share")
            }

            // No colours are given here, so the logout row takes whatever DialogData supplies by
            // default together with isDestructive = true.
            minimalDrawerItem(DialogData("Logout", Icons.AutoMirrored.Outlined.Logout, "logout", isDestructive = true), selected = false) {
                // onItemClick runs first, so closing the drawer is requested before logout clears
                // the session and navigates away.
                onItemClick()
                onAction("logout")
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The drawer body as appDrawer hands it over. Entries of drawerMainRoutes (the dashboard's tabs) go to onNavigate,
 * the secondary routes to secondaryNavController, the games to navController. Share App starts a share intent;
 * Logout forgets the session and opens "auth" on navController with the back stack cleared. Every entry closes the
 * drawer first (onClose).
 */
@Composable
fun ColumnScope.AppDrawerContent(
        userName: String,
        phone: String,
        loggedIn: String,
        walletBalance: String,
        balance: Double,
        howToPlayUrl: String,
        onNavigate: (String) -> Unit,
        currentRoute: String,
        drawerMainRoutes: Map<String, String>,
        onSecondaryClick: () -> Unit,
        drawerSecondaryRoutes: Set<String>,
        navController: NavController,
        secondaryNavController: NavController,
        onClose: () -> Unit,
) {
    // The context is read during composition and captured by the onAction lambda. shareApp and
    // logout use it later, when a row is tapped.
    val context = LocalContext.current
    // The positional arguments fill userName, phone, loggedIn, walletBalance (from balance),
    // showGames (fixed true) and howToPlayUrl. Any action other than "share" logs out. For routes,
    // a key found in drawerMainRoutes is replaced by its mapped value and handed to onNavigate. A
    // missing key is navigated on secondaryNavController as-is. With {"home" to "tab_home"}, Home
    // calls onNavigate("tab_home"), while Passbook, if unmapped, calls
    // secondaryNavController.navigate("passbook"). let returns Unit, never null, so the elvis
    // branch runs only for missing keys.
    AppDrawer(
            userName, phone, loggedIn, balance, true, howToPlayUrl,
            onAction = { action -> if (action == "share") shareApp(context) else logout(context, navController) },
            onItemClick = onClose,
            currentRoute = currentRoute,
            onNavigate = { route -> drawerMainRoutes[route]?.let(onNavigate) ?: secondaryNavController.navigate(route) },
            extras = drawerMainRoutes,
            onGameSelect = { route -> navController.navigate(route) },
            onSecondaryClick = onSecondaryClick,
            visibleRoutes = drawerSecondaryRoutes,
    )
}

/**
 * Shares a text line pointing to the app's store listing through the system chooser.
 */
private fun shareApp(context: Context) {
    // The message is the app_name string, a colon, then the store details URL ending in
    // context.packageName. The link always names the package actually installed.
    val text = context.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + context.packageName
    // The intent is typed text/plain and carries the message only in EXTRA_TEXT, with no subject
    // or attachment.
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // Wrapping the intent in createChooser makes the system ask the user for a target app each
    // time. The chooser title is the literal "Share App", not a string resource.
    context.startActivity(Intent.createChooser(send, "Share App"))
}

/**
 * Clears the stored session and sends the user to the "auth" destination.
 */
private fun logout(context: Context, navController: NavController) {
    // The TokenManager is built on applicationContext rather than the composition's context.
    // Clearing happens before navigation, so the auth screen opens with the tokens already
    // cleared.
    TokenManager(context.applicationContext).clear()
    // popUpTo(0) with inclusive = true pops every destination before pushing "auth", so Back from
    // the auth screen cannot reach earlier screens. Only navController's stack is touched;
    // secondaryNavController is left as it was.
    navController.navigate("auth") { popUpTo(0) { inclusive = true } }
}
