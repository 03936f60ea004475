/*
 * Runs queued blocks one at a time, in order, on a coroutine launched in the given scope at
 * construction. schedule suspends while the single-slot channel is full. Each block receives the
 * timestamp field when it runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement

class EventPump(
    scope: CoroutineScope
) : AbstractCoroutineContextElement(key) {

    private val tasks = Channel<suspend () -> Unit>(1)
    private val job: Job = scope.launch {
        for (task in tasks) {
            task.invoke()
        }
    }
    private var timestamp = 0L

    suspend fun schedule(block: SingleArgLambda) {
        tasks.send { block.invoke(timestamp) }
    }

    companion object {
        private val key = PrinterLogKey(28)
    }
}
