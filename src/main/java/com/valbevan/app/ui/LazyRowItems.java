/*
 * Fills a LazyRow with one item per element of the captured list. Each item is drawn by a
 * NumberChip that also gets the selected index and the selection callback.
 */
package com.valbevan.app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LazyRowItems implements Function1 {

    public final List items;

    public final int selectedIndex;

    public final Function1 onSelect;

    public LazyRowItems(List items, int selectedIndex, Function1 onSelect) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScopeLazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScopeLazyRow, "$this$LazyRow");
        List list = this.items;
        // The key is null, so items are keyed by position. ListItemLambda with mode 3 supplies
        // each item's content type, and the item content is a fixed-key composable lambda built
        // around NumberChip.
        lazyListScopeLazyRow.items(list.size(), null, new ListItemLambda(list, 3), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new NumberChip(list, this.selectedIndex, this.onSelect)));
        return Unit.INSTANCE;
    }
}
