package com.valbevan.app.ui;

import android.os.Bundle;

public interface ContentCommitListener {
    /**
     * Called with content committed into an InputContentView. The boolean result goes back to the
     * caller.
     */
    boolean onCommitContent(InputContentView inputContentView, int flags, Bundle bundle);
}
