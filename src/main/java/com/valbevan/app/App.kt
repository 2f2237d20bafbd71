package com.valbevan.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** The application; Hilt long form (no Hilt Gradle plugin): it extends the generated Hilt_App. */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
