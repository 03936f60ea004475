/*
 * A suspend function object with two modes, chosen by the constructor used. Tag 0 builds several
 * helper objects from owner.z and the passed values and runs y6 inside coroutineScope. Tag 1 runs
 * executable in a context made from the caller's interceptor plus a thread-local element, then
 * hands the result to a waiting continuation.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ScopedBlockRunner : suspend (CoroutineScope) -> Unit {
    /**
     * Set by the constructor: 1 for the mj9 form, 0 for the o7b form; target, state and handler
     * are cast back per tag in invoke.
     */
    val tag: Byte
    val target: Any?
    val state: Any?
    val handler: Any?
    val owner: o7b?

    constructor(requirement: mj9, continuation: CancellableContinuation<Any?>, executable: suspend CoroutineScope.() -> Any?) {
        tag = 1
        target = requirement
        state = continuation
        handler = executable
        owner = null
    }

    constructor(owner: o7b, jab1: jab, qh: qh8, a6b1: a6b) {
        tag = 0
        this.owner = owner
        target = jab1
        state = qh
        handler = a6b1
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            0 -> {
                val owner = owner as o7b
                val z = owner.z
                val jab1 = target as jab
                val qh = state as qh8
                val a6b1 = handler as a6b
                val callback = e7b(owner, 11)
                val pc = pc8(z, jab1, null, 1)
                val gv = gv5(a6b1, jab1, callback, 23)
                val nn = nn8(qh)
                coroutineScope(y6(qh, pc, gv, nn, null, 13))
            }
            else -> {
                // Throws if the caller's context has no interceptor.
                val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
                val requirement = target as mj9
                val context = interceptor + cob(interceptor)
                // asContextElement makes requirement.f hold context on whichever thread runs
                // executable, restoring its previous value on suspension.
                val transactionContext = context + requirement.f.asContextElement(context)
                val continuation = state as CancellableContinuation<Any?>
                val executable = handler as suspend CoroutineScope.() -> Any?
                val result = withContext(transactionContext, executable)
                // Reached only when executable returns normally; an exception propagates out of
                // invoke instead.
                continuation.resume(result)
            }
        }
    }
}
