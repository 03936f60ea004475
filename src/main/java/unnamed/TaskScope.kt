package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

interface TaskScope : CoroutineScope, Closeable {
    /**
     * Runs the handler for [request] in a context derived from the request's job
     * and waits for its result.
     */
    suspend fun runAsyncTask(request: ClientRequest): Any? {
        // The request's own job is used when resolving the context for the task.
        val job = request.parentJob()
        val coroutineContext =
            AwaitHelper.resolveContext(this, job)
        // await returns the block's result or rethrows its exception to the caller.
        return async(
            coroutineContext + CoroutineExceptionHandler2(coroutineContext),
            block = CoroutineBlock(this, request, null, 29.toByte())
        ).await()
    }
}
