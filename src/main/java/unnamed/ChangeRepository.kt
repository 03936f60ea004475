package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The queue of local changes waiting for upload: each acknowledged change is stored in the
 * persistent database's change table under the user session that made it.
 */
open class ChangeRepository(@JvmField val changeDao: ChangeProcessor) {
    suspend fun acknowledgeChange(change: Change, sessionId: Uuid) {
        // The insert finishes even when the caller is cancelled midway, as the stored row already
        // stands in the cache.
        withContext(NonCancellable) {
            changeDao.insertChange(sessionId, change)
        }
    }
}
