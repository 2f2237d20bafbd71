package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back button of the AboutUs screen's top bar. */
public final class AboutUsContent extends BackButtonContent {
    public AboutUsContent(Function0<Unit> onClick) {
        super(onClick, AboutUsLambdas.navigationIcon);
    }
}
