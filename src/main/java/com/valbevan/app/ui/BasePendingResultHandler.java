package com.valbevan.app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Looper handler. what 1 carries a Pair of a ResultCallback and the Result it receives, and what 2 carries a
 * BasePendingResult that receives Status.RESULT_TIMEOUT through forceFailureUnlessReady. Any other value is logged with Log.wtf and otherwise ignored.
 */
public final class BasePendingResultHandler extends ResultHandler {
    public BasePendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                Log.wtf("BasePendingResult", "Don't know how to handle message: " + i, new Exception());
                return;
            }
            BasePendingResult basePendingResult = (BasePendingResult) message.obj;
            Status status = Status.RESULT_TIMEOUT;
            basePendingResult.forceFailureUnlessReady(status);
            return;
        }
        Pair pair = (Pair) message.obj;
        ResultCallback callback = (ResultCallback) pair.first;
        Result result = (Result) pair.second;
        // A callback that fails releases the result, and the failure is rethrown to the looper.
        try {
            callback.onResult(result);
        } catch (RuntimeException e) {
            if (result instanceof Releasable) ((Releasable) result).release();
            throw e;
        }
    }
}
