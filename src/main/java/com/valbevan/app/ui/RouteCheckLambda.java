package com.valbevan.app.ui;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * A continue callback that depends on where the screen was opened from (cameFrom: the previous entry's
 * route matched). Variant 0, the language: back to the dashboard, else on to the notification step.
 * Variant 1, the notification permission: after the language step on to the sign-in, else back.
 */
public final class RouteCheckLambda implements Function0<Unit> {
    public final boolean cameFrom;
    public final NavHostController navController;
    public final int variant;

    public RouteCheckLambda(boolean cameFrom, NavHostController navController, int variant) {
        this.cameFrom = cameFrom;
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        if (variant == 0 && !cameFrom) {
            navController.navigate("notification");
        } else if (variant != 0 && cameFrom) {
            navController.navigate("auth", new AppNavigationLambda(24));
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
