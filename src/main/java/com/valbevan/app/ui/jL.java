package com.valbevan.app.ui;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;

/** The shortened name of a back-stack entry: a() (or getArguments()) gives its arguments, c its destination. */
public class jL {
    public final NavBackStackEntry entry;
    public final xL c;

    public jL(NavBackStackEntry entry) {
        this.entry = entry;
        this.c = new xL(entry.getDestination());
    }

    public Bundle a() {
        return entry.getArguments();
    }

    public Bundle getArguments() {
        return entry.getArguments();
    }
}
