/*
 * A restartable suspend block that runs a ForwardingBlock over the channel inside coroutineScope
 * and then closes the channel. invoke builds a fresh copy bound to the given completion and starts
 * it; the started flag tells invokeSuspend whether this is the first call or a resume after
 * coroutineScope suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

class ChannelForwarder(
    @JvmField val channel: Channel<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ChannelForwarder(channel, block, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as ChannelForwarder).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        val target = channel
        var failure: Throwable? = null
        // On resume only the result is checked; an error from it becomes the close cause.
        if (resumed) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                val forwarding = ForwardingBlock(target, block, null, 2)
                // Set before the call so that a resume after suspension takes the branch above.
                started = true
                // calls coroutineScope with this object as its continuation
                val runScope: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
                if ((runScope as (Any?, Any?) -> Any?).invoke(forwarding, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // A normal finish closes the channel plainly; if that close throws, its exception becomes
        // the cause for the close below.
        if (failure == null) {
            try {
                target.close()
                return Unit
            } catch (e: Throwable) {
                failure = e
            }
        }
        target.close(failure)
        return Unit
    }
}
