/*
 * Drives a flow that emits a transformed reading of the current instant and then emits again at
 * each later scheduled instant. invoke starts a fresh state machine for each collection and stores
 * the collector and the list of instants. invokeSuspend reads the source, runs transform and emits
 * the result. It then loops: it finds the earliest item after the current instant, delays, and
 * repeats. Before each suspending call the fields and state are saved, so a resume jumps back to
 * the matching step.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration

import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Suspend calls made with this state machine as their continuation; each returns its result or COROUTINE_SUSPENDED.
@Suppress("UNCHECKED_CAST")
private val emitWithContinuation =
        FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Any?) -> Any?

private val delayForDuration: suspend (Duration) -> Unit = ::delay

@Suppress("UNCHECKED_CAST")
private val delayWithContinuation = delayForDuration as (Duration, Any?) -> Any?

class LatestItemFlow(val source: SkipRef,
                     val transform: SuspendableTask, continuation: Continuation<Any?>?) :
        SuspendLambdaBase(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    var collector: FlowCollector<Any?>? = null
    var items: List<*>? = null
    // 0 means not started, 1 waiting on transform, 2 waiting on emit, and 3 waiting on the delay.
    var state: Byte = 0
    // Holds the instant last read from source, restored when resuming from transform or emit.
    var current: Instant? = null
    var savedCollector: FlowCollector<Any?>? = null
    // Each call returns a new instance, so separate collections never share state.
    override fun invoke(par: Any?, par2: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val flowCollector = par as FlowCollector<Any?>

        val list = par2 as List<*>

        val continuation = continuation as Continuation<Any?>?

        val latestItemFlow = LatestItemFlow(source, transform, continuation)
        latestItemFlow.collector = flowCollector
        latestItemFlow.items = list
        return latestItemFlow.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var c: Any? = null
        var k: FlowCollector<Any?>? = null
        var emitPending = true
        val flowCollector = collector
        val items = items

        var instant: Instant?

        when (state.toInt()) {
            // Resuming after the delay fetches a fresh value just like the first run.
            0, 3 -> {
                ResultChecks.throwOnFailure(result)
                instant = source.invoke() as Instant

                collector = flowCollector
                this.items = items
                this.current = instant
                this.savedCollector = flowCollector
                state = 1.toByte()
                // transform receives the instant and this machine as its continuation. A suspended
                // result comes back later through state 1.
                c = transform.invoke(instant, this)
                if (c === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                k = flowCollector
            }
            1 -> {
                val flowCollector2 = this.savedCollector
                val instant2 = this.current
                k = flowCollector2
                instant = instant2

                ResultChecks.throwOnFailure(result)
                c = result
            }
            2 -> {
                instant = this.current

                ResultChecks.throwOnFailure(result)
                // The emission has already finished, so control goes straight to scheduling the
                // next instant.
                emitPending = false
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (emitPending) {
            collector = flowCollector
            this.items = items
            this.current = instant
            savedCollector = null
            state = 2.toByte()
            if (emitWithContinuation(k!!, c, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        while (true) {
            // Picks the earliest item that compareToInstant ranks after the current instant. With
            // items at 10:00, 10:05 and 10:10 and a current instant of 10:03, next is 10:05. When
            // no item is later, the flow completes.
            val next = CollectionUtils.minOrNull(
                    items!!.filter { (it as Instant).compareToInstant(instant!!) > 0 }) as Instant?

            next ?: return Unit

            // The delay length is computed between next and the current instant.
            val duration = next.durationUntil(instant!!)
            collector = flowCollector
            this.items = items
            // current is cleared while waiting, because resuming in state 3 reads the source
            // again.
            this.current = null
            savedCollector = null
            state = 3.toByte()
            if (delayWithContinuation(duration, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            // After the delay, the source is read again instead of using next, so the emitted
            // instant is whatever the source reports on waking.
            instant = source.invoke() as Instant

            collector = flowCollector
            this.items = items
            this.current = instant
            savedCollector = flowCollector
            state = 1.toByte()
            c = transform.invoke(instant, this)
            if (c === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            collector = flowCollector
            this.items = items
            this.current = instant
            savedCollector = null
            state = 2.toByte()
            if (emitWithContinuation(flowCollector!!, c, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }
}
