package com.valbevan.app.ui;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/** A destination's callback: variant 2 opens the deposit (the game-type screen's wallet), any other goes back. */
public final class RouteCallback implements Function0<Unit> {
    public final NavHostController navController;
    public final int variant;

    public RouteCallback(NavHostController navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        if (variant == 2) {
            navController.navigate("deposit");
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
