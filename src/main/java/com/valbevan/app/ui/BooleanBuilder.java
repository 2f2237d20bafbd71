/*
 * Collects booleans into a growable array, where position counts the slots filled so far.
 * ensureCapacity grows the array before writes, and build returns a copy cut down to position.
 */
package com.valbevan.app.ui;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanBuilder extends PrimitiveBuilder {
    public boolean[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Arrays.copyOf returns a new array of exactly position elements. Later writes to buffer
        // therefore do not show in an array already built.
        boolean[] copyOf = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        boolean[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // The array grows to the larger of double its length and the capacity asked for. With
            // length 4, a request for 5 gives 8, while a request for 20 gives 20.
            int length = current.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            boolean[] copyOf = Arrays.copyOf(current, requiredCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getPosition() {
        return this.position;
    }
}
