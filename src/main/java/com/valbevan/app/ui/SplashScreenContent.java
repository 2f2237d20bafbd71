package com.valbevan.app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of the splash destination (scope, entry, composer, changed): the splash screen with its Hilt view model. */
public final class SplashScreenContent implements Function4 {
    public final NavHostController navController;

    public SplashScreenContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        SplashScreenKt.SplashScreen(navController, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
