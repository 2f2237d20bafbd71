package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back button of the GameRate screen's top bar. */
public final class GameRateContent extends BackButtonContent {
    public GameRateContent(Function0<Unit> onClick) {
        super(onClick, GameRateLambdas.navigationIcon);
    }
}
