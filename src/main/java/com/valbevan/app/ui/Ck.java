package com.valbevan.app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The shortened name of the empty view-model creation extras. */
public final class Ck {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private Ck() {
    }
}
