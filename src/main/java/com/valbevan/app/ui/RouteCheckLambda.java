package com.valbevan.app.ui;

import kotlin.Unit;

/**
 * A continue callback that depends on where the screen was opened from (cameFrom: the previous entry's
 * route matched). Variant 0, the language: back to the dashboard, else on to the notification step.
 * Variant 1, the notification permission: after the language step on to the sign-in, else back.
 */
public final class RouteCheckLambda implements Wv {
    public final boolean cameFrom;
    public final LL navController;
    public final int variant;

    public RouteCheckLambda(boolean cameFrom, LL navController, int variant) {
        this.cameFrom = cameFrom;
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        if (variant == 0 && !cameFrom) {
            navController.controller.navigate("notification");
        } else if (variant != 0 && cameFrom) {
            navController.n("auth", new AppNavigationLambda(24));
        } else {
            navController.controller.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
