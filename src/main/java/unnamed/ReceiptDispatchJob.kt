/*
 * Starts a delayed shutdown, waits on the idle gate, then sends any pending node to the sink:
 * wrapped if the gate was acquired, as a release event otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceiptDispatchJob(
    private val idleGate: IdleGate,
    private val tracker: FlowSource,
    private val shutdownDelay: Long,
    private val sink: NodeModifier
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { scheduleShutdown(tracker, shutdownDelay, sink) }

        val acquired = idleGate.awaitIdle()

        tracker.pendingNode?.let {
            val payload =  if(acquired) WrappedSource(it) else ReleaseEvent(it)
            sink.send(payload)
        }
        // Cleared even when nothing was pending, so a later run cannot resend the same node.
        tracker.pendingNode = null;
    }
}
