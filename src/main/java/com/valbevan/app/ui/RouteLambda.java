package com.valbevan.app.ui;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

/**
 * A dashboard or destination callback; variant picks the route. 2 and 6 open the deposit, 3 and 7 the
 * withdrawal, 4 the starline and 5 the jackpot dashboard, 8 the bank details; 10 to 15 the histories of
 * the bids tab; 17 (the rules tab's back) the dashboard afresh; 21 continues the onboarding to the language; every other variant goes back.
 */
public final class RouteLambda implements Function0<Unit> {
    public final NavHostController navController;
    public final int variant;

    public RouteLambda(NavHostController navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (variant) {
            case 2:
            case 6:
                navController.navigate("deposit");
                break;
            case 3:
            case 7:
                navController.navigate("withdraw");
                break;
            case 4:
                navController.navigate("starline_dashboard");
                break;
            case 5:
                navController.navigate("jackpot_dashboard");
                break;
            case 8:
                navController.navigate("bank_details");
                break;
            case 10:
                navController.navigate("bid_history");
                break;
            case 11:
                navController.navigate("win_history");
                break;
            case 12:
                navController.navigate("starline_history");
                break;
            case 13:
                navController.navigate("starline_win_history");
                break;
            case 14:
            case 15:
                // The jackpot history shows each bid with its outcome, so it is also the win history.
                navController.navigate("jackpot_history");
                break;
            case 17:
                // The rules tab's back returns to the dashboard's first tab.
                navController.navigate("dashboard", new AppNavigationLambda(26));
                break;
            case 21:
                navController.navigate("language", new AppNavigationLambda(22));
                break;
            default:
                navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
