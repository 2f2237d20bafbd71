package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back button of the ContactUs screen's top bar. */
public final class ContactUsContent extends BackButtonContent {
    public ContactUsContent(Function0<Unit> onClick) {
        super(onClick, ContactUsLambdas.navigationIcon);
    }
}
