/*
 * Draws the body of a game-type card as a centered column. At the top is a 58 dp circle filled
 * with the given color, holding a white icon chosen from the game type's id. Below it is a 40 by 3
 * dp rounded bar in the same color, then the type's name. The name is bold, centered and cut to
 * two lines with an ellipsis. Taking a ColumnScope lets the instance be invoked from inside
 * another column's content.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto

@Suppress("unused")
class GameTypeCardContent(
    val color: Color,
    val gameType: GameTypeDto,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 14.dp),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            // Clip comes before background so that the fill is drawn inside the circle. Swapping
            // the two would paint a square behind the clipped content.
            val iconModifier =
                Modifier
                    .size(58.dp)
                    .clip(CircleShape)
                    .background(color)
            Box(iconModifier, contentAlignment = Alignment.Center) {
                // The icon is picked from gameType.id and tinted white so it stands out against
                // the colored circle.
                gameIcon(
                    gameType.id,
                    Color.White,
                )
            }
            Spacer(Modifier.height(10.dp))
            // The 1.5 dp corner radius is half of the 3 dp height, which gives the bar fully
            // rounded ends.
            Box(
                Modifier
                    .width(40.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .background(color),
            )
            Spacer(Modifier.height(10.dp))
            Text(
                gameType.name,
                color = Color(0xFF1F1F1F),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
