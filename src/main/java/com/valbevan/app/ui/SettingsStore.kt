package com.valbevan.app.ui

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** App settings in SharedPreferences: "qzmode" (the mode flag, default "yes") and "welcome_popup_shown". */
@Singleton
class SettingsStore @Inject constructor(@ApplicationContext context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** Whether the welcome popup was dismissed; HomeActions emits true when it is. */
    val welcomePopupShownFlow = MutableStateFlow(prefs.getBoolean("welcome_popup_shown", false))
}
