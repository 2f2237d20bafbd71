package com.valbevan.app.ui;

/** The back button of the AboutUs screen's top bar. */
public final class AboutUsContent extends BackButtonContent {
    public AboutUsContent(Wv onClick) {
        super(onClick, AboutUsLambdas.navigationIcon);
    }
}
