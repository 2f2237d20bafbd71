package com.valbevan.app.ui;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;

import kotlin.coroutines.Continuation;

public abstract class FlingDelegate {
    public static Object fling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float velocity, Continuation continuation) {
        return performFling(targetedFlingBehavior, scrollScope, velocity, continuation);
    }

    public static Object performFling(TargetedFlingBehavior targetedFlingBehavior, ScrollScope scrollScope, float velocity, Continuation continuation) {
        // NoOnReport means the remaining-distance callback is not reported to anyone.
        return targetedFlingBehavior.performFling(scrollScope, velocity, continuation);
    }
}
