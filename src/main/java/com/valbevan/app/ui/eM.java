package com.valbevan.app.ui;

import androidx.navigation.NavType;

/** The id argument type, gM.b. */
public final class eM extends gM {
    public eM(NavType<?> type) {
        super(type);
    }
}
