package com.valbevan.app.ui;

import kotlin.jvm.functions.Function4;

/** The shortened name of a navigation destination's content: (scope, entry, composer, changed). */
public interface cw extends Function4 {
}
