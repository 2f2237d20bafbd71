/*
 * Keeps three composable slot contents as @JvmField fields, so each is one shared instance
 * readable from Java as a plain static field. Two of them fill the deposit footer's buttons and
 * the third labels a dialog's text button.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valbevan.app.R

/** Shared composable contents: the deposit footer's button contents and a dialog's text-button label. */
object ComposeIcons {
    /**
     * Delegates entirely to CallSupportLambda.
     */
    @JvmField
    val startActionContent: @Composable () -> Unit = { CallSupportLambda() }

    /**
     * Centres the icon and label within the whole button area.
     */
    @JvmField
    val endActionContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the icon and the text use the surface colour, so they contrast with the button.
            Icon(painterResource(R.drawable.ic_whatsapp), "WhatsApp", Modifier.size(18.dp), AppColors.surface)
            // Leaves a 6dp gap between the icon and the label.
            ComposeUtil.horizontalSpacer(6, Modifier)
            Text("WhatsApp", color = AppColors.surface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /**
     * The RowScope receiver fits a button's content slot.
     */
    @JvmField
    val textButtonLabel: @Composable RowScope.() -> Unit = { Text("Submit", color = AppColors.primary) }
}
