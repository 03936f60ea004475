/*
 * Emits an interaction event for a stored value as a suspend lambda. stateIndex picks the event: 0
 * or 1 wraps it in ReleaseEvent, 2 emits the value itself, and any other index wraps it in
 * WrappedSource. invoke builds a fresh copy through create and starts it, and the suspended flag
 * lets a resumed call finish without emitting again.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ValueDispatchContinuation(
    val owner: ValueOwner,
    val value: InsertEvent,
    completion: Sink?,
    val stateIndex: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var suspended = false

    /**
     * Ignores the value argument and copies owner and the stored value. Any index outside 0..2
     * becomes 3.
     */
    override fun create(value: Any?, completion: Sink): Sink {
        return when (stateIndex.toInt()) {
            0 -> ValueDispatchContinuation(owner, this.value, completion, 0.toByte())
            1 -> ValueDispatchContinuation(owner, this.value, completion, 1.toByte())
            2 -> ValueDispatchContinuation(owner, this.value, completion, 2.toByte())
            else -> ValueDispatchContinuation(owner, this.value, completion, 3.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Sink) as ValueDispatchContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (suspended) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // source is read at the time of the call. If it is null, nothing is emitted and the
            // body ends.
            val ava = owner.source
            if (ava != null) {
                val event: InteractionEvent = when (stateIndex.toInt()) {
                    0, 1 -> ReleaseEvent(value)
                    2 -> value
                    else -> WrappedSource(value)
                }
                suspended = true
                if (ava.emit(event, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
