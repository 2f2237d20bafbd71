/*
 * Builds the app's navigation chrome in Jetpack Compose: a top bar, a bottom tab bar with a
 * notched outline and a raised centre button, a side drawer, drawer section headers and rows, and
 * a muted looping video view. Callers supply the current route and callbacks, and most taps are
 * reported upward through lambdas such as onNavigate, onClick and onMenuClick. The string flag
 * loggedIn chooses between two tab sets in appBottomBar and is also passed on to the drawer
 * content. The video composable creates its own ExoPlayer and releases it when it leaves
 * composition.
 */
package com.valbevan.app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController

import com.valbevan.app.R

/**
 * Small bold muted label placed above a group of drawer rows; its 11sp size and 1sp letter spacing
 * set it apart from the 15sp row titles in minimalDrawerItem.
 */
@Composable
fun minimalSectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 12.dp, top = 8.dp, bottom = 4.dp),
        color = AppColors.textMuted,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp
    )
}

/**
 * One drawer row: a circular icon badge and a title inside a rounded, clickable surface, so the
 * whole row width is the tap target.
 */
@Composable
fun minimalDrawerItem(
    item: DialogData,
    selected: Boolean,
    onClick: () -> Unit
) {
    // isDestructive is checked first, so a destructive row keeps the danger colour even when
    // selected; only non-destructive rows switch to the primary colour on selection.
    val textColor = if (item.isDestructive) AppColors.danger else if (selected) AppColors.primary else AppColors.textPrimary
    // The per-item iconBackground and iconTint overrides apply only when the row is neither
    // destructive nor selected; a null override falls back to a faint primary tint at 8% alpha, or
    // to the primary colour for the icon.
    val iconBgColor = if (item.isDestructive) AppColors.danger.copy(alpha = 0.12f) else if (selected) AppColors.primary else (item.iconBackground ?: AppColors.primary.copy(alpha = 0.08f))
    val iconTint = if (item.isDestructive) AppColors.danger else if (selected) Color.White else (item.iconTint ?: AppColors.primary)
    val backgroundColor = if (selected) AppColors.primary.copy(alpha = 0.08f) else Color.Transparent

    // Clipping before clickable keeps the press ripple inside the 12dp rounded corners instead of
    // a plain rectangle.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(iconBgColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = item.icon,
                    contentDescription = item.title,
                    tint = iconTint,
                    modifier = Modifier.size(18.dp)
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the title the row width left after the 32dp badge and the 12dp
            // spacer.
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
            )
        }
    }
}

/**
 * Top bar with an empty title slot and a menu button that calls onMenuClick. The trailing area is
 * built by AppTopBarContent from the balance, wallet and support callbacks and type. Normal and
 * scrolled container colours are both primary, so the bar does not change colour on scroll.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun appTopBar(
    title: String,
    onMenuClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onSupportClick: () -> Unit,
    balance: Double,
    onWalletClick: () -> Unit,
    type: String
) {
    TopAppBar(
        title = { },
        navigationIcon = {
            TopBarNavIcon { onMenuClick() }
        },
        actions = { 
            AppTopBarContent(
                balance = balance,
                onWalletClick = onWalletClick,
                onSupportClick = onSupportClick,
                type = type
            ) 
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.primary,
            scrolledContainerColor = AppColors.primary
        )
    )
}

/**
 * Bottom navigation with five tabs. When loggedIn is exactly "yes" the tabs are History, Passbook,
 * Home, Rule and Setting. Any other value yields the set with Aviator in the middle, which is also
 * drawn as a raised circular button over the bar.
 */
@Composable
fun appBottomBar(currentRoute: String, onNavigate: (String) -> Unit, loggedIn: String) {
    val tabs =
        if (loggedIn == "yes") {
            listOf(
                NavTab("History", "bids", Icons.Default.History, Icons.Outlined.History),
                NavTab("Passbook", "passbook", Icons.AutoMirrored.Filled.ReceiptLong, Icons.AutoMirrored.Outlined.ReceiptLong),
                NavTab("Home", "home", Icons.Default.Home, Icons.Outlined.Home),
                NavTab("Rule", "rules", Icons.Default.Gavel, Icons.Outlined.Gavel),
                NavTab("Setting", "settings", Icons.Default.Settings, Icons.Outlined.Settings)
            )
        } else {
            // Aviator must stay at index 2 of this list, because the raised button below reads
            // tabs[2] for its route and label.
            listOf(
                NavTab("Home", "home", Icons.Default.Home, Icons.Outlined.Home),
                NavTab("My Bids", "bids", Icons.Default.History, Icons.Outlined.History),
                NavTab("Aviator", "aviator", Icons.Default.Home, Icons.Outlined.Home),
                NavTab("Funds", "funds", Icons.Default.AccountBalanceWallet, Icons.Outlined.AccountBalanceWallet),
                NavTab("Passbook", "passbook", Icons.AutoMirrored.Filled.ReceiptLong, Icons.AutoMirrored.Outlined.ReceiptLong),
            )
        }

    // The Box lets the raised Aviator button overlap the bar's top edge, and imePadding lifts the
    // whole bar above the on-screen keyboard while it is open.
    Box(modifier = Modifier.fillMaxWidth().imePadding(), contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .drawBehind {
                    val notchRadius = 40.dp.toPx()
                    val notchDepth = 20.dp.toPx()
                    val cornerRadius = 28.dp.toPx()
                    // Worked example at 1x density on a 400px-wide bar: the centre is 200, and the
                    // notch spans 144 to 256 (a 40px radius plus a 16px margin on each side) and
                    // dips 20px at the centre.
                    val fabCenterX = size.width / 2
                    val notchStartX = fabCenterX - (notchRadius + 16.dp.toPx())
                    val notchEndX = fabCenterX + (notchRadius + 16.dp.toPx())
                    
                    // The outline starts on the left edge: a rounded top-left corner, a flat top
                    // up to the notch, two cubic curves down to the centre and back up, a flat top
                    // to the rounded top-right corner, then straight down and across the bottom.
                    val path = Path().apply {
                        moveTo(0f, cornerRadius)
                        quadraticBezierTo(0f, 0f, cornerRadius, 0f)
                        lineTo(notchStartX, 0f)
                        // At 1x density the first control point stays on the top edge 20px past
                        // notchStartX, and the second sits at full depth 28px left of centre (40
                        // minus 12), giving the notch a smooth entry rather than a sharp corner.
                        cubicTo(
                            notchStartX + 20.dp.toPx(), 0f,
                            fabCenterX - (notchRadius - 12.dp.toPx()), notchDepth,
                            fabCenterX, notchDepth
                        )
                        // Mirror of the previous curve, rising from the bottom of the notch back
                        // to the top edge at notchEndX.
                        cubicTo(
                            fabCenterX + (notchRadius - 12.dp.toPx()), notchDepth,
                            notchEndX - 20.dp.toPx(), 0f,
                            notchEndX, 0f
                        )
                        lineTo(size.width - cornerRadius, 0f)
                        quadraticBezierTo(size.width, 0f, size.width, cornerRadius)
                        lineTo(size.width, size.height)
                        lineTo(0f, size.height)
                        close()
                    }
                    
                    // setShadowLayer belongs to android.graphics.Paint, so the path is drawn
                    // through the native canvas; the -4px y offset casts the 24px-blur shadow
                    // upward past the bar's top edge.
                    drawIntoCanvas { canvas ->
                        val paint = android.graphics.Paint().apply {
                            setShadowLayer(24f, 0f, -4f, android.graphics.Color.BLACK)
                        }
                        canvas.nativeCanvas.drawPath(path.asAndroidPath(), paint)
                    }
                },
            color = Color.White,
            shadowElevation = 8.dp
        ) {
            NavBarContent(tabs, loggedIn, currentRoute, onNavigate)
        }
        
        // The raised button is drawn only in the layout used when loggedIn is not "yes", which is
        // the tab set that puts Aviator at index 2.
        if(loggedIn != "yes"){
            val aviatorTab = tabs[2]
            val selected = currentRoute == aviatorTab.route
            // When the aviator route is current, the button grows by 8% over 150ms, and it shrinks
            // back when another route becomes current.
            val scale by animateFloatAsState(
                targetValue = if (selected) 1.08f else 1.0f,
                animationSpec = tween(150),
                label = "aviatorScale"
            )
            // The button is aligned to the top centre and shifted up 14dp, so the 62dp circle
            // overlaps the bar's top edge above the centred notch. Tapping it calls onNavigate
            // with the aviator route.
            Surface(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-14).dp)
                    .size(62.dp)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        shadowElevation = 8.dp.toPx()
                    }
                    .shadow(
                        elevation = 8.dp,
                        shape = CircleShape,
                        ambientColor = AppColors.primary.copy(alpha = 0.3f),
                        spotColor = AppColors.primary.copy(alpha = 0.3f)
                    )
                    .border(2.dp, Color.White, CircleShape),
                onClick = { onNavigate(aviatorTab.route) },
                shape = CircleShape,
                color = Color.White
            ) { Icon(Icons.Default.Flight, aviatorTab.label, Modifier.padding(14.dp), tint = if (selected) AppColors.primary else AppColors.inactive) }
        }
    }
}

/**
 * Single tab cell 64dp wide. When selected it shows the filled icon and a bold primary-coloured
 * label; otherwise it shows the outlined icon and label in the inactive colour.
 */
@Composable
fun bottomBarTab(
    tab: NavTab,
    selected: Boolean,
    onClick: () -> Unit
) {
    // indication = null removes the press ripple, and the remembered interaction source keeps the
    // same instance across recompositions.
    Column(
        modifier = Modifier
            .width(64.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(if (selected) tab.icon else tab.outlinedIcon, tab.label, Modifier.size(22.dp), tint = if (selected) AppColors.primary else AppColors.inactive)
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = tab.label,
            color = if (selected) AppColors.primary else AppColors.inactive,
            fontSize = 11.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Side drawer sheet at most 285dp wide. Its content is built by AppDrawerContent from the user
 * details, both balances, the route tables and both navigation controllers.
 */
@Composable
fun appDrawer(
    phone:String,
    userName: String,
    currentRoute: String,
    navController: NavController,
    secondaryNavController: NavController,
    onNavigate: (String) -> Unit,
    onItemClick: (String) -> Unit,
    onClose: () -> Unit,
    howToPlayUrl: String,
    onSecondaryClick: () -> Unit,
    loggedIn: String,
    balance: Double,
    walletBalance: String,
) {
    val mainRoutes = setOf(
        "home", "bids", "passbook","funds",
        "bank_details", "change_password", "language","time_table","game_rate","game_rules","chart",
        "about_us", "contact_us"
    )
    // Drawer route names paired with destination names; each key here maps to itself.
    val drawerMainRoutes = mapOf(
        "home" to "home",
        "bids" to "bids",
        "passbook" to "passbook",
        "funds" to "funds"
    )
    val drawerSecondaryRoutes = setOf(
        "bank_details",
        "change_password",
        "language",
        "time_table",
        "game_rate",
        "game_rules",
        "refer_earn",
        "notification",
        "about_us",
        "contact_us",
        "notices"
    )

    // Initials come from the first character of the first two non-empty space-separated words,
    // upper-cased; for example "alpha beta gamma" gives "AB". Empty pieces from repeated spaces
    // are dropped by firstOrNull, and a blank name gives an empty string.
    val initials = userName
        .split(" ")
        .mapNotNull { it.firstOrNull() }
        .take(2)
        .map { it.uppercaseChar() }
        .joinToString("")
    // Only the right-hand corners are rounded, by 24dp.
    val shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 24.dp,
        bottomEnd = 24.dp,
        bottomStart = 0.dp
    )

    ModalDrawerSheet(
        modifier = Modifier.widthIn(max = 285.dp),
        drawerShape = shape,
        drawerContainerColor = AppColors.background,
        drawerContentColor = AppColors.textPrimary
    ) {
        // Arguments are passed by position, so their order must follow AppDrawerContent's
        // parameter list. Swapping two values of the same type, such as userName and phone, would
        // still compile but show the wrong data.
        AppDrawerContent(
            userName,
            phone,
            loggedIn,
            walletBalance,
            balance,
            howToPlayUrl,
            onNavigate,
            currentRoute,
            drawerMainRoutes,
            onSecondaryClick,
            drawerSecondaryRoutes,
            navController,
            secondaryNavController,
            onClose
        )
    }

}

/**
 * Muted video that loops the raw slot resource inside a PlayerView with no playback controls,
 * zoomed to fill its bounds.
 */
@Composable
fun loopingVideoAvatar(modifier: Modifier) {
    // The player is held in state so the dispose block can release the same instance the factory
    // built.
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    // Keyed on a constant resource id, so the effect is set up once, and its onDispose runs when
    // the composable leaves composition, releasing the player and clearing the reference.
    DisposableEffect(R.raw.slot) {
        onDispose {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    AndroidView(
        factory = { ctx ->
            val player = ExoPlayer.Builder(ctx.applicationContext)
                .build()
                .apply {
                    // An android.resource URI that addresses the bundled raw resource by package
                    // name and resource id, which MediaItem.fromUri accepts.
                    val uri = "android.resource://${ctx.packageName}/${R.raw.slot}".toUri()
                    setMediaItem(MediaItem.fromUri(uri))
                    // With a single item, REPEAT_MODE_ALL loops it indefinitely. Zero volume mutes
                    // it, and playWhenReady starts playback as soon as prepare() has made the
                    // player ready.
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                    playWhenReady = true
                    prepare()
                }
            exoPlayer = player
            PlayerView(ctx).apply {
                this.player = player
                // The controller is disabled and hidden, and RESIZE_MODE_ZOOM crops the video to
                // fill the view while keeping its aspect ratio.
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                controllerAutoShow = false
                controllerHideOnTouch = false
                hideController()
            }
        },
        modifier = modifier
    )
}
