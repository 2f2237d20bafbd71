package com.valbevan.app.ui;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.Unit;

/** The shortened name of a named route argument. */
public final class bL {
    public final NamedNavArgument argument;

    public bL(String name, fL argument) {
        this.argument = NamedNavArgumentKt.navArgument(name, builder -> {
            builder.setType(argument.type.type);
            return Unit.INSTANCE;
        });
    }
}
