package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import com.valbevan.app.R

/** The icons of the home tab's action buttons. */
object HomeActionIcons {
    val addFundIcon: @Composable () -> Unit = { Icon(Icons.Filled.AddCircle, null, Modifier.size(18.dp)) }
    val withdrawalIcon: @Composable () -> Unit = { Icon(Icons.Filled.Payments, null, Modifier.size(18.dp)) }
    val starlineIcon: @Composable () -> Unit = { Icon(Icons.Filled.Star, null, Modifier.size(18.dp)) }
    val jackpotIcon: @Composable () -> Unit = { Icon(Icons.Filled.EmojiEvents, null, Modifier.size(18.dp)) }
}

/**
 * The home tab's pill buttons (called as ActionButton(...) by HomeActionsItem) and the home tab itself, which the
 * dashboard's navigation reaches as ActionButton.show.
 */
object ActionButton {
    @Composable
    operator fun invoke(text: String, icon: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier, backgroundColor: Color, shape: Shape) {
        Button(
            onClick = onClick,
            modifier = modifier.height(46.dp),
            shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = Color.White),
        ) {
            icon()
            Spacer(Modifier.width(6.dp))
            Text(text, fontWeight = FontWeight.Bold, fontSize = 13.sp)
        }
    }

    /**
     * The home tab: banners, server time, a pending deposit link, the action and contact rows, then the markets.
     * Play and Chart get the market's id and name; a null view model is taken from Hilt.
     */
    @JvmStatic
    @Composable
    fun show(
        onPlay: (Long, String) -> Unit,
        onChart: (Long, String) -> Unit,
        onAddFund: () -> Unit,
        onWithdrawal: () -> Unit,
        onStarline: () -> Unit,
        onJackpot: () -> Unit,
        viewModel: HomeViewModel?,
    ) {
        val vm = viewModel ?: hiltViewModel()
        val uiState = vm.uiState.collectAsState()
        val state = uiState.value
        val context = LocalContext.current
        LazyColumn(Modifier.fillMaxSize().background(AppColors.background), contentPadding = PaddingValues(vertical = 8.dp)) {
            if (state.banners.isNotEmpty()) item { PromoBanners(state.banners, state.imageBaseUrl) }
            if (state.serverTime.isNotBlank()) item { ServerTimeText(state.serverTime)(this) }
            state.depositPaymentLink?.let { link ->
                item { DepositLinkNotice(OpenLinkAction(context, link)) { HomeActions.onDismissDepositLink(vm) } }
            }
            item { HomeActionsItem(uiState, onAddFund, onWithdrawal, onStarline, onJackpot, context)(this) }
            state.errorMessage?.let { message ->
                item {
                    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(message, color = AppColors.error)
                        TextButton(onClick = { vm.refresh() }) { Text("Retry") }
                    }
                }
            }
            if (state.isLoading && state.markets.isEmpty()) {
                item { Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator(color = AppColors.primary) } }
            }
            items(state.markets, key = { it.id }) { MarketCard(it, { onPlay(it.id, it.name) }) { onChart(it.id, it.name) } }
        }
        if (state.showWelcomePopup) {
            AlertDialog(
                onDismissRequest = { HomeActions.onDismissWelcome(vm) },
                confirmButton = { TextButton(onClick = { HomeActions.onDismissWelcome(vm) }) { Text("OK") } },
                title = { Text("Welcome") },
                text = { Text("Welcome to ${stringResource(R.string.app_name)}!") },
            )
        }
    }
}

/** One market: result, session times, whether it takes bets, and its Play and (if onChart is given) Chart buttons. */
@Composable
internal fun MarketCard(market: MarketState, onPlay: () -> Unit, onChart: (() -> Unit)?) {
    val running = market.openActive || market.closeActive
    val status = when {
        market.openActive -> "Betting is running"
        market.closeActive -> "Running for close"
        else -> "Closed for today"
    }
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(market.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
                Text(market.result ?: "***-**-***", color = AppColors.primary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                Text("Open ${market.openTime}  |  Close ${market.closeTime}", color = AppColors.textSecondary, fontSize = 12.sp)
                Text(status, color = if (running) AppColors.whatsappGreen else AppColors.danger, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Button(
                    onClick = onPlay,
                    enabled = running,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) { Text("Play") }
                if (onChart != null) OutlinedButton(onClick = onChart) { Text("Chart", color = AppColors.primary) }
            }
        }
    }
}

/** The notice of a deposit whose payment is still open: Pay opens its link, the cross dismisses it. */
@Composable
private fun DepositLinkNotice(onPay: () -> Unit, onDismiss: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.headerSurface),
    ) {
        Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Your deposit is waiting for payment.", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
            TextButton(onClick = onPay) { Text("Pay Now", color = AppColors.primary, fontWeight = FontWeight.Bold) }
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, "Dismiss", tint = AppColors.textSecondary) }
        }
    }
}
