/*
 * Holds one shared zero-length array of Unit continuations for reuse.
 */
package com.valbevan.app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ContinuationHolder {

    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
