package com.valbevan.app.ui;

/** The shortened name of a route argument builder scope; c is its Tb0 builder. */
public final class OV {
    public final Object c = new Tb0();

    public OV(int kind) {
    }
}
