package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A drawer entry: its route, icon and colours (null = the primary colour); a destructive one (Logout) is red. */
data class DialogData(
    val title: String,
    val icon: ImageVector,
    val route: String,
    val iconBackground: Color? = null,
    val iconTint: Color? = null,
    val isDestructive: Boolean = false,
)

/** A bottom-bar tab: the filled icon marks it when selected. */
data class NavTab(val label: String, val route: String, val icon: ImageVector, val outlinedIcon: ImageVector)

/** The top bar's menu button, which opens the drawer. */
@Composable
fun TopBarNavIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.Menu, "Menu", tint = Color.White) }
}

/** The top bar's actions: the wallet balance (a tap opens the wallet) and support. */
@Composable
fun RowScope.AppTopBarContent(balance: Double, onWalletClick: () -> Unit, onSupportClick: () -> Unit, type: String) {
    Surface(onClick = onWalletClick, shape = RoundedCornerShape(20.dp), color = Color.White.copy(alpha = 0.15f)) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.AccountBalanceWallet, "Wallet", Modifier.size(18.dp), tint = Color.White)
            Spacer(Modifier.width(6.dp))
            Text(rupees(balance), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }
    }
    IconButton(onClick = onSupportClick) { Icon(Icons.Outlined.SupportAgent, "Support", tint = Color.White) }
}

/** The bottom bar's tabs; outside the "yes" mode the centre (the Aviator tab) is left to the raised button. */
@Composable
fun NavBarContent(tabs: List<NavTab>, loggedIn: String, currentRoute: String, onNavigate: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs.forEachIndexed { index, tab ->
            if (loggedIn != "yes" && index == 2) Spacer(Modifier.width(64.dp))
            else bottomBarTab(tab, currentRoute == tab.route) { onNavigate(tab.route) }
        }
    }
}

/** The drawer's wallet card: the balance. */
@Composable
fun WalletBalanceItem(loggedIn: String, walletBalance: Double) {
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.AccountBalanceWallet, null, Modifier.size(26.dp), tint = Color.White)
        Spacer(Modifier.width(12.dp))
        Column {
            Text("Wallet Balance", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
            Text(rupees(walletBalance), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A balance as the bars show it: "₹ 250.50". */
fun rupees(amount: Double): String = "\u20b9 " + String.format(java.util.Locale.US, "%.2f", amount)
