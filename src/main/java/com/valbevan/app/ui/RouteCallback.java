package com.valbevan.app.ui;

import kotlin.Unit;

/** A destination's callback: variant 2 opens the deposit (the game-type screen's wallet), any other goes back. */
public final class RouteCallback implements ComposeNodeFactory {
    public final LL navController;
    public final int variant;

    public RouteCallback(LL navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        if (variant == 2) {
            navController.controller.navigate("deposit");
        } else {
            navController.controller.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
