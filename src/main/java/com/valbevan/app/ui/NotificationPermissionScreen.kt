/*
 * Asks the user to allow notifications, then hands control back through onContinue. Both ways out
 * through the Allow button tell the view model the outcome through onPermissionResult before
 * onContinue runs. One way is direct, when no system request is needed. The other is the
 * launcher's callback, once the system dialog has answered. The top bar gets onContinue itself, so
 * leaving that way calls onContinue without any permission result.
 */
package com.valbevan.app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel

/**
 * The notification-permission screen (route notification): Allow asks for POST_NOTIFICATIONS (Android 13 and later)
 * and, whatever the answer, goes on; the top bar's back arrow goes on as well.
 */
object NotificationPermissionScreen {
    @JvmStatic
    @Composable
    fun show(viewModel: NotificationViewModel, onContinue: () -> Unit) {
        // Read during composition so that the click handler can use it later to check whether the
        // permission is already held.
        val context = LocalContext.current
        // Registered during composition rather than in onClick, because the Activity Result API
        // needs a launcher to be registered before it is launched. The callback gets the dialog's
        // true or false, reports it, and only then continues.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onPermissionResult(granted)
            onContinue()
        }
        // onContinue is passed straight to the bar, so leaving through the bar skips
        // onPermissionResult entirely.
        Scaffold(topBar = screenBar(22, onContinue)) { padding ->
            Column(
                Modifier.fillMaxSize().background(AppColors.background).padding(padding).padding(24.dp),
                Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                Alignment.CenterHorizontally,
            ) {
                Icon(Icons.Filled.Notifications, null, tint = AppColors.accent, modifier = Modifier.size(72.dp))
                Text("Stay updated", color = AppColors.textPrimary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                Text(
                    "Allow notifications to hear about results, offers and your account.",
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                )
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when
                // the permission is already granted, no dialog is shown and true is reported at
                // once. For example, on API 31 a tap calls onPermissionResult(true) and then
                // onContinue. On API 34 without the grant, a tap opens the dialog, and denying it
                // gives onPermissionResult(false) and then onContinue.
                Button(
                    onClick = {
                        if (Build.VERSION.SDK_INT < 33 ||
                            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                        ) {
                            viewModel.onPermissionResult(true)
                            onContinue()
                        } else {
                            // launch returns at once; onContinue runs later, and only from the
                            // launcher's callback.
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) { Text("Allow Notifications", fontWeight = FontWeight.Bold) }
            }
        }
    }
}
