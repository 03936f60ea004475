/*
 * Picks a ScaleHolder stream by mode: 0 feeds monitor status to status, 1 feeds monitor events to
 * event, and others feed stateSource streams to partial.
 */
package unnamed

suspend fun ScaleHolder.collectStates(mode: Byte) = when (mode) {
    0.toByte() -> {
        (monitor as StateMonitor).status.collect { status(it) }
    }
    1.toByte() -> {
        (monitor as StateMonitor).events.collect { event(it) }
    }
    else -> {
        var session: androidx.camera.camera2.pipe.compat.b? = null
        // Both references are read under the lock; collection happens outside of it.
        val source = synchronized(lock) {
            session = sessionCollector
            stateSource
        }
        // If either reference is null, nothing is collected.
        if (source != null && session != null) {
            source.streams.collect { partial(session, it) }
        }
        Unit
    }
}
