package unnamed

// A handle whose close() signals its owner; EventChannelHolder implements it.
interface EventHandle {
    fun close()
}
