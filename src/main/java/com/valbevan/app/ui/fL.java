package com.valbevan.app.ui;

/** The shortened name of a built route argument: its type, not nullable, no default. */
public final class fL {
    public final gM type;

    public fL(gM type) {
        this.type = type;
    }
}
