package com.valbevan.app.ui;

import kotlin.jvm.internal.Intrinsics;

/** The shortened name of Kotlin's equality and null checks. */
public final class LB {
    private LB() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
