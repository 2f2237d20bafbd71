/*
 * Wraps a back button as content a composer can call directly; each call either draws an
 * IconButton that runs onClick and shows icon, or skips the whole group.
 */
package com.valbevan.app.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * A top bar's back button as composable content: an IconButton that runs onClick, showing icon.
 */
public class BackButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onClick;
    private final Function2<Composer, Integer, Unit> icon;

    public BackButtonContent(Function0<Unit> onClick, Function2<Composer, Integer, Unit> icon) {
        this.onClick = onClick;
        this.icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; in every other case the button is drawn again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            IconButtonKt.IconButton(onClick, null, false, null, null, icon, composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
