/*
 * Runs an action every timeout milliseconds on the main thread, but only while the owner is
 * resumed and the timer is enabled. Registering as a lifecycle observer at construction restarts
 * the countdown on resume and cancels it on pause.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifeCycleTimer(private val owner: LifecycleOwner, private val timeout: Long, private val action: () -> Unit) : LifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private val timerTask = Runnable {
        if (enabled) {
            action()
        }
        // Rescheduling from inside the task is what makes it repeat; once enabled is false or the
        // owner is not resumed, scheduleTimer posts nothing and the loop stops.
        scheduleTimer()
    }

    var enabled: Boolean = true
        set(enabled) {
            field = enabled
            scheduleTimer()
        }

    init {
        owner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        scheduleTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        handler.removeCallbacks(timerTask)
    }

    fun scheduleTimer() {
        handler.removeCallbacks(timerTask)
        if (enabled && owner.lifecycle.currentState === Lifecycle.State.RESUMED) {
            handler.postDelayed(timerTask, timeout)
        }
    }
}
