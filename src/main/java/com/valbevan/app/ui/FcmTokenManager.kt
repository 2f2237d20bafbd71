// Stand-in: push delivery (Firebase Cloud Messaging) is an outside service that is not part of this build, so this
// only keeps a device push token, made up on first use, in SharedPreferences.
package com.valbevan.app.ui

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** The device's push token. */
@Singleton
class FcmTokenManager @Inject constructor(@ApplicationContext context: Context) {
    private val prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE)

    val token: String
        get() = prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
}
