/*
 * Suspend lambda that builds a flow from a SearchFlowSource and collects it into a
 * ProducerCollector wrapping the given Producer. invoke makes a fresh copy through create and
 * starts it. invokeSuspend first starts collection with the task itself as continuation; on
 * resumption it only rethrows a failed result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Suspend lambda that collects the flow built from a SearchFlowSource into a collector for the producer.
class FlowCollectTask(
    val flowSource: SearchFlowSource,
    val collectorSink: Producer,
    continuation: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation), CoroutineLambda2 {

    var resumed: Boolean = false

    /**
     * Mode 0 stays 0, and any other mode becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        if (mode == 0.toByte())
            FlowCollectTask(flowSource, collectorSink, completion, 0)
        else
            FlowCollectTask(flowSource, collectorSink, completion, 1)

    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val unit = Unit
        val coroutineScope = scopeArg as CoroutineScope
        var completion = continuationArg as Continuation<Any?>
        return (create(coroutineScope, completion) as FlowCollectTask).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val singletons = COROUTINE_SUSPENDED
        if (resumed) {
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Mode 0 uses code 6 and collector variant 0; every other mode uses code 7 and variant
            // 1.
            val code: Byte = if (mode == 0.toByte()) 6 else 7
            val flow: Flow<Any?> = ComposeUtils2.createFlow(SearchSourceLambda(flowSource, code))
            val collector = ProducerCollector(collectorSink, if (mode == 0.toByte()) 0 else 1)
            // The flag is set before collection starts, so a resumption takes the first branch
            // instead of collecting again.
            resumed = true
            // Collection runs with this task as its continuation.
            val collected = suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
            if (collected == singletons) {
                outcome = singletons
            }
        }
        return outcome
    }
}
