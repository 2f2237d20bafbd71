package com.valbevan.app.ui;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public interface ContentCommitListener {
    /**
     * Called with content committed into an InputContentView. The boolean result goes back to the
     * caller.
     */
    boolean onCommitContent(InputContentInfoCompat inputContentView, int flags, Bundle bundle);
}
