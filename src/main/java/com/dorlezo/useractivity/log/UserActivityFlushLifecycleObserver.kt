/*
 * Invokes the given flush action each time the observed lifecycle reaches ON_PAUSE and ignores
 * other events; it must be added to a Lifecycle to run.
 */
package com.dorlezo.useractivity.log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorlezo.useractivity.log.activitylog.FlushAction

class UserActivityFlushLifecycleObserver(private val flush: FlushAction) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        flush.invoke()
    }
}
