/*
 * Holds a cancellation flag shared between a runner and its callers, set either directly or by a
 * Timer; the flag is volatile so the timer thread and pollers see the change.
 */
package com.starmicronics.stario10.internal.util

import java.util.Timer
import java.util.TimerTask

internal class CancellationToken {
    @Volatile
    private var cancelled: Boolean = false

    private var timer = Timer()

    fun cancel() {
        this.cancelled = true
    }

    fun cancelAfter(timeMillis: Long) {
        timer.schedule(object : TimerTask() {
            override fun run() {
                this@CancellationToken.run {
                    cancelled = true
                }
            }
        }, if (timeMillis < 0L) 0L else timeMillis)
    }

    fun reset() {
        // A cancelled Timer cannot schedule again, so a fresh one replaces it, dropping any
        // pending cancelAfter.
        timer.cancel()
        timer = Timer()
        cancelled = false
    }

    fun requestCancel() {
        this.cancelled = true
    }

    fun isCancelled() = cancelled
}
