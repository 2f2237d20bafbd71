/*
 * Drives the sign-in screen through one AuthUiModel held in a StateFlow. Field handlers clean the
 * input and clear any error through change. Each server action goes through request, which marks
 * loading, calls ApiService with a snapshot of the state and applies the reply through a
 * step-specific edit. The steps run checkUser, then login for a known mobile, or signup and
 * verifyOtp for a new one. The init block fills the WhatsApp support fields from ConfigRepository
 * independently of these steps.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.ApiResponse
import com.valbevan.app.ui.AuthState
import com.valbevan.app.ui.AuthUiModel
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.Failure
import com.valbevan.app.ui.PhoneStep
import com.valbevan.app.ui.PinStep
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.SignupStep
import com.valbevan.app.ui.TokenManager
import com.valbevan.app.ui.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The auth screen's state and actions: the mobile check picks the PIN step (known mobile) or the signup step (new);
 * login keeps the session; signup sends an OTP whose verification creates the account.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val apiService: ApiService,
    private val tokenManager: TokenManager,
    private val configRepository: ConfigRepository,
) : ViewModel() {
    /**
     * Starts at PhoneStep; every later value is derived from this one through edit.
     */
    private val state = MutableStateFlow(AuthUiModel("", "", "", "", PhoneStep, false, null, false, false, false, "", null, null))
    val uiState: StateFlow<AuthUiModel> = state

    init {
        // The support links use the config's WhatsApp number and message template.
        viewModelScope.launch {
            val config = configRepository.getConfig()
            // A failed config load leaves the WhatsApp fields null, and nothing here loads it
            // again.
            if (config is ResultSuccess) state.value = state.value.edit(whatsappNumber = config.data.whatsappNumber, whatsappTemplate = config.data.whatsappTemplate)
        }
    }

    /**
     * Keeps only digits, at most 10: typing "98-765 43210 1" stores "9876543210".
     */
    fun onMobileChange(value: String) = change(state.value.edit(mobile = value.filter(Char::isDigit).take(10)))

    /**
     * The PIN keeps at most 6 digits; the OTP handler below uses the same rule.
     */
    fun onPasswordChange(value: String) = change(state.value.edit(password = value.filter(Char::isDigit).take(6)))

    fun onFullNameChange(value: String) = change(state.value.edit(fullName = value))

    fun onReferralCodeChange(value: String) = change(state.value.edit(referralCode = value))

    fun onOtpChange(value: String) = change(state.value.edit(otpCode = value.filter(Char::isDigit).take(6)))

    /**
     * Either answer clears password, so a PIN typed earlier does not carry into the next step.
     */
    fun checkUser() = request({ apiService.checkUser(mapOf("mobile" to it.mobile)) }) { exists ->
        edit(state = if (exists) PinStep else SignupStep, password = "")
    }

    fun login() = request({ apiService.login(mapOf("mobile" to it.mobile, "pin" to it.password)) }) { user ->
        tokenManager.saveSession(user.token, user.userId, user.name, user.mobile)
        // The session is saved before loginSuccess is set, and the state only changes after this
        // block returns, so anything reacting to loginSuccess finds the token already stored.
        edit(loginSuccess = true)
    }

    fun signup() = request({
        // Name and referral code are trimmed; mobile and PIN are sent as they are, already limited
        // to digits by their handlers.
        apiService.signup(mapOf("name" to it.fullName.trim(), "mobile" to it.mobile, "pin" to it.password, "referralCode" to it.referralCode.trim()))
    }) { edit(showOtpDialog = true, otpCode = "") }

    fun verifyOtp() = request({ apiService.verifyOtp(mapOf("mobile" to it.mobile, "otp" to it.otpCode)) }) {
        edit(showOtpDialog = false, signupSuccess = true, otpCode = "")
    }

    /** Back or an outside tap closes the OTP dialog; Create Account sends a new OTP. */
    fun dismissOtpDialog() = change(state.value.edit(showOtpDialog = false, otpCode = ""))

    /** After the signup-success dialog: the new account logs in at the PIN step. */
    fun proceedToLoginAfterSignup() = change(state.value.edit(signupSuccess = false, state = PinStep, password = ""))

    private fun change(next: AuthUiModel) {
        // Every field change clears the error shown.
        state.value = next.edit(error = null)
    }

    /** Runs a server call with the current state; its data updates the state, a failure shows its message. */
    private fun <T> request(call: suspend (AuthUiModel) -> ApiResponse<T>, onSuccess: AuthUiModel.(T) -> AuthUiModel) {
        // Loading and the cleared error are set before the launch, and the call reads this
        // snapshot, so edits made while it runs do not change what is sent.
        val current = state.value.edit(loading = true, error = null)
        state.value = current
        viewModelScope.launch {
            // The reply is applied to the state current at completion, not to the snapshot, so
            // fields typed meanwhile are kept; a failure without a message shows "Something went
            // wrong".
            state.value = when (val result = apiCall { call(current) }) {
                is ResultSuccess -> state.value.edit(loading = false).onSuccess(result.data)
                is Failure -> state.value.edit(loading = false, error = result.message ?: "Something went wrong")
            }
        }
    }

    /**
     * Takes every field with its current value as default, so callers name only what changes.
     */
    private fun AuthUiModel.edit(
        mobile: String = this.mobile,
        fullName: String = this.fullName,
        password: String = this.password,
        referralCode: String = this.referralCode,
        state: AuthState = this.state,
        loading: Boolean = this.loading,
        error: String? = this.error,
        loginSuccess: Boolean = this.loginSuccess,
        signupSuccess: Boolean = this.signupSuccess,
        showOtpDialog: Boolean = this.showOtpDialog,
        otpCode: String = this.otpCode,
        whatsappNumber: String? = this.whatsappNumber,
        whatsappTemplate: String? = this.whatsappTemplate,
    ) = AuthUiModel.copy(this, mobile, fullName, password, referralCode, state, loading, error, loginSuccess, signupSuccess, showOtpDialog, otpCode, whatsappNumber, whatsappTemplate, 0)
}
