/*
 * Provides a CompletableJob with no body of its own: it joins its parent at construction and
 * finishes through complete or completeExceptionally. Whether it handles exceptions is decided
 * once, by walking up its ancestors.
 */
package com.valbevan.app.ui;

import kotlin.Unit;
import kotlinx.coroutines.*;

public class JobImpl extends JobSupport implements CompletableJob {
    private final boolean handlesException;

    public JobImpl(ParentJob parent) {
        super(true);
        initParentJob(parent);
        // This must come after initParentJob, which sets the parent handle that the walk starts
        // from. If it ran earlier, the walk would find no parent and the result would be false.
        handlesException = handlesException();
    }

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Returning true means cancelling this job completes it, since there is no body to wait
        // for.
        return true;
    }

    // Walks up the parent chain until a job that handles exceptions is found.
    private final boolean handlesException() {
        ChildHandleNode childJob;
        JobSupport parentJob;
        ChildHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        if (parentHandle instanceof ChildHandleNode) {
            childJob = (ChildHandleNode) parentHandle;
        } else {
            childJob = null;
        }
        // A job with no parent, or with a parent handle that is not a ChildHandleNode, does not
        // handle exceptions.
        if (childJob == null || (parentJob = childJob.getJob()) == null) {
            return false;
        }
        while (true) {
            // The first ancestor that handles exceptions ends the walk with true. Reaching a job
            // whose handle is not a ChildHandleNode, or has no job, ends it with false.
            if (parentJob.getHandlesException$kotlinx_coroutines_core()) {
                return true;
            }
            ChildHandle nextParentHandle = parentJob.getParentHandle$kotlinx_coroutines_core();
            if (nextParentHandle instanceof ChildHandleNode) {
                childJob = (ChildHandleNode) nextParentHandle;
            } else {
                childJob = null;
            }
            if (childJob == null) {
                return false;
            }
            JobSupport nextParentJob = childJob.getJob();
            if (nextParentJob != null) {
                parentJob = nextParentJob;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        // The false passed to CompletedExceptionally marks the exception as not yet handled. The
        // boolean that makeCompleting returns goes back unchanged.
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }

    @Override
    public boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }
}
