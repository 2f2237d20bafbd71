package com.valbevan.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.remote.dto.Notice
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.info.AboutUsViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.launch
import java.net.URLEncoder

/** The notice board screen (route notices). */
object NoticeBoardScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: NoticeViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        Scaffold(topBar = { InfoTopBar("Notices", onBack, screenBar(20, onBack)) }, containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { Box(Modifier.padding(padding)) { NoticeListScreen.NoticeList(it, "No notices yet") } }
        }
    }
}

/** The notice list. */
object NoticeListScreen {
    @JvmStatic
    @Composable
    fun NoticeList(notices: List<Notice>, emptyText: String) {
        LazyColumn(Modifier.fillMaxSize()) {
            if (notices.isEmpty()) item { EmptyText(emptyText) }
            items(notices, key = { it.id }) { notice ->
                HistoryCard {
                    Column {
                        Text(notice.title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                        Text(notice.message, color = AppColors.textSecondary)
                        Text(notice.date, fontSize = 11.sp, color = AppColors.textMuted)
                    }
                }
            }
        }
    }
}

/** The change-password screen (route change_password); [onSuccess] runs once the server took the new PIN. */
object ChangePasswordScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, onSuccess: () -> Unit, viewModel: ChangePasswordViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        val current = remember { mutableStateOf("") }
        val new = remember { mutableStateOf("") }
        LaunchedEffect(state.success) { if (state.success) onSuccess() }
        Scaffold(topBar = screenBar(6, onBack), containerColor = AppColors.background) { padding ->
            Column(Modifier.padding(padding).padding(24.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                listOf("Current PIN" to current, "New PIN" to new).forEach { (label, field) ->
                    OutlinedTextField(field.value, { field.value = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth(),
                        label = { Text(label) }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
                }
                state.error?.let { Text(it, color = AppColors.error) }
                Button(
                    UiActionCallback(vm, current, new, 2),
                    Modifier.fillMaxWidth(), enabled = !state.isLoading,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) { Text(if (state.isLoading) "Please wait…" else "Update PIN") }
            }
        }
    }
}

/** The refer-and-earn screen (route refer_earn). */
object ReferEarnScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: ReferralViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val uiState = vm.uiState.collectAsState()
        val state by uiState
        val context = LocalContext.current
        Scaffold(topBar = screenBar(25, onBack), containerColor = AppColors.background) { padding ->
            val stats = state.stats
            LoadStateContent(LoadState(state.isLoading, stats, state.error), vm::load, Modifier.padding(padding)) {
                Column(Modifier.padding(padding).padding(24.dp).fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                    Text("Your referral code", color = AppColors.textSecondary)
                    Text(state.inviteCode ?: it.referralCode, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = AppColors.primary)
                    Text("Friends joined: ${it.totalReferrals}", color = AppColors.textPrimary)
                    Text("Total earned: ${wholeRupees(it.totalEarnings)}", color = AppColors.textPrimary)
                    Button(UiActionCallback(it, uiState, context, 9), colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
                        Text("Share")
                    }
                }
            }
        }
    }
}

/** The time table screen (route time_table). */
object TimeTableScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: TimeTableViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        Scaffold(topBar = { InfoTopBar("Time Table", onBack) }, containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { markets ->
                LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                    if (markets.isEmpty()) item { EmptyText("No markets") }
                    items(markets, key = { it.marketId }) { market ->
                        HistoryCard {
                            Text(market.name, Modifier.weight(1f), fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                            Column(horizontalAlignment = Alignment.End) {
                                Text("Open ${market.openTime}", color = AppColors.textSecondary)
                                Text("Close ${market.closeTime}", color = AppColors.textSecondary)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The game rates screen (route game_rate). */
object GameRateScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: GameRateViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        Scaffold(topBar = screenBar(11, onBack), containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { rates ->
                LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                    if (rates.isEmpty()) item { EmptyText("No rates") }
                    items(rates, key = { it.name }) { rate ->
                        HistoryCard {
                            Text(rate.name, Modifier.weight(1f), fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                            Text("${rate.bet} ka ${rate.win}", color = AppColors.primary, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }
    }
}

/** The about-us screen (route about_us). */
object AboutUsScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: AboutUsViewModel?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        Scaffold(topBar = screenBar(0, onBack), containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { about ->
                Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(about.title, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = AppColors.primary)
                    Text(about.content, color = AppColors.textPrimary)
                }
            }
        }
    }
}

/** The contact-us screen (route contact_us): the support contacts, each opening its app; [message] prefills WhatsApp. */
object ContactUsScreen {
    @JvmStatic
    @Composable
    fun show(onBack: () -> Unit, viewModel: SupportViewModel?, message: String?, modifier: Modifier?) {
        val vm = viewModel ?: hiltViewModel()
        val state by vm.uiState.collectAsState()
        val context = LocalContext.current
        Scaffold(modifier ?: Modifier, topBar = screenBar(7, onBack), containerColor = AppColors.background) { padding ->
            LoadStateContent(state, vm::load, Modifier.padding(padding)) { contacts ->
                Column(Modifier.padding(padding).padding(24.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (contacts.isEmpty()) EmptyText("No support contacts")
                    contacts.forEach { contact ->
                        val app = if (contact.app == "whatsapp") SupportApp.WHATSAPP else SupportApp.CALL
                        SupportScreen.SupportContactRow(app, contact.copy(message = message ?: contact.message))
                    }
                }
            }
        }
    }
}

/** The apps a support contact opens: its button's label, icon and colours. */
enum class SupportApp(val label: String, val icon: ImageVector, val container: Color, val content: Color) {
    WHATSAPP("WhatsApp", Icons.Default.Chat, AppColors.whatsappGreen, Color.White),
    CALL("Call", Icons.Default.Call, AppColors.callBackground, AppColors.callForeground),
}

object SupportScreen {
    /** A support contact's button: WhatsApp opens a chat (prefilled with the contact's message), Call the dialler. */
    @JvmStatic
    @Composable
    fun SupportContactRow(app: SupportApp, contact: SupportContact) {
        val context = LocalContext.current
        Button(
            { if (app == SupportApp.WHATSAPP) UiActionCallback(context, contact.value, contact.message, 0)() else context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${contact.value}"))) },
            Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(app.container, app.content),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(app.icon, null)
                Text("${app.label} ${contact.value}")
            }
        }
    }
}
