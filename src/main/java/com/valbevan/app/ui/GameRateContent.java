package com.valbevan.app.ui;

/** The back button of the GameRate screen's top bar. */
public final class GameRateContent extends BackButtonContent {
    public GameRateContent(Wv onClick) {
        super(onClick, GameRateLambdas.navigationIcon);
    }
}
