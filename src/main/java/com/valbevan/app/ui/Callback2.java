package com.valbevan.app.ui;

import kotlin.jvm.functions.Function2;

/** Another shortened name of a two-argument function, here composable content (composer, changed). */
public interface Callback2 extends Function2 {
}
