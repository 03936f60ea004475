package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.CoroutineScope

class SetItemNotesJob(
    private val store: ItemCacheStore,
    private val itemId: Uuid,
    private val notes: String,
    private val batchId: Uuid
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val itemDao = store.itemDao
        // writes the notes inside a database transaction before the change is recorded
        runInDatabase(itemDao.database, false, true) { connection ->
            itemDao.updateNotes(connection, notes, itemId)
        }
        // Recorded only after the database write returns; if that write throws, nothing is
        // recorded for this batch.
        store.changeRecorder.record(Change.SetItemNotes(itemId, notes), batchId)
    }
}
