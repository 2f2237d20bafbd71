package com.valbevan.app.ui;

/** The shortened name of a route argument's builder; b holds the argument's gM type. */
public final class Tb0 {
    public Object b;
}
