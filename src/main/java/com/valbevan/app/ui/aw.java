package com.valbevan.app.ui;

import kotlin.jvm.functions.Function2;

/** The shortened name of a two-argument function (callbacks and composable lambdas). */
public interface aw extends Function2 {
}
