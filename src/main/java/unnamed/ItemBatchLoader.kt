/*
 * Fetches a batch from the session and lets each queued buffer callback work on it through a
 * DataUpdater that shares a mutex, flag and batch reference. It then closes the update and returns
 * a CaptureEvent for the final batch.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemBatchLoader(
    private val session: CameraSession,
    private val state: StateFlowContinuation?,
    private val buffer: TraceBuffer
) {
    suspend fun invokeSuspend(): CaptureEvent {
            val updateMutex2 = Mutex()
            val updated = BooleanHolder()
            val ref2 = NarrowRef<VehicleBatch?>()
            ref2.value =
                session.fetch(
                    true,
                    state
                )
                    .batch
            val dataUpdater = DataUpdater(
                updateMutex2,
                updated,
                ref2,
                session
            )
            buffer.queue?.forEach { it.invoke(dataUpdater) }
            // Clearing the queue stops these callbacks from running again on a later load.
            buffer.queue = null
            updateMutex2.withLock { updated.value = true }
            val batch = ref2.value
            // A null batch gives a hash of 0.
            return CaptureEvent(
                batch?.hashCode() ?: 0,
            session.counter().count(),
            batch
            )
    }
}
