/*
 * Passes one request to the store according to mode: 3 (the default) consumes it, 2 enqueues it,
 * and any other value executes it.
 */
package unnamed

class DispatchedCoroutine(
    private val store: FlowSource,
    private val request: Body,
    private val mode: Byte = 3,
) {
    suspend fun run() {
        when (mode.toInt()) {
            3 -> consume(request, block = ReceiverLambda(store, 1))
            2 -> store.enqueue(request)
            else -> store.execute(request)
        }
    }
}
