package com.valbevan.app.ui;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface ContentCommitListener {
    /**
     * Called with the InputContentInfoCompat of committed content. The boolean result goes back to
     * the caller.
     */
    boolean onCommitContent(InputContentInfoCompat inputContentView, int flags, Bundle bundle);
}
