package unnamed

import kotlin.coroutines.CoroutineContext

// A coroutine-context key told apart by its kind number (one key per kind); EventPump's companion makes kind 28.
class PrinterLogKey(val kind: Int) : CoroutineContext.Key<CoroutineContext.Element> {
    override fun equals(other: Any?): Boolean = other is PrinterLogKey && other.kind == kind

    override fun hashCode(): Int = kind
}
