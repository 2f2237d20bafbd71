/*
 * Holds whether the notification permission was granted, as the screen reports it; it starts
 * false.
 */
package com.dorvatec.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/** The notification-permission screen's state: whether notifications were allowed. */
@HiltViewModel
class NotificationViewModel @Inject constructor() : ViewModel() {
    /**
     * Public and mutable; onPermissionResult is the only place this class sets it.
     */
    val granted = MutableStateFlow(false)

    fun onPermissionResult(granted: Boolean) {
        this.granted.value = granted
    }
}
