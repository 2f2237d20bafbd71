package com.valbevan.app.ui;

import kotlin.Unit;

/** The shortened name under which the decompiled lambdas return Unit. */
public final class K60 {
    public static final Unit a = Unit.INSTANCE;

    private K60() {
    }
}
