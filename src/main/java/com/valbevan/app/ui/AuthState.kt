package com.valbevan.app.ui

/** The step the auth screen is at: mobile entry, PIN entry for a known mobile, or signup for a new one. */
sealed interface AuthState

data object PhoneStep : AuthState

data object PinStep : AuthState

data object SignupStep : AuthState
