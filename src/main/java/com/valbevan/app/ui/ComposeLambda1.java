package com.valbevan.app.ui;

import kotlin.jvm.functions.Function1;

/** The shortened name of a one-argument function (callbacks and lazy-list content). */
public interface ComposeLambda1 extends Function1 {
}
