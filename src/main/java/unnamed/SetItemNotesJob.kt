/*
 * Saves an item's notes to the local database, then reports the change to the remote side under a
 * batch id.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.ItemId
import androidx.room3.util.performSuspending
import kotlinx.coroutines.CoroutineScope

class SetItemNotesJob(
    private val store: ItemCacheStore,
    private val itemId: Uuid,
    private val notes: String,
    private val batchId: Uuid
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val itemDao = store.repository
        // writes the notes inside a database transaction before the change is recorded
        performSuspending(store.database, false, true) { connection ->
            itemDao.updateNotes(connection, notes, itemId)
        }
        // Reached only after the write returns, so a failed write reports nothing.
        store.remote.acknowledgeChange(Change.SetItemNotes(ItemId(itemId), notes), batchId)
    }
}
