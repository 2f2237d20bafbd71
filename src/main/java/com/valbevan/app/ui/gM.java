package com.valbevan.app.ui;

import androidx.navigation.NavType;

/** The shortened name of a route argument's type: b is the id type (Long), d the text type. */
public class gM {
    public static final eM b = new eM(NavType.LongType);
    public static final gM d = new gM(NavType.StringType);

    public final NavType<?> type;

    public gM(NavType<?> type) {
        this.type = type;
    }
}
