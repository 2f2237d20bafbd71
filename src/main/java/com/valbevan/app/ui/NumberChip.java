/*
 * Adapts a lazy row's item callback to NumberChipKt.NumberChip. Compose passes in the scope, the
 * index, the composer and a change mask, and the index is forwarded together with the numbers, the
 * selected value and the onSelect callback fixed at construction.
 */
package com.valbevan.app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The chip row's item content (scope, index, composer, changed): the NumberChip of numbers at that index. */
public final class NumberChip implements Function4 {
    private final List numbers;
    private final int selected;
    private final Function1 onSelect;

    public NumberChip(List numbers, int selected, Function1 onSelect) {
        this.numbers = numbers;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The incoming changed value is not passed on; NumberChip always gets 0. The index is cast
        // to Integer, so it must arrive boxed.
        NumberChipKt.NumberChip((LazyItemScope) scope, numbers, (Integer) index, selected, onSelect, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
