package com.valbevan.app.ui;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

/** The shortened name of the app's navigation controller; j() is the entry below the current one. */
public final class LL {
    public final NavHostController controller;

    public LL(NavHostController controller) {
        this.controller = controller;
    }

    public jL j() {
        NavBackStackEntry previous = controller.getPreviousBackStackEntry();
        return previous == null ? null : new jL(previous);
    }
}
