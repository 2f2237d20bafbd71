package com.valbevan.app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the pending-result callbacks on the given looper; kind tells its users apart.
 */
public class ResultHandler extends Handler {
    public final int kind;

    public ResultHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
