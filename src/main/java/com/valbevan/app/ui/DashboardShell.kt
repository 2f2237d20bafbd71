/*
 * Builds the dashboard screen: a modal drawer around a scaffold whose top bar, bottom bar and body
 * drive a tab-level nav controller of its own, separate from the app-wide navigator passed in.
 * Every tab switch goes through onTab. It opens the drawer for "settings" and otherwise hands the
 * route to NavGraphLambda on the tab controller. Screens outside the tabs, such as contact_us, go
 * through the outer navigator. State comes from the dashboard and wallet view models, which Hilt
 * resolves when the caller passes null.
 */
package com.valbevan.app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import com.valbevan.app.NetworkModule
import kotlinx.coroutines.launch

/**
 * The dashboard (route dashboard): the top bar, the drawer and the bottom bar around the tabs' own NavHost. The tabs
 * are ComposeRouteLambda 0–4 on the app's controller; the bottom bar switches them with NavGraphLambda 1's options,
 * which keep each tab's state. The "settings" tab of the restricted mode opens the drawer, which holds the settings.
 */
object HomeScreen {
    @JvmStatic
    @Composable
    fun show(navigator: NavHostController, viewModel: DashboardViewModel?, walletViewModel: WalletViewModel?, modifier: Modifier?) {
        // A null argument lets Hilt supply the view model scoped to the current owner, so previews
        // or tests can inject their own.
        val vm = viewModel ?: hiltViewModel()
        val wallet = walletViewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        // Reading the collected State's value here makes the shell recompose on every wallet
        // balance emission.
        val balance = wallet.balance.collectAsState().value.balance
        val context = LocalContext.current
        val tabs = rememberNavController()
        // Keyed on the tab controller, so the navigation lambda is rebuilt only if a different
        // controller instance appears.
        val tabNavigator = remember(tabs) { NavGraphLambda(tabs, 1) }
        val drawer = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // Before the tab NavHost has a back-stack entry the route falls back to "home", the start
        // destination, so the bars highlight the right tab on the first frame.
        val route = tabs.currentBackStackEntryAsState().value?.destination?.route ?: "home"
        // drawer.open() is a suspend call, which is why it runs in the composition's coroutine
        // scope rather than inline.
        val onTab: (String) -> Unit = { if (it == "settings") scope.launch { drawer.open() } else tabNavigator.invoke(it) }
        // runCatching in the how-to-play action absorbs a missing or unparsable URL and the case
        // where no app can open it. The balance text uses Locale.US with two decimals, so 1234.5
        // shows as "1234.50".
        ModalNavigationDrawer(drawerState = drawer, drawerContent = {
            appDrawer(
                state.mobile, state.userName, route, navigator, navigator, onTab, {}, { scope.launch { drawer.close() } },
                state.config?.howToPlayUrl.orEmpty(),
                { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.config?.howToPlayUrl))) } },
                state.qzmode, balance, String.format(java.util.Locale.US, "%.2f", balance),
            )
        }) {
            Scaffold(
                modifier ?: Modifier,
                topBar = { appTopBar("", { scope.launch { drawer.open() } }, {}, { navigator.navigate("contact_us") }, balance, { onTab("funds") }, state.qzmode) },
                bottomBar = { appBottomBar(route, onTab, state.qzmode) },
            ) { padding ->
                NavHost(tabs, "home", Modifier.padding(padding)) {
                    // forEachIndexed pairs each route with its index, so "home" gets 0 and "rules"
                    // gets 4. The same index keys the composable lambda and picks the
                    // ComposeRouteLambda body.
                    listOf("home", "funds", "passbook", "bids", "rules").forEachIndexed { id, tab ->
                        ComposeNavExt.composable(this, tab, null, composableLambdaInstance(id, true, ComposeRouteLambda(navigator, id)), 254)
                    }
                    // aviator is reachable but not in the indexed tab list. Its exit callback
                    // returns to the home tab, and a missing token is passed as an empty string.
                    composable("aviator") { AviatorScreen(vm.tokenManager.token.orEmpty(), NetworkModule.baseUrl(context)) { onTab("home") } }
                }
            }
        }
    }

    /** A market's card on the home tab, with its Play button. */
    @JvmStatic
    @Composable
    fun HomeMarketRow(market: com.dorvatec.sattamatka.domain.model.MarketState, onPlay: () -> Unit) = MarketCard(market, onPlay, null)
}
