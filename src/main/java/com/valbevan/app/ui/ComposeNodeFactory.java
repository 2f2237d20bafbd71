package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The other shortened name of a no-argument callback, {@code () -> Unit}. */
public interface ComposeNodeFactory extends Function0<Unit> {
}
