package com.valbevan.app.ui;

import androidx.navigation.NavDestination;

/** The shortened name of a navigation destination; h is its route. */
public final class xL {
    public final NavDestination destination;
    public final String h;

    public xL(NavDestination destination) {
        this.destination = destination;
        this.h = destination.getRoute();
    }
}
