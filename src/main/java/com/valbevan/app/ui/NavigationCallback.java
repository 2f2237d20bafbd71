package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The name ComposableScreenLambda gives a no-argument callback, {@code () -> Unit}. */
public interface NavigationCallback extends Function0<Unit> {
}
