package com.valbevan.app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

/** The chip row's item content (scope, index, composer, changed): the NumberChip of numbers at that index. */
public final class NumberChip implements cw {
    private final List numbers;
    private final int selected;
    private final ComposeLambda1 onSelect;

    public NumberChip(List numbers, int selected, ComposeLambda1 onSelect) {
        this.numbers = numbers;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        NumberChipKt.NumberChip((LazyItemScope) scope, numbers, (Integer) index, selected, onSelect, (Composer) composer, 0);
        return K60.a;
    }
}
