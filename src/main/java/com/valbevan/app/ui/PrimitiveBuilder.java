package com.valbevan.app.ui;

/**
 * Base of the growable primitive-array builders: the array built so far, room for more, and how
 * many elements are written.
 */
public abstract class PrimitiveBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}
