/*
 * Forwards a fling request to a TargetedFlingBehavior in two static steps, passing the scroll
 * scope, velocity and continuation unchanged.
 */
package com.valbevan.app.ui;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;

import kotlin.coroutines.Continuation;

public abstract class FlingDelegate {
    /**
     * Returns whatever performFling returns, including COROUTINE_SUSPENDED when the fling
     * suspends. The velocity is in pixels per second, as the library expects.
     */
    public static Object fling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float velocity, Continuation continuation) {
        return performFling(targetedFlingBehavior, scrollScope, velocity, continuation);
    }

    public static Object performFling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float velocity, Continuation continuation) {
        // This overload takes no remaining-distance callback, so that distance is reported to no one.
        return targetedFlingBehavior.performFling(scrollScope, velocity, continuation);
    }
}
