package com.valbevan.app.ui;

import kotlin.jvm.functions.Function2;

/** The other shortened name of a two-argument function: a composable's restart lambda (composer, changed). */
public interface Callback2 extends Function2 {
}
