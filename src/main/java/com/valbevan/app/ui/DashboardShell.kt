package com.valbevan.app.ui

import androidx.compose.runtime.Composable

/** Placeholder for the dashboard shell (route dashboard), which the lead replaces; NavDestinationContent 4 calls it. */
object HomeScreen {
    @JvmStatic
    @Composable
    fun show(nav: LL, a: Any?, b: Any?, c: Any?) {
    }
}
