package com.valbevan.app.ui;

import android.net.Uri;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

/**
 * A navigation callback given an id and a name; variant picks the route. 0 and 2 open the market's game
 * types (from the home list and the chart's Play), 1 its chart, 3 a starline slot's bet screen and 4 a
 * jackpot game's bet screen. The name is URL-encoded into the route.
 */
public final class NavigateLambda implements Function2 {
    public final NavHostController navController;
    public final int variant;

    public NavigateLambda(NavHostController navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object id, Object name) {
        String path = "/" + id + "/" + Uri.encode((String) name);
        switch (variant) {
            case 1:
                navController.navigate("chart" + path);
                break;
            case 3:
                navController.navigate("starline_bet" + path);
                break;
            case 4:
                navController.navigate("jackpot_bet" + path);
                break;
            default:
                navController.navigate("game_type_selection" + path);
                break;
        }
        return Unit.INSTANCE;
    }
}
