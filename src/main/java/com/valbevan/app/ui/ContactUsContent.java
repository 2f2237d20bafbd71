package com.valbevan.app.ui;

/** The back button of the ContactUs screen's top bar. */
public final class ContactUsContent extends BackButtonContent {
    public ContactUsContent(Wv onClick) {
        super(onClick, ContactUsLambdas.navigationIcon);
    }
}
