/*
 * Holds a fixed version whose ordering, equality and hash use only the integer code 131093, while
 * toString returns a separate fixed string. CURRENT is one shared instance.
 */
package com.valbevan.app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion implements Comparable {
    public static final AppVersion CURRENT = new AppVersion();
    /**
     * The field initializer is the only place this is set, so every instance carries the same
     * code.
     */
    public final int code = 131093;

    @Override
    public final int compareTo(Object obj) {
        AppVersion appVersion = (AppVersion) obj;
        Intrinsics.checkNotNullParameter(appVersion, "other");
        // The sign of the difference gives the order. Since all codes are equal, any two instances
        // compare as 0.
        return this.code - appVersion.code;
    }

    @Override
    public final boolean equals(Object obj) {
        AppVersion appVersion;
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (obj instanceof AppVersion) {
            appVersion = (AppVersion) obj;
        } else {
            appVersion = null;
        }
        if (appVersion == null) {
            return false;
        }
        if (this.code != appVersion.code) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "2.0.21";
    }
}
