package com.valbevan.app.ui

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in session: auth token and user, kept in SharedPreferences. */
@Singleton
class TokenManager @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    val token: String? get() = prefs.getString("token", null)
    val userId: String get() = prefs.getString("user_id", "") ?: ""
    val userName: String get() = prefs.getString("user_name", "") ?: ""
    val mobile: String get() = prefs.getString("mobile", "") ?: ""

    /** Keeps the session after a login. */
    fun saveSession(token: String, userId: String, userName: String, mobile: String) {
        prefs.edit().putString("token", token).putString("user_id", userId)
            .putString("user_name", userName).putString("mobile", mobile).apply()
    }

    /** Forgets the session (logout). */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
