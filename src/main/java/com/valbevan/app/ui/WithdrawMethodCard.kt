/*
 * Renders one selectable withdrawal-method tile as composable content invoked with a ColumnScope.
 * The tile stacks a round selection marker, a 48dp icon box, the title, and then either the
 * subtitle or a clickable "+ Add Details" link. isSelected alone switches the marker, the icon-box
 * background and the fallback icon tint to AppColors.primary. methodName picks between three
 * bundled brand logos and the supplied icon. The class holds only its constructor values, so each
 * recomposition redraws from them.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbevan.app.R
import java.util.Locale

/**
 * A null subtitle is what turns the bottom line into the add-details link; primaryAction and
 * secondaryAction run only from that link, in that order.
 */
class WithdrawMethodCard(
    private val isSelected: Boolean,
    private val title: String,
    private val subtitle: String?,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val methodName: String,
    private val icon: ImageVector
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 8.dp,
                vertical = 10.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // selection indicator in the top-right corner
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The marker is 14dp with a 1.5dp ring, and the padding applied after the border
                // leaves 14 - 2 × 2.5 = 9dp for the inner dot. The dot fills that space only when
                // selected, so an unselected marker is an empty grey ring.
                Box(
                    modifier = Modifier.size(14.dp)
                        .border(
                            1.5.dp,
                            if (isSelected) AppColors.primary else Color.Gray.copy(alpha = 0.4f),
                            CircleShape
                        )
                        .padding(2.5.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (isSelected) {
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .background(AppColors.primary, CircleShape)
                        )
                    }
                }
            }
            // Background is primary at 12% alpha when selected, otherwise a fixed color.
            Box(
                modifier = ComposeUtil.roundCorners(
                    Modifier.size(48.dp), 12
                )
                    .background(
                        if (isSelected) AppColors.primary.copy(alpha = 0.12f) else Color(
                            0xFFF9FAFB
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Uppercasing with Locale.ROOT makes the match independent of the device locale
                // and of letter case, so the case-sensitive contains calls below still match names
                // such as "Google Pay" or "paytm".
                val str: String = methodName.uppercase(Locale.ROOT)
                // Checks run in order PAYTM, then GPAY or GOOGLE, then PHONEPE or PHONE_PE, and
                // the first hit wins; a name containing both PAYTM and GOOGLE shows the Paytm
                // logo. Brand logos are drawn at 32dp and keep their own colors through
                // Color.Unspecified.
                if (str.contains("PAYTM", false)) {
                    Icon(
                        painterResource(R.drawable.ic_paytm),
                        "Paytm",
                        Modifier.size(32.dp),
                        Color.Unspecified
                    )
                } else if (!str.contains("GPAY", false) && !str.contains(
                        "GOOGLE",
                        false
                    )
                ) {
                    if (!str.contains(
                            "PHONEPE",
                            false
                        ) && !str.contains("PHONE_PE", false)
                    ) {
                        // No brand matched, so the caller's vector icon is used at 26dp and tinted
                        // by selection; for example, "Bank Transfer" ends up here.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(26.dp),
                            tint = if (isSelected) AppColors.primary else Color.Gray
                        )
                    } else {
                        Icon(
                            painterResource(R.drawable.ic_phonepe),
                            "PhonePe",
                            Modifier.size(32.dp),
                            Color.Unspecified
                        )
                    }
                } else {
                    Icon(
                        painterResource(R.drawable.ic_gpay),
                        "Google Pay",
                        Modifier.size(32.dp),
                        Color.Unspecified
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = title,
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(4.dp))
            // A non-null subtitle is shown as plain single-line text, ellipsized when too long,
            // and the link is not offered.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = AppColors.textSecondary,
                    fontSize = 10.5.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                // The padding follows clickable in the modifier chain, so it lies inside the tap
                // area and widens it beyond the text itself.
                Text(
                    text = "+ Add Details",
                    modifier = Modifier
                        .clickable {
                            // Both callbacks fire on every tap, primaryAction first.
                            primaryAction()
                            secondaryAction()
                        }
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = AppColors.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
