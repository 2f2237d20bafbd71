package com.valbevan.app.ui;

import kotlin.jvm.functions.Function2;

/** The shortened name of a two-argument function (composable lambdas: composer, changed). */
public interface Callback2 extends Function2 {
}
