/*
 * Renders a Compose sign-in flow driven entirely by the AuthViewModel's uiState. The screen
 * collects that state, picks a two-column landscape layout or a stacked portrait layout, and shows
 * one of three form steps (PhoneStep, PinStep, SignupStep) through AuthFormSection. It also
 * overlays the OTP and signup-success dialogs when their flags are set. User input flows up as
 * view-model method references, and new state flows back down on the next collection, so these
 * composables keep no auth data of their own beyond focus and animation state. Shared pieces
 * (input field, primary button, support buttons) carry the styling, built on the top-level accent
 * colours.
 */
@file:JvmName("AuthScreen")

package com.valbevan.app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.valbevan.app.R
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel

const val defaultIndex = 0

val accentColor = AppColors.accent
val surfaceColor = AppColors.surface
/**
 * The accent at 12% alpha, used as the tinted square behind the leading icon of every
 * accent-coloured input field in AuthFormSection.
 */
val dimmedAccentColor = accentColor.copy(alpha = 0.12f)

@Composable
fun AuthScreen(
    authViewModel: AuthViewModel,
    onLoginSuccess: () -> Unit
) {
    // Each new uiState emission recomposes the whole screen, so every value read below (step,
    // mobile, password, loading, error, dialog flags) is the latest snapshot.
    val uiState by authViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val config = LocalConfiguration.current
    // Chooses the layout branch further down: landscape gets the side-by-side panels, and every
    // other orientation gets the single scrolling column.
    val isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE
    // In the portrait layout, this height is compared with 640.dp to choose between compact and
    // regular sizes for the header, card, title font and spacers.
    val screenHeight = config.screenHeightDp.dp

    // Keying the effect on loginSuccess means the callback runs once each time the value changes
    // and is true, not on every recomposition. A later recomposition with the same true value does
    // not call onLoginSuccess again.
    LaunchedEffect(uiState.loginSuccess) {
        if (uiState.loginSuccess == true) {
            onLoginSuccess()
        }
    }

    // The success dialog stays composed for as long as signupSuccess is true. Its only exit is the
    // onDismiss callback, which routes to proceedToLoginAfterSignup.
    if (uiState.signupSuccess) {
        SignupSuccessDialog(userName = uiState.fullName, onDismiss = authViewModel::proceedToLoginAfterSignup)
    }

    // The OTP dialog reuses the screen's mobile, loading and error fields, so a failed
    // verification shows its error inside the dialog as well as in the form's error card below.
    if (uiState.showOtpDialog) {
        OtpDialog(
            phone = uiState.mobile,
            otp = uiState.otpCode,
            onOtpChange = authViewModel::onOtpChange,
            onVerify = authViewModel::verifyOtp,
            onDismiss = authViewModel::dismissOtpDialog,
            isLoading = uiState.loading,
            error = uiState.error
        )
    }

    // Adaptive layout: content centered on screen
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .windowInsetsPadding(WindowInsets.systemBars),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .widthIn(max = 540.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Both branches compose the same AuthFormSection and SupportSection, so a form change
            // appears in both orientations. Only the header, titles and spacing differ.
            if (isLandscape) {
                // Landscape Mode: Two-Column Split Panel
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .imePadding(),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Left Panel: Card and Title
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A fixed 110dp card. SupportCardContent is called here without the size
                        // argument that the portrait header passes.
                        Card(
                            modifier = Modifier.size(110.dp),
                            shape = RoundedCornerShape(20.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
                            border = BorderStroke(1.dp, AppColors.border)
                        ) {
                            SupportCardContent()
                        }

                        Spacer(modifier = Modifier.height(12.dp))
                        // The when is used as an expression, so the compiler requires these three
                        // branches to cover every possible type of uiState.state. A new step type
                        // will not compile until it gets a title here and in the portrait titles.
                        val title = when (uiState.state) {
                            is PhoneStep -> "ENTER MOBILE"
                            is PinStep -> "ENTER PIN"
                            is SignupStep -> "CREATE ACCOUNT"
                        }
                        Text(
                            text = title,
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontWeight = FontWeight.Black,
                                fontSize = 16.sp,
                                letterSpacing = 1.sp
                            ),
                            textAlign = TextAlign.Center
                        )
                    }

                    // Right Panel: Form components
                    Column(
                        modifier = Modifier
                            .weight(1.3f)
                            .fillMaxHeight()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The right panel takes 1.3 of the remaining width against the left
                        // panel's 1, so the form gets about 57% of the row.
                        AuthFormSection(
                            uiState = uiState,
                            authViewModel = authViewModel,
                            context = context
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // When the support number is null or blank, SupportSection draws nothing,
                        // and only this spacer remains below the form.
                        SupportSection(uiState.whatsappNumber, uiState.whatsappTemplate, context)
                    }
                }
            } else {
                // Portrait Mode: Single Column Stacked Layout
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header with banner and card
                    val headerHeight = if (screenHeight < 640.dp) 200.dp else 260.dp
                    // The card is aligned to the bottom of this box and then offset downward, and
                    // offset does not change layout size, so the card overhangs into the spacer
                    // below. For a tall screen: header 260, card 150, offset 20, so the card spans
                    // 130 to 280 and overhangs by 20dp into the 32dp spacer. For a short screen:
                    // 200, 120 and 15 give 95 to 215, overhanging by 15dp into the 24dp spacer.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(headerHeight),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Background banner
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(if (screenHeight < 640.dp) 150.dp else 200.dp),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 36.dp,
                                bottomEnd = 36.dp
                            ),
                            color = Color.Transparent
                        ) {
                        }

                        // Support Card
                        Card(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .offset(y = if (screenHeight < 640.dp) 15.dp else 20.dp)
                                .size(if (screenHeight < 640.dp) 120.dp else 150.dp),
                            shape = RoundedCornerShape(24.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                            border = BorderStroke(1.dp, AppColors.border)
                        ) {
                            // Passes a content size to match the card size: 90dp inside the 120dp
                            // card and 115dp inside the 150dp card.
                            SupportCardContent(if (screenHeight < 640.dp) 90.dp else 115.dp)
                        }
                    }

                    // This spacer absorbs the card's downward offset, leaving 9dp (short) or 12dp
                    // (tall) of visible gap before the title.
                    Spacer(modifier = Modifier.height(if (screenHeight < 640.dp) 24.dp else 32.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The portrait wording is longer than the landscape titles, which are
                        // shortened to fit the narrower left panel.
                        val title = when (uiState.state) {
                            is PhoneStep -> "ENTER YOUR MOBILE NUMBER"
                            is PinStep -> "ENTER YOUR PASSWORD"
                            is SignupStep -> "CREATE YOUR ACCOUNT"
                        }
                        Text(
                            text = title,
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontWeight = FontWeight.Black,
                                fontSize = if (screenHeight < 640.dp) 16.sp else 18.sp,
                                letterSpacing = 1.sp
                            ),
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(6.dp))
                        // The subtitle appears only in portrait; landscape has no subtitle text.
                        val subtitle = when (uiState.state) {
                            is PhoneStep -> "We'll check if you have an account"
                            is PinStep -> "Welcome back! Enter your 6-digit PIN"
                            is SignupStep -> "Set up your new account"
                        }
                        Text(
                            text = subtitle,
                            color = AppColors.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )

                        // The gap before the form shrinks from 28dp to 20dp on short screens,
                        // along with the other spacers, to keep the button near the fold.
                        Spacer(modifier = Modifier.height(if (screenHeight < 640.dp) 20.dp else 28.dp))

                        AuthFormSection(
                            uiState = uiState,
                            authViewModel = authViewModel,
                            context = context
                        )

                        Spacer(modifier = Modifier.height(if (screenHeight < 640.dp) 24.dp else 36.dp))
                        SupportSection(uiState.whatsappNumber, uiState.whatsappTemplate, context)
                        // A trailing spacer so the support buttons don't sit flush against the
                        // bottom edge when the column is scrolled to its end.
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

/**
 * Builds the input fields and the submit button for the current step. Each field writes through a
 * view-model callback and reads its value back from uiState, so typed text appears only after the
 * state round trip. After the step-specific part, an error card is appended for any step whenever
 * uiState.error is non-null.
 */
@Composable
fun AuthFormSection(
    uiState: AuthUiModel,
    authViewModel: AuthViewModel,
    context: Context
) {
    val state = uiState.state
    val mobile = uiState.mobile
    val password = uiState.password
    val isLoading = uiState.loading

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly one step's fields are composed at a time. Switching step removes the other
        // fields, and with them their focus and animation state.
        when (state) {
            is PhoneStep -> {
                // Mobile Number Input
                ModernInputField(
                    value = mobile,
                    onValueChange = authViewModel::onMobileChange,
                    placeholder = "Enter 10-digit mobile",
                    leadingIcon = Icons.Default.Phone,
                    iconBackground = dimmedAccentColor,
                    iconColor = accentColor,
                    keyboardType = KeyboardType.Phone,
                    showPrefix = true
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Continue is enabled only when mobile is exactly 10 characters long and no
                // request is running. "98765" leaves it disabled, and the "+91" prefix shown in
                // the field is not part of mobile.
                ModernPrimaryButton(
                    text = "Continue",
                    onClick = authViewModel::checkUser,
                    enabled = mobile.length == 10 && !isLoading,
                    isLoading = isLoading
                )
            }

            is PinStep -> {
                // Display mobile as chip
                MobileDisplayChip(
                    phoneNumber = mobile
                )

                // The chip shows the number entered on the phone step, so the user can see which
                // account the PIN is for.
                Spacer(modifier = Modifier.height(16.dp))

                // Password Input
                ModernInputField(
                    value = password,
                    onValueChange = authViewModel::onPasswordChange,
                    placeholder = "Enter 6-digit PIN",
                    leadingIcon = Icons.Default.Lock,
                    iconBackground = dimmedAccentColor,
                    iconColor = accentColor,
                    isPassword = true,
                    keyboardType = KeyboardType.NumberPassword
                )

                // PIN validation hint
                Text(
                    text = "PIN must be exactly 6 digits",
                    color = if (password.isNotEmpty() && password.length < 6) AppColors.error else AppColors.textSecondary.copy(alpha = 0.7f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )

                // The hint above is red only while the PIN is non-empty and shorter than 6. For ""
                // and "123456" it stays muted, "123" turns it red, and "1234567" also stays muted,
                // since only the lower bound is checked.
                Spacer(modifier = Modifier.height(8.dp))

                // Forgot Password link
                Text(
                    text = "Forgot Password?",
                    color = accentColor,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { openLink(context, uiState.whatsappNumber, "Forgot Password" ) }
                        .padding(vertical = 6.dp)
                )

                // The Forgot Password link above passes uiState.whatsappNumber and a fixed text to
                // openLink, which is called without first checking the number.
                Spacer(modifier = Modifier.height(16.dp))

                // Login is enabled for any non-empty PIN and does not wait for 6 digits, so "12"
                // enables the button while the hint above is red.
                ModernPrimaryButton(
                    text = "Login",
                    onClick = authViewModel::login,
                    enabled = password.isNotEmpty() && !isLoading,
                    isLoading = isLoading
                )
            }

            is SignupStep -> {
                // Display mobile as chip
                MobileDisplayChip(
                    phoneNumber = mobile
                )

                // The signup step reuses the same password field and the same onPasswordChange
                // callback as the PIN step, so the value carries over between the two steps.
                Spacer(modifier = Modifier.height(16.dp))

                // Full Name Input
                ModernInputField(
                    value = uiState.fullName,
                    onValueChange = authViewModel::onFullNameChange,
                    placeholder = "Enter your full name",
                    leadingIcon = Icons.Default.Person,
                    iconBackground = dimmedAccentColor,
                    iconColor = accentColor,
                    keyboardType = KeyboardType.Text
                )

                Spacer(modifier = Modifier.height(14.dp))

                // Set Password
                ModernInputField(
                    value = password,
                    onValueChange = authViewModel::onPasswordChange,
                    placeholder = "Create 6-digit PIN",
                    leadingIcon = Icons.Default.Lock,
                    iconBackground = dimmedAccentColor,
                    iconColor = accentColor,
                    isPassword = true,
                    keyboardType = KeyboardType.NumberPassword
                )

                // PIN validation hint
                Text(
                    text = "PIN must be exactly 6 digits",
                    color = if (password.isNotEmpty() && password.length < 6) AppColors.error else AppColors.textSecondary.copy(alpha = 0.7f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )

                // Same length-based hint colour rule as on the PIN step: red only for 1 to 5
                // characters.
                Spacer(modifier = Modifier.height(14.dp))

                // Referral Code (Optional)
                val goldColor = AppColors.gold
                // The referral field is styled in gold at 15% alpha instead of the accent colour,
                // to mark it as optional. Its value does not affect whether Create Account is
                // enabled.
                ModernInputField(
                    value = uiState.referralCode,
                    onValueChange = authViewModel::onReferralCodeChange,
                    placeholder = "Referral Code (Optional)",
                    leadingIcon = Icons.Outlined.CardGiftcard,
                    iconBackground = goldColor.copy(alpha = 0.15f),
                    iconColor = goldColor,
                    keyboardType = KeyboardType.Text
                )

                Text(
                    text = "Have a friend's code? Enter it to get bonus!",
                    color = AppColors.textSecondary.copy(alpha = 0.7f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 4.dp),
                    style = MaterialTheme.typography.labelSmall
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Create Account needs a name that is not blank (whitespace alone keeps it
                // disabled) and a non-empty PIN. As with Login, the 6-digit length is not required
                // here.
                ModernPrimaryButton(
                    text = "Create Account",
                    onClick = authViewModel::signup,
                    enabled = uiState.fullName.isNotBlank() && password.isNotEmpty() && !isLoading,
                    isLoading = isLoading
                )
            }
        }

        // Error Card
        if (uiState.error != null) {
            Spacer(modifier = Modifier.height(14.dp))
            // The card's 10% error-tinted background is the only error styling applied here. The
            // error message itself is rendered by AuthErrorContent from the same uiState.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.error.copy(alpha = 0.1f)
                )
            ) {
                AuthErrorContent(uiState = uiState)
            }
        }
    }
}

/**
 * A read-only display of the mobile number in an 8% accent tint. It offers no editing, so changing
 * the number has to happen on the phone step.
 */
@Composable
fun MobileDisplayChip(phoneNumber: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = accentColor.copy(alpha = 0.08f)
    ) {
        MobileDisplayChipContent(phoneNumber = phoneNumber)
    }
}

/**
 * A styled single-line field built on BasicTextField. One interaction source is shared with the
 * text field, so its focus state drives animated border colour, border width (2dp focused, 1dp
 * otherwise) and background. When isPassword is set, only the display is masked; the value passed
 * to onValueChange stays the plain text. The decoration box hands placeholder drawing to
 * ModernInputFieldContent, and BasicTextField expects that box to place innerTextField exactly
 * once.
 */
@Composable
fun ModernInputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: ImageVector,
    iconBackground: Color,
    iconColor: Color,
    keyboardType: KeyboardType,
    isPassword: Boolean = false,
    showPrefix: Boolean = false
) {
    // remember keeps the same interaction source across recompositions. A new source on each pass
    // would drop the focus events that collectIsFocusedAsState is tracking.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Focus changes fade the border between the accent and the border colour over 250ms instead of
    // switching it at once.
    val borderColor by animateColorAsState(
        targetValue = if (isFocused) accentColor else AppColors.border,
        animationSpec = tween(250),
        label = "borderColor"
    )

    // The background eases from the input colour to the card colour over the same 250ms, so the
    // field lightens or darkens in step with its border.
    val backgroundColor by animateColorAsState(
        targetValue = if (isFocused) AppColors.cardBackground else AppColors.inputBackground,
        animationSpec = tween(250),
        label = "containerColor"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .border(if (isFocused) 2.dp else 1.dp, borderColor, RoundedCornerShape(16.dp))
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Leading icon with colored background
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(iconBackground),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = leadingIcon,
                    contentDescription = null,
                    tint = iconColor,
                    modifier = Modifier.size(18.dp)
                )
            }

            Spacer(modifier = Modifier.width(14.dp))

            // Optional prefix (e.g., +91)
            if (showPrefix) {
                // The "+91" prefix is a separate Text, not part of the field's value, so
                // onValueChange never receives it and the 10-character check counts only the typed
                // number.
                Text(
                    text = "+91",
                    style = TextStyle(
                        color = AppColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A 1dp by 18dp vertical rule in the border colour separates the prefix from the
                // typed digits.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(18.dp)
                        .background(AppColors.border)
                )
                Spacer(modifier = Modifier.width(10.dp))
            }

            // Text field
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                singleLine = true,
                textStyle = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(accentColor),
                decorationBox = { innerTextField ->
                    ModernInputFieldContent(
                        value = value,
                        placeholder = placeholder,
                        innerTextField = innerTextField
                    )
                }
            )
        }
    }
}

/**
 * The button is disabled whenever isLoading is true, even if the caller passes enabled = true. The
 * callers in AuthFormSection already include !isLoading, so this check is a second guard. While
 * disabled, the accent fades to 40% and the text to 60%.
 */
@Composable
fun ModernPrimaryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean
) {
    Button(
        onClick = onClick,
        enabled = enabled && !isLoading,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = accentColor,
            contentColor = Color.White,
            disabledContainerColor = accentColor.copy(alpha = 0.4f),
            disabledContentColor = Color.White.copy(alpha = 0.6f)
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 2.dp,
            pressedElevation = 4.dp,
            disabledElevation = 0.dp
        )
    ) {
        // ModernPrimaryButtonContent receives isLoading, so the label area can change while a
        // request is running, and the button stays at full width and 52dp height either way.
        ModernPrimaryButtonContent(
            text = text,
            isLoading = isLoading
        )
    }
}

@Composable
fun OtpDialog(
    phone: String,
    otp: String,
    onOtpChange: (String) -> Unit,
    onVerify: () -> Unit,
    onDismiss: () -> Unit,
    isLoading: Boolean,
    error: String?
) {
    // While loading, back and outside taps are ignored, so the dialog cannot be left mid-request.
    // Otherwise a dismiss request closes the dialog.
    Dialog(
        onDismissRequest = { if (!isLoading) onDismiss() },
        properties = DialogProperties(dismissOnBackPress = !isLoading, dismissOnClickOutside = !isLoading)
    ) {
        // The box fills the dialog window and centres the surface, which stays between 320dp and
        // 520dp wide whatever the screen width.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = AppColors.cardBackground,
                modifier = Modifier.widthIn(min = 320.dp, max = 520.dp)
            ) {
                // The error shown here is the same uiState.error shown in the form's error card,
                // so it stays set after the dialog closes until the view model clears it.
                OtpDialogContent(
                    phone = phone,
                    otp = otp,
                    onOtpChange = onOtpChange,
                    error = error,
                    onVerify = onVerify,
                    isLoading = isLoading
                )
            }
        }
    }
}

/**
 * Back presses and outside taps are both turned off, and onDismissRequest does nothing, so the
 * dialog can only close through the onDismiss callback handed to SignupSuccessCardContent and a
 * state change in the caller.
 */
@Composable
fun SignupSuccessDialog(userName: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The 16dp horizontal padding is applied after widthIn, so on narrow screens the card
        // keeps a gap from the window edges.
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = AppColors.cardBackground,
            modifier = Modifier
                .widthIn(min = 320.dp, max = 540.dp)
                .padding(horizontal = 16.dp)
        ) {
            SignupSuccessCardContent(userName = userName, onDismiss = onDismiss)
        }
    }
}

/**
 * Renders nothing when whatsappNumber is null or blank. Otherwise, both buttons use the same
 * number: the first passes it to openDialer and the second to openWhatsApp with the template. The
 * null check also smart-casts the number to a non-null String inside the click lambdas.
 */
@Composable
fun SupportSection(whatsappNumber: String?, whatsappTemplate: String?, context: Context) {
    if (!whatsappNumber.isNullOrBlank()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Need Help?",
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                SupportActionButton(
                    text = "Call Us",
                    icon = Icons.Filled.Call,
                    containerColor = AppColors.callBackground,
                    contentColor = AppColors.callForeground,
                    onClick = { openDialer(context, whatsappNumber) },
                    modifier = Modifier.weight(1f)
                )
                SupportActionButton(
                    text = "WhatsApp",
                    iconRes = R.drawable.ic_whatsapp,
                    containerColor = AppColors.whatsappGreen.copy(alpha = 0.12f),
                    contentColor = AppColors.whatsappGreen,
                    onClick = { openWhatsApp(context, whatsappNumber, whatsappTemplate) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Draws a rounded pill button with an optional icon. If both icon and iconRes are given, the
 * ImageVector wins. If neither is given, only the text is drawn, though the 6dp spacer is still
 * added before it.
 */
@Composable
fun SupportActionButton(
    text: String,
    icon: ImageVector? = null,
    iconRes: Int? = null,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // clip comes before background and clickable, so both the fill and the press ripple follow the
    // 14dp rounded shape. The border is drawn after the ripple, with the content colour at 15%
    // alpha.
    Box(
        modifier = modifier
            .height(46.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(containerColor)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = contentColor.copy(alpha = 0.15f),
                shape = RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(18.dp)
                )
            } else if (iconRes != null) {
                // The drawable resource is loaded through painterResource and tinted with the
                // content colour, so its own colours are replaced by that single tint.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = contentColor,
                    modifier = Modifier.size(18.dp)
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = text,
                style = TextStyle(
                    color = contentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
