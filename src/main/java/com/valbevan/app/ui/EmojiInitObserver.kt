/*
 * Ties work to a lifecycle in one of two modes, chosen by which constructor is used. Built with a
 * coroutine Job, it cancels that job when the owner is destroyed. Built with an
 * EmojiCompatInitializer, it waits for the first resume, posts a DelayedLoadTask to the main
 * thread 500 ms later, and then unregisters itself so the task is posted only once. Every other
 * lifecycle callback does nothing.
 */
package com.valbevan.app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.Lifecycle as ObserverRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job as ParentJob

class EmojiInitObserver : DefaultLifecycleObserver {
    /**
     * Kind 0 means the target is a Job; kind 1 means it is an initializer.
     */
    private val kind: Int
    private val target: Any
    private val registry: ObserverRegistry

    constructor(registry: ObserverRegistry, target: ParentJob) {
        this.kind = 0
        this.target = target
        this.registry = registry
    }

    constructor(target: EmojiCompatInitializer, registry: ObserverRegistry) {
        this.kind = 1
        this.target = target
        this.registry = registry
    }

    private fun onAwake(v: LifecycleOwner) {}

    private fun onSleep(v: LifecycleOwner) {}

    private fun onBind(v: LifecycleOwner) {}

    private fun onUnbind(v: LifecycleOwner) {}

    private fun onReset(v: LifecycleOwner) {}

    override fun onPause(v: LifecycleOwner) {}

    override fun onStart(o: LifecycleOwner) {}

    override fun onDestroy(v: LifecycleOwner) {
        when (kind) {
               0 -> (target as ParentJob).cancel()
               else -> {}
           }
    }

    override fun onStop(o: LifecycleOwner) {}

    override fun onResume(v: LifecycleOwner) {
        when (kind) {
               0 -> {}
               else -> {
                // From API 28 the handler is asynchronous, so its posted messages are not held
                // back by synchronization barriers on the main looper.
                val h =
                    if (Build.VERSION.SDK_INT >= 28)
                        HandlerCompat.createAsync(Looper.getMainLooper())
                    else
                        Handler(Looper.getMainLooper())
                val prev =h

                prev .postDelayed(DelayedLoadTask(), 500L)
                // Removing itself here keeps later resumes from scheduling the task again.
                registry.removeObserver(this)}
           }
    }

    override fun onCreate(v: LifecycleOwner) {
        super.onCreate(v)
    }
}
