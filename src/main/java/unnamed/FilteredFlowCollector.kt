/*
 * Casts each emitted value to Set, calls suspendingByFlags with the stored function, database,
 * true and the mutable flag, and emits that outcome downstream instead.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector(
    private val flowCollector: FlowCollector<Any?>,
    private val coroutineContextHolder: RoomDatabase,
    private val mutable: Boolean,
    private val suspendFunction: Function2
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Set<*>
        val outcome = suspendingByFlags(
            suspendFunction,
            coroutineContextHolder,
            true,
            mutable
        )
        flowCollector.emit(outcome)
    }
}
