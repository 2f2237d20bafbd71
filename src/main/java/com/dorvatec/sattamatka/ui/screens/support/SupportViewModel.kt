package com.dorvatec.sattamatka.ui.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.LoadState
import com.valbevan.app.ui.SupportContact
import com.valbevan.app.ui.SupportLoadTask
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The contact-us screen: the support contacts from the server's config. */
@HiltViewModel
class SupportViewModel @Inject constructor(val configRepository: ConfigRepository) : ViewModel() {
    val _uiState = MutableStateFlow(LoadState<List<SupportContact>>())
    val uiState: StateFlow<LoadState<List<SupportContact>>> = _uiState

    init { load() }

    fun load() { viewModelScope.launch(block = SupportLoadTask(this, null)) }
}
