/*
 * Observes and saves quick words. observeQuickWords builds a flow over the quick_word table for
 * one location and account. saveQuickWords first passes the save ids to parseUnitOfMeasure, then
 * hands matching QuickWordEntity rows to deleteCommodities. After that it runs RepositoryTask
 * through runInTransaction, with RollbackTask as the cleanup step.
 */
package unnamed

import com.sydelio.core.model.QuickWordId
import com.sydelio.core.model.QuickWordSave
import androidx.room3.coroutines.createFlow
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.sync.Mutex

class QuickWordRepository(
    val dao: ChannelSyncState,
    val mapper: SupabaseClient
) {
    val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    fun observeQuickWords(locationId: Uuid, accountId: Uuid): Flow<List<QuickWord>> {
        val resultFlow = createFlow(
            dao.database, false, arrayOf("quick_word"),
            LocalStoreTask(dao, locationId, accountId, null, 25) as suspend (DatabaseConnection) -> List<QuickWordEntity>
        )
        return MappedFlow(resultFlow, 26)
    }

    /**
     * onFinish runs when the action throws, and the error is then rethrown. It also runs when the
     * action returns anything other than SyncSuccess, and that result is still returned. A
     * SyncSuccess skips onFinish.
     */
    suspend fun runInTransaction(
        action: suspend () -> SyncResult,
        onFinish: suspend () -> Any?
    ): SyncResult {
        val result = try {
            action()
        } catch (e: Throwable) {
            onFinish()
            throw e
        }
        if (result !is SyncSuccess) {
            onFinish()
        }
        return result
    }

    suspend fun saveQuickWords(saves: ArrayList<QuickWordSave>): SyncResult {
        val ids = ArrayList<QuickWordId>()
        for (save in saves) {
            ids.add(save.id)
        }
        // k is taken before any rows are changed and is handed to RollbackTask.
        val k = dao.parseUnitOfMeasure(ids)

        val deleteEntities = ArrayList<Any>()
        for (save in saves) {
            deleteEntities.add(
                QuickWordEntity(
                    id = save.id,
                    account_id = save.accountId,
                    location_id = save.locationId,
                    rank = save.rank,
                    value = save.value,
                    text_color = save.textColor,
                    background_color = save.backgroundColor
                )
            )
        }
        // This runs before the transaction, so it is not covered by the rollback path.
        dao.deleteCommodities(deleteEntities)

        return runInTransaction(
            RepositoryTask(this, saves, null, 23),
            RollbackTask(k, saves, this, null, 1)
        )
    }
}
