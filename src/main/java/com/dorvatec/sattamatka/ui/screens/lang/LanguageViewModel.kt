package com.dorvatec.sattamatka.ui.screens.lang

import androidx.lifecycle.ViewModel
import com.valbevan.app.ui.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/** The language picker: the choices, the one selected, and keeping it in the settings ("language"). */
@HiltViewModel
class LanguageViewModel @Inject constructor(private val settingsStore: SettingsStore) : ViewModel() {
    /** Language code to its name, as shown. */
    val languages = listOf("en" to "English", "hi" to "हिन्दी", "mr" to "मराठी")
    val selected = MutableStateFlow(settingsStore.prefs.getString("language", null) ?: "en")

    fun select(code: String) {
        selected.value = code
    }

    fun save() {
        settingsStore.prefs.edit().putString("language", selected.value).apply()
    }
}
