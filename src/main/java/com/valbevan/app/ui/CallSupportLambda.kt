/*
 * Renders the label of a call-support button as one centred row: a pink phone icon, a small spacer
 * and semibold "Call Support" text. Because it is an object with a @Composable operator invoke, it
 * is called as CallSupportLambda() and must run inside a composition.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the "Call Support" button on the deposit screen

object CallSupportLambda {
    @Composable
operator fun invoke() {
        // The row fills the space the button gives it and keeps 12 dp clear on each side. Centring
        // on both axes keeps the icon and label together in the middle at any button width.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(imageVector = Icons.Default.Phone, contentDescription = "Call Support", modifier = Modifier.size(18.dp), tint = AppColors.buttonPink)
            ComposeUtil.horizontalSpacer(6, Modifier)
            Text(text = "Call Support", color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
