package com.valbevan.app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbevan.app.R
import java.net.URLEncoder

// The pieces that AuthScreen.kt calls: the contents of its cards, fields, buttons and dialogs, and
// the support links.

/** The app's logo, centred in the header card. */
@Composable
fun SupportCardContent(size: Dp = 80.dp) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.ic_logo), "Logo", Modifier.size(size))
    }
}

/** The error card's row: an error icon and the message. */
@Composable
fun AuthErrorContent(uiState: AuthUiModel) {
    Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Warning, null, tint = AppColors.error, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(uiState.error ?: "", color = AppColors.error, style = MaterialTheme.typography.bodySmall)
    }
}

/** The mobile number the PIN or signup step is for. */
@Composable
fun MobileDisplayChipContent(phoneNumber: String) {
    Row(Modifier.padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Phone, null, tint = accentColor, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text("+91 $phoneNumber", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

/** A text field's inside: the placeholder while it is empty, then the text. */
@Composable
fun ModernInputFieldContent(value: String, placeholder: String, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.CenterStart) {
        if (value.isEmpty()) Text(placeholder, color = AppColors.textSecondary)
        innerTextField()
    }
}

/** A primary button's label, or a spinner while its request runs. */
@Composable
fun ModernPrimaryButtonContent(text: String, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(text, fontWeight = FontWeight.Bold)
    }
}

/** The OTP dialog's body: where the code went, its field, the error and Verify. */
@Composable
fun OtpDialogContent(
    phone: String,
    otp: String,
    onOtpChange: (String) -> Unit,
    error: String?,
    onVerify: () -> Unit,
    isLoading: Boolean,
) {
    Column(Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Verify OTP", color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text("OTP sent to +91 $phone", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(16.dp))
        ModernInputField(otp, onOtpChange, "Enter OTP", Icons.Filled.Lock, dimmedAccentColor, accentColor, KeyboardType.NumberPassword)
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(error, color = AppColors.error, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(16.dp))
        ModernPrimaryButton("Verify", onVerify, otp.isNotEmpty(), isLoading)
    }
}

/** The signup-success dialog's card, drawn by the SignupSuccessCardContent composable lambda. */
@Composable
@Suppress("UNCHECKED_CAST")
fun SignupSuccessCardContent(userName: String, onDismiss: () -> Unit) {
    (SignupSuccessCardContent(title = userName, content = onDismiss) as @Composable () -> Unit)()
}

/** The signup-success card's body: the greeting for [title] (the user's name) and the button that runs [content]. */
class SignupSuccessDialogBody(private val title: String, private val content: () -> Any?) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            Icon(Icons.Filled.CheckCircle, null, tint = AppColors.whatsappGreen, modifier = Modifier.size(56.dp))
            Text("Account created", color = AppColors.textPrimary, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text("Welcome, $title! Log in with your mobile and PIN.", color = AppColors.textSecondary, textAlign = TextAlign.Center)
            ModernPrimaryButton("Continue to Login", { content() }, enabled = true, isLoading = false)
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        composableAs<(ColumnScope, Composer, Int) -> Unit>(body)(scope, composer, changed)
}

/**
 * A composable lambda as the function type that the compiler makes of it. A plain `as` to a function type checks the
 * arity, which a compiled composable lambda (a Function2 to Function21 at once) fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T

/** Opens the dialer with [number]. */
fun openDialer(context: Context, number: String) {
    start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")), "Unable to open the dialer")
}

/** Opens a WhatsApp chat with [number], the message prefilled with [template]. */
fun openWhatsApp(context: Context, number: String, template: String?) {
    val text = URLEncoder.encode(template ?: "", "UTF-8")
    start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${number.replace("+", "").replace(" ", "")}?text=$text")), "Unable to open WhatsApp")
}

/** Opens a WhatsApp chat with support about [message]; nothing when there is no number. */
fun openLink(context: Context, number: String?, message: String) {
    if (!number.isNullOrBlank()) openWhatsApp(context, number, message)
}

private fun start(context: Context, intent: Intent, failure: String) {
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, failure, Toast.LENGTH_SHORT).show()
    }
}
