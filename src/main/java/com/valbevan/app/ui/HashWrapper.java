/*
 * A NavDestination subclass whose equality is the superclass equality, narrowed to other
 * HashWrapper instances.
 */
package com.valbevan.app.ui;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class HashWrapper extends NavDestination {

    public HashWrapper(Navigator<? extends NavDestination> navigator) {
        super(navigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof HashWrapper)) {
            if (super.equals(obj)) {
                // Comparing null with null is true, so any HashWrapper that super.equals accepts
                // yields true.
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived only from the superclass hash, so objects that super.equals matches still hash
        // alike.
        return super.hashCode() * 961;
    }
}
