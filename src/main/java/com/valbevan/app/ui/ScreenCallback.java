package com.valbevan.app.ui;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * A destination's no-argument navigation callback; variant picks it. Variant 1 is the sign-in's success
 * (to the dashboard, clearing the back stack), 8 opens the bank details from the withdraw screen, 21 and 26 open the
 * starline and jackpot histories from their dashboards, and every other variant is the screen's back.
 */
public final class ScreenCallback implements Function0<Unit> {
    public final NavHostController navController;
    public final int variant;

    public ScreenCallback(NavHostController navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (variant) {
            case 1:
                navController.navigate("dashboard", new AppNavigationLambda(2));
                break;
            case 8:
                navController.navigate("bank_details");
                break;
            case 21:
                navController.navigate("starline_history");
                break;
            case 26:
                navController.navigate("jackpot_history");
                break;
            default:
                navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
