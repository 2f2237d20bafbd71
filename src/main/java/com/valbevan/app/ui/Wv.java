package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The shortened name of a no-argument callback, {@code () -> Unit}. */
public interface Wv extends Function0<Unit> {
}
