/*
 * Static helpers for an AwaitPointerEventScope: mostly one-line forwards to DensityDefaults and
 * FontScalingDefaults for unit conversion, plus timeout wrappers and an awaitPointerEvent entry
 * with default arguments. Some methods chain: withTimeoutDefault calls withTimeout, which calls
 * withTimeoutImpl, and the OrNull variants follow the same path; extendedTouchPadding calls
 * defaultExtendedTouchPadding. No method holds state; each works only from its arguments and the
 * scope.
 */
package com.valbevan.app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.unit.DpRect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class PointerEventHelpers {

    /**
     * Returns a zero Size packed into a long, the encoding Compose uses for Size values, so no
     * padding is added.
     */
    public static long defaultExtendedTouchPadding(AwaitPointerEventScope awaitPointerEventScope) {
        return SizeKt.Size(0f, 0f);
    }

    public static Object withTimeout(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return withTimeoutImpl(awaitPointerEventScope, timeMillis, callback2, continuation);
    }

    public static Object withTimeoutOrNull(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return withTimeoutOrNullImpl(awaitPointerEventScope, timeMillis, callback2, continuation);
    }

    public static long extendedTouchPadding(AwaitPointerEventScope awaitPointerEventScope) {
        return defaultExtendedTouchPadding(awaitPointerEventScope);
    }

    /**
     * Sp values arrive as packed TextUnit longs and dp as plain floats. The scope itself serves as
     * the Density for the conversion.
     */
    public static int roundSpToPx(AwaitPointerEventScope awaitPointerEventScope, long value) {
        return DensityDefaults.roundSpToPx(awaitPointerEventScope, value);
    }

    public static int roundDpToPx(AwaitPointerEventScope awaitPointerEventScope, float value) {
        return DensityDefaults.roundDpToPx(awaitPointerEventScope, value);
    }

    /**
     * spToDp here and dpToSp below use FontScalingDefaults; every other conversion uses
     * DensityDefaults.
     */
    public static float spToDp(AwaitPointerEventScope awaitPointerEventScope, long value) {
        return FontScalingDefaults.spToDp(awaitPointerEventScope, value);
    }

    public static float pxToDp(AwaitPointerEventScope awaitPointerEventScope, float value) {
        return DensityDefaults.pxToDp(awaitPointerEventScope, value);
    }

    public static float intPxToDp(AwaitPointerEventScope awaitPointerEventScope, int value) {
        return DensityDefaults.intPxToDp(awaitPointerEventScope, value);
    }

    /**
     * Both the input Size and the returned DpSize are packed into longs.
     */
    public static long sizeToDpSize(AwaitPointerEventScope awaitPointerEventScope, long value) {
        return DensityDefaults.sizeToDpSize(awaitPointerEventScope, value);
    }

    public static float spToPx(AwaitPointerEventScope awaitPointerEventScope, long value) {
        return DensityDefaults.spToPx(awaitPointerEventScope, value);
    }

    public static float dpToPx(AwaitPointerEventScope awaitPointerEventScope, float value) {
        return DensityDefaults.dpToPx(awaitPointerEventScope, value);
    }

    public static Rect dpRectToRect(AwaitPointerEventScope awaitPointerEventScope, DpRect dpRect) {
        return DensityDefaults.dpRectToRect(awaitPointerEventScope, dpRect);
    }

    public static long dpSizeToSize(AwaitPointerEventScope awaitPointerEventScope, long value) {
        return DensityDefaults.dpSizeToSize(awaitPointerEventScope, value);
    }

    public static long dpToSp(AwaitPointerEventScope awaitPointerEventScope, float value) {
        return FontScalingDefaults.dpToSp(awaitPointerEventScope, value);
    }

    public static long pxToSp(AwaitPointerEventScope awaitPointerEventScope, float value) {
        return DensityDefaults.pxToSp(awaitPointerEventScope, value);
    }

    public static long intPxToSp(AwaitPointerEventScope awaitPointerEventScope, int value) {
        return DensityDefaults.intPxToSp(awaitPointerEventScope, value);
    }

    public static Object withTimeoutDefault(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return withTimeout(awaitPointerEventScope, timeMillis, callback2, continuation);
    }

    public static Object withTimeoutOrNullDefault(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return withTimeoutOrNull(awaitPointerEventScope, timeMillis, callback2, continuation);
    }

    /**
     * Default-argument entry: bit 1 of mask means the caller left the pass out, so
     * PointerEventPass.Main replaces the pointerEventPass argument. With mask 1 the given pass is
     * ignored and Main is used; with mask 0 the given pass is used. A non-null superCall throws
     * UnsupportedOperationException before any awaiting.
     */
    public static Object awaitPointerEventDefault(AwaitPointerEventScope awaitPointerEventScope, PointerEventPass pointerEventPass, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: awaitPointerEvent");
        }
        return awaitPointerEventScope.awaitPointerEvent((mask & 1) != 0 ? PointerEventPass.Main : pointerEventPass, continuation);
    }

    /**
     * Invokes the callback with the scope as receiver and returns its result directly, which may
     * be COROUTINE_SUSPENDED if it suspends.
     */
    public static Object withTimeoutImpl(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return callback2.invoke(awaitPointerEventScope, continuation);
    }

    /**
     * Has the same body as withTimeoutImpl, so the OrNull variant returns exactly what the
     * callback returns.
     */
    public static Object withTimeoutOrNullImpl(AwaitPointerEventScope awaitPointerEventScope, long timeMillis, Function2 callback2, Continuation continuation) {
        return callback2.invoke(awaitPointerEventScope, continuation);
    }
}
