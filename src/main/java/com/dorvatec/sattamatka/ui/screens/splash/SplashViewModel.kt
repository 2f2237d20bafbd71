package com.dorvatec.sattamatka.ui.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.domain.model.PlaystoreMode
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.ResultSuccess
import com.valbevan.app.ui.SettingsStore
import com.valbevan.app.ui.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Decides the route the splash opens. */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val settingsStore: SettingsStore,
    private val configRepository: ConfigRepository,
) : ViewModel() {
    /** The first route, once decided. */
    val route = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { route.value = firstRoute() }
    }

    /**
     * Store-review mode (from the server's config) opens the username onboarding; a first run (no language kept yet)
     * opens the language picker, which goes on to the notification permission and sign-in; then a kept session opens
     * the dashboard, and no session the sign-in.
     */
    suspend fun firstRoute(): String {
        val config = configRepository.getConfig()
        if (config is ResultSuccess) PlaystoreMode.isPlaystoreMode = config.data.playstoreMode == true
        return when {
            PlaystoreMode.isPlaystoreMode -> "playstore_onboarding"
            settingsStore.prefs.getString("language", null) == null -> "language"
            tokenManager.token != null -> "dashboard"
            else -> "auth"
        }
    }
}
