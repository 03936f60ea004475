/*
 * Measures elapsed wall-clock milliseconds over one or more running spans, adding each finished
 * span to a total.
 */
package com.starmicronics.stario10.internal.util

/**
 * A stopwatch in milliseconds. start resumes after stop; restart measures again from zero.
 */
internal class ElapsedTimer {
    private var startedAt = 0L
    private var accumulated = 0L

    var isStarted: Boolean = false
        private set

    fun start() {
        // Calling start while running keeps the first start time.
        if (isStarted) return
        startedAt = System.currentTimeMillis()
        isStarted = true
    }

    fun stop() {
        if (!isStarted) return
        accumulated += System.currentTimeMillis() - startedAt
        isStarted = false
    }

    fun restart() {
        accumulated = 0L
        isStarted = false
        start()
    }

    /**
     * For example, 200 ms accumulated plus a live span of 50 ms gives 250.
     */
    fun elapsedMillis(): Long =
        accumulated + if (isStarted) System.currentTimeMillis() - startedAt else 0L
}
