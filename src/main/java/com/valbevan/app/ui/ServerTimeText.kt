/*
 * Shows the server time as a small, full-width, centered line in the secondary text color. The
 * line is formatted through the server_time string resource with serverTime as its argument, and
 * it is invoked from a lazy list item.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valbevan.app.R

@Suppress("unused")
class ServerTimeText(
    val serverTime: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            stringResource(R.string.server_time, serverTime),
            Modifier.fillMaxWidth(),
            AppColors.textSecondary,
            11.sp,
            textAlign = TextAlign.Center,
        )
    }
}
