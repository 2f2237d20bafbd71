package com.valbevan.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.valbevan.app.ui.AppNavigationLambda
import com.valbevan.app.ui.NavGraphLambda
import com.valbevan.app.ui.SettingsStore
import com.valbevan.app.ui.composableAs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/** The app: its NavHost from splash, with no transitions (AppNavigationLambda 12–15), built by NavGraphLambda 6. */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /** The app's controller; tests whose path is long go straight to a route with it. */
    lateinit var navController: NavHostController

    /** The kept language (the language screen's choice) is the activity's locale; the screen recreates it on a change. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SettingsStore(newBase).prefs.getString("language", null)?.let { applyOverrideConfiguration(Configuration().apply { setLocale(Locale(it)) }) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            navController = rememberNavController()
            NavHost(
                navController, "splash",
                enterTransition = composableAs(AppNavigationLambda(12)),
                exitTransition = composableAs(AppNavigationLambda(13)),
                popEnterTransition = composableAs(AppNavigationLambda(14)),
                popExitTransition = composableAs(AppNavigationLambda(15)),
                builder = composableAs(NavGraphLambda(navController, 6)),
            )
        }
    }
}
