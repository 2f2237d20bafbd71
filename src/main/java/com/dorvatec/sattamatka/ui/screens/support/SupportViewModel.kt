/*
 * Shows the support contacts from the server's config. They load once on creation and again on
 * each load(), through SwitchedInvoker.
 */
package com.dorvatec.sattamatka.ui.screens.support

import androidx.lifecycle.ViewModel
import com.valbevan.app.ui.ConfigRepository
import com.valbevan.app.ui.LoadState
import com.valbevan.app.ui.SupportContact
import com.valbevan.app.ui.SwitchedInvoker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The contact-us screen: the support contacts from the server's config. */
@HiltViewModel
class SupportViewModel @Inject constructor(val configRepository: ConfigRepository) : ViewModel() {
    /**
     * Public, so code outside the class can write it; uiState exposes the same flow, read-only.
     */
    val _uiState = MutableStateFlow(LoadState<List<SupportContact>>())
    val uiState: StateFlow<LoadState<List<SupportContact>>> = _uiState

    init { load() }

    /**
     * Each call starts a new load; a running one is not cancelled.
     */
    fun load() { SwitchedInvoker(this, 11)() }
}
