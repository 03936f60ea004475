/*
 * Bridges a source flow into a shared event stream. events replays its latest value to each new
 * subscriber, and its Int.MAX_VALUE extra buffer lets emitters run ahead of slow collectors.
 * subscribedEvents runs a block on every subscription, and collectJob collects the source in the
 * vm scope, with a callback for completion, failure or cancellation. output is a cold flow whose
 * block runs again for each collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

class SharedFlowBridge(flow: Flow<*>, vm: ScopeHandle) {
    @JvmField
    val store = Store(5.toByte())

    @JvmField
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(1, Int.MAX_VALUE, BufferOverflow.SUSPEND)

    @JvmField
    val subscribedEvents: SharedFlow<Any?> =
        events.onSubscription(SubscriptionBlock(this, null, 4.toByte()) as suspend FlowCollector<Any?>.() -> Unit)

    // Collection of the source flow only starts once something subscribes.
    @JvmField
    val collectJob: Job = vm.launch(
        start = CoroutineStart.LAZY,
        block = FlowBlock(flow, this, null, 24.toByte()) as suspend CoroutineScope.() -> Unit
    ).also { job ->
        job.invokeOnCompletion(CompletionCallback(this, 21.toByte()) as (Throwable?) -> Unit)
    }

    @JvmField
    val output: Flow<Any?> = flow(FlowBlock(this, null, 23.toByte()) as suspend FlowCollector<Any?>.() -> Unit)
}
