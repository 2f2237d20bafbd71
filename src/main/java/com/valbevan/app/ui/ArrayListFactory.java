package com.valbevan.app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shortened name of Kotlin's listOf, as NavGraphLambda builds its argument lists. */
public final class ArrayListFactory {
    private ArrayListFactory() {
    }

    public static <T> List<T> v0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
