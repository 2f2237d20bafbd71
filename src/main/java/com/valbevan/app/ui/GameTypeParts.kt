package com.valbevan.app.ui

import android.net.Uri
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Filter1
import androidx.compose.material.icons.filled.Filter2
import androidx.compose.material.icons.filled.Filter3
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The game-type list item, which the screen names GameTypeItem. */
typealias GameTypeItem = GameTypeDto

/** The game-type selection screen's state. */
sealed class GameTypeUiState {
    data object Loading : GameTypeUiState()

    data class Error(val message: String) : GameTypeUiState()

    /** The market's game types; shouldBlink (the open session takes bets) makes every card blink; balance is the wallet's. */
    data class Success(val games: List<GameTypeItem>, val shouldBlink: Boolean, val balance: Double) : GameTypeUiState()
}

/** GameTypeViewModel's load: the body is GameTypeLoader. The second argument is the unused continuation slot. */
class GameTypeLoadTask(private val viewModel: GameTypeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GameTypeLoader(viewModel)
}

/** The bet route of each game type the app plays, by the server's key; {marketId} and {marketName} are filled in. */
object GameRoutes {
    private const val M = "{marketId}/{marketName}"
    private val routes = mapOf(
        "SINGLE_DIGIT" to "single_digit_bet/$M",
        "SINGLE_BULK_DIGIT" to "single_bulk_digit_bet/$M",
        "JODI_DIGIT" to "jodi_digit_bet/$M",
        "JODI_BULK" to "jodi_bulk_bet/$M",
        "SINGLE_PANNA" to "panna_bet/$M/SINGLE_PANNA",
        "DOUBLE_PANNA" to "panna_bet/$M/DOUBLE_PANNA",
        "TRIPLE_PANNA" to "panna_bet/$M/TRIPLE_PANNA",
        "SINGLE_PANNA_BULK" to "bid_entry/$M/SINGLE_PANNA",
        "DOUBLE_PANNA_BULK" to "bid_entry/$M/DOUBLE_PANNA",
        "SP_MOTOR" to "sp_motor_bet/$M",
        "DP_MOTOR" to "dp_motor_bet/$M",
        "HALF_SANGAM" to "half_sangam_bet/$M",
        "FULL_SANGAM" to "full_sangam_bet/$M",
        "CYCLE_PANNA" to "cycle_pana_bet/$M",
        "ODD_EVEN" to "odd_even_bet/$M",
        "SP_DP_TP" to "sp_dp_tp_bet/$M",
        "CHOICE_PANNA" to "choice_pana_bet/$M",
        "RED_BRACKET" to "red_bracket_bet/$M",
    )

    fun getRouteForGameType(key: String): String? = routes[key]
}

/** Opens the chosen game type's bet route for the market (the game-type screen's onGameTypeSelected). */
class MarketLambda(private val navigator: NavHostController, private val marketId: Long, private val marketName: String) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val route = GameRoutes.getRouteForGameType((item as GameTypeItem).key) ?: return Unit
        navigator.navigate(route.replace("{marketId}", marketId.toString()).replace("{marketName}", Uri.encode(marketName)))
        return Unit
    }
}

private val cardColors = listOf(Color(0xFF6A1B9A), Color(0xFF1565C0), Color(0xFF00897B), Color(0xFFE65100), Color(0xFFC2185B))
private val gameIcons = listOf(Icons.Filled.Filter1, Icons.Filled.Filter2, Icons.Filled.Filter3, Icons.Filled.GridView, Icons.Filled.Casino, Icons.Filled.Star)

/** The icon of a game type, picked by its id. */
@Composable
fun gameIcon(id: Int, tint: Color) {
    Icon(gameIcons[id.mod(gameIcons.size)], null, tint = tint)
}

/** One game type's card; while shouldBlink its colour pulses. */
@Composable
fun GameTypeCard(gameType: GameTypeItem, shouldBlink: Boolean, onClick: () -> Unit) {
    val alpha = if (shouldBlink) {
        rememberInfiniteTransition(label = "blink").animateFloat(1f, 0.45f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "alpha").value
    } else {
        1f
    }
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(3.dp),
        modifier = Modifier,
    ) {
        GameTypeCardContent(cardColors[gameType.id.mod(cardColors.size)].copy(alpha = alpha), gameType)(this)
    }
}
