/*
 * Runs paged loads for a RoomDatabase-backed source. Construction launches a refresh loop in the
 * database's coroutine scope and registers a LoaderCallback. load suspends until ready completes,
 * then takes one of two paths. While the version is -1 it marks the loader closed and runs a
 * stateful load. Otherwise it fetches with the known version. Any exception is returned as
 * LoadFailure.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeferredLoader(
    val keys: Array<String>,
    val config: LoaderConfig,
    val loader: ReceiverInvoker
) {
    val scopeSource: RoomDatabase = config.scopeHolder
    val executor: QueryBlock = config.queryBlock

    // -1 selects the initial load path in load()
    val version = AtomicInteger(-1)

    val closed = AtomicBoolean(false)

    val ready: CompletableDeferred<Unit> = CompletableDeferred()
    /**
     * Property initializers run before init, so this loop is launched before the callback is
     * registered.
     */
    val job: Job = scopeSource.coroutineScope
        .launch { statelessRefreshLoop() }

    init {
        config.registerCallback(LoaderCallback(this, 24))
    }

    suspend fun load(request: ProductRequest): Any? {
        // The version is read before awaiting ready, so the path is chosen from the value at call
        // time.
        val currentVersion = version.get()
        return try {
            ready.await()
            if (currentVersion == -1) {
                closed.compareAndSet(false, true)
                // Dropping the Job keeps the scope's other context elements while the work stays a
                // child of the caller's coroutine.
                withContext(scopeSource.coroutineScope.coroutineContext.minusKey(Job.Key)) {
                    statefulLoad(request)
                } as LoadOutcome
            } else {
                fetch(request, currentVersion) as LoadOutcome
            }
        } catch (e: Exception) {
            LoadFailure(e)
        }
    }

    private suspend fun statefulLoad(request: ProductRequest): LoadOutcome {
        TODO()
    }

    private suspend fun statelessRefreshLoop() {
        TODO()
    }

    private suspend fun statefulRefreshLoop() {
        TODO()
    }

    suspend fun fetch(request: ProductRequest, knownVersion: Int): Any? {
        val result = loadPage(request, executor, knownVersion, loader) as LoadOutcome
        withContext(scopeSource.coroutineScope.coroutineContext.minusKey(Job.Key)) {
            statefulRefreshLoop()
        }
        // This is checked after the refresh, so a finished page is replaced by CANCELLED if the
        // status is cancelled by then.
        if (config.status.cancelled) return CANCELLED
        return result
    }

    companion object {
        @JvmField
        val CANCELLED = CancelledResult()
    }
}
