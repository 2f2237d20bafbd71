package com.valbevan.app.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * The shortened name of the app's navigation controller; j() is the entry below the current one, n()
 * navigates to a route with an options block.
 */
public final class LL {
    public final NavHostController controller;

    public LL(NavHostController controller) {
        this.controller = controller;
    }

    public jL j() {
        NavBackStackEntry previous = controller.getPreviousBackStackEntry();
        return previous == null ? null : new jL(previous);
    }

    @SuppressWarnings("unchecked")
    public void n(String route, Function1 options) {
        controller.navigate(route, options);
    }
}
