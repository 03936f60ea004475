/*
 * Wraps a SuspendingProcessor built from the database and the table and view maps. It wires three
 * RoomDatabase2 callbacks, keyed 0, 1 and 2, back to this tracker. createFlow verifies the
 * database, resolves the requested table names and returns a flow driven by InvalidationFlowBlock,
 * with start and completion hooks bound to this tracker. refresh launches a RefreshBlock on the
 * database's coroutine scope.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RoomInvalidationTracker(
    val database: RoomRawQuery2,
    tableMap: LinkedHashMap<String, String>,
    viewMap: LinkedHashMap<String, Set<String>>,
    vararg tableNames: String,
) {
    val processor = SuspendingProcessor(database, tableMap, viewMap, tableNames, database.trackerOptions)
    val counter = AtomicInteger(0)
    val beforeRefresh = RoomDatabase2(this, 0)
    val refreshCallback = RoomDatabase2(this, 1)
    val lock = Any()

    init {
        processor.invalidationCallback = RoomDatabase2(this, 2)
    }

    fun createFlow(tableNames: Array<String>): Flow<Any> {
        verifyDatabase(database)
        val processor = this.processor
        // The resolved names and table ids are captured once here and reused by every collection
        // of the returned flow.
        val (names, tableIds) = processor.resolveTableNames(tableNames)
        return flow(
            InvalidationFlowBlock(processor, tableIds, true, true, names, null) as suspend FlowCollector<Any>.() -> Unit,
        )
            .onStart(FlowStartBlock(this, null, 11) as suspend FlowCollector<Any>.() -> Unit)
            .onCompletion(FlowCompletionBlock(this, null, 2) as suspend FlowCollector<Any>.(Throwable?) -> Unit)
    }

    suspend fun sync(connection: an) {
        processor.sync(connection)
        // The empty block returns only after any thread currently holding lock has released it.
        synchronized(lock) {}
    }

    fun refresh() {
        // Nothing happens once the database's closed flag is set.
        if (!(database.state.closed as AtomicBoolean).get()) {
            val processor = this.processor
            // Only the caller that flips refreshPending from false to true launches a refresh.
            // Concurrent callers that see it already true do nothing.
            if ((processor.refreshPending as AtomicBoolean).compareAndSet(false, true)) {
                // Runs synchronously, before the refresh coroutine is launched.
                beforeRefresh.invoke()
                val scope = (processor.database as RoomRawQuery2).coroutineScope
                scope.launch(
                    CoroutineName("Room Invalidation Tracker Refresh"),
                    block = RefreshBlock(processor, refreshCallback, null, 26) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
