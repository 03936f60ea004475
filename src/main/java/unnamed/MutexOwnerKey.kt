package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The context key that marks a coroutine as the holder of [mutex] (UiHelpers.runWithLock puts a
 * ContextElement under it while it holds the lock); keys of the same mutex are equal.
 */
data class MutexOwnerKey(val mutex: Mutex) : CoroutineContext.Key<ContextElement> {
    companion object {
        /**
         * The body run under the lock: takes [mutex], then runs [block], a suspend function of no
         * arguments in its compiled form (it takes the continuation).
         */
        @JvmStatic
        fun lockedBlock(mutex: Mutex, block: Function1<Any?, Any?>): suspend CoroutineScope.() -> Any? = {
            mutex.withLock { suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) } }
        }
    }
}
