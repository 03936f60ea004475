/*
 * Builds the paging load flows for the prepend and append directions from channels held in the
 * gate's state, and attaches a start action to each. The gate's mutex is held only while the flow
 * is assembled, and the consumer gets the flow after the lock is released.
 */
package unnamed

import androidx.paging.LoadType
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex

private suspend fun loadPrepend(holder: ChannelConsumer) {
    val gate: LoadGate = holder.loadGate
    val mutex: Mutex = gate.mutex
    mutex.lock(null)
    val flow = try {
        val state = gate.state
        state.prependIds.consumeAsFlow().onStart(
            FetchStartAction(state, null, 1.toByte())
        )
    } finally {
        mutex.unlock(null)
    }
    // Collection happens after unlock, so the mutex is not held while the consumer runs the flow.
    holder.consume(flow, LoadType.PREPEND)
}

private suspend fun loadAppend(holder: ChannelConsumer) {
    val gate: LoadGate = holder.loadGate
    val mutex: Mutex = gate.mutex
    mutex.lock(null)
    val flow = try {
        val state = gate.state
        state.appendIds.consumeAsFlow().onStart(
            FetchStartAction(state, null, 0.toByte())
        )
    } finally {
        mutex.unlock(null)
    }
    holder.consume(flow, LoadType.APPEND)
}
