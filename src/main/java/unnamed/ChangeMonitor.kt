package unnamed

import com.sydelio.core.model.Change
import com.sydelio.data.repository.UploadLane
import kotlinx.coroutines.flow.Flow

/**
 * The upload side of the change queue: it hands each lane its next queued change, sends it to the
 * back end, and tells whether a user still has changes waiting.
 */
interface ChangeMonitor {
    /** Sends the lane's changes, one at a time, for as long as the caller runs. */
    suspend fun monitorChanges(sessionUuid: Uuid, contextKey: Uuid, lane: UploadLane): Nothing

    /** Returns once the lane may send (signed in, and the back end reachable). */
    suspend fun waitForChanges(type: UploadLane)

    /** The lane's next queued change of the user, or null while there is none. */
    fun watchChanges(priority: UploadLane, contextKey: Uuid): Flow<ChangeEntity?>

    /** Whether the user has any change left in the queue. */
    fun hasPendingChanges(contextKey: Uuid): Flow<Boolean>

    /** Queues a change made by [createdBy]. */
    suspend fun enqueueChange(change: Change, createdBy: Uuid)
}
