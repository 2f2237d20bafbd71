package com.valbevan.app.ui;

import androidx.compose.runtime.Composer;

/** The content of the splash destination (scope, entry, composer, changed): the splash screen with its Hilt view model. */
public final class SplashScreenContent implements cw {
    public final LL navController;

    public SplashScreenContent(LL navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        SplashScreenKt.SplashScreen(navController, null, (Composer) composer, 0);
        return K60.a;
    }
}
