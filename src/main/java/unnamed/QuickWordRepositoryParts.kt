package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.QuickWordId
import com.sydelio.core.model.QuickWordSave
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the first commit's QuickWordRepository names and the tree holds nowhere: its result types,
// the quick_word DAO's members it calls (under the names it calls them), its entity mapping (MappedFlow kind 26), its remote
// save (RepositoryTask kind 23) and its rollback (RollbackTask kind 1).

/** A quick-word save's outcome: the back end's answer (QuickWordRepository.runInTransaction). */
typealias SyncResult = LoadResult

/** A quick-word save the back end took. */
typealias SyncSuccess = SuccessResult

/** The quick_word rows of [ids] (the first commit's LocalStoreTask kind 24 with its IN list), under the name QuickWordRepository calls. */
@Suppress("UNCHECKED_CAST")
suspend fun ChannelSyncState.parseUnitOfMeasure(ids: List<QuickWordId>): List<QuickWordEntity> =
    performSuspending(database, true, false,
        LocalStoreTask("SELECT * FROM quick_word WHERE id IN (" + ids.joinToString(", ") { "?" } + ")", ids, null, null, 24)
            as suspend (DatabaseConnection) -> List<QuickWordEntity>)

/** Writes [entities] to the cache's quick_word table (its insert adapter, INSERT OR REPLACE). */
suspend fun ChannelSyncState.insert(entities: List<Any>) {
    performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entities) }
}

/** The same insert, under the name QuickWordRepository's save calls it by (the rollback's saveQuickWords calls it insert). */
suspend fun ChannelSyncState.deleteCommodities(entities: List<Any>) = insert(entities)

/** MappedFlow kind 26: the cache's quick_word rows as the words (QuickWord) the screens show. */
fun MappedFlow(rows: Flow<List<QuickWordEntity>>, kind: Int): Flow<List<QuickWord>> =
    rows.map { list -> list.map { QuickWord(it.id.uuid, it.locationId.uuid, it.rank, it.value, it.textColor, it.backgroundColor) } }

/** RepositoryTask kind 23: QuickWordRepository's remote save of its words (the back end's quick_word upsert). */
class RepositoryTask(val owner: Any?, val argument: Any?, completion: Any?, val kind: Int) : suspend () -> SyncResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): SyncResult = when (kind) {
        23 -> requestAndParse { (owner as QuickWordRepository).mapper.from("quick_word").upsert(argument as List<QuickWordSave>) }
        else -> throw IllegalArgumentException("RepositoryTask kind $kind")
    }
}

/**
 * RollbackTask kind 1: a quick-word save the back end didn't take is undone in the cache: the
 * words written anew go, and those that stood before ([previous]) are written back.
 */
class RollbackTask(val previous: Any?, val argument: Any?, val owner: Any?, completion: Any?, val kind: Int) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = when (kind) {
        1 -> {
            (owner as QuickWordRepository).saveQuickWords(previous as List<QuickWordEntity>, argument as ArrayList<QuickWordSave>)
        }
        else -> throw IllegalArgumentException("RollbackTask kind $kind")
    }
}

// Moved as it stood from DataStoreUpdateCoroutine.kt (whose rest, a copy of datastore-core, stays out): RollbackTask kind 1.
/**
 * Deletes the saved quick words whose ids are not in [quickWordList], then inserts [quickWordList].
 */
private suspend fun QuickWordRepository.saveQuickWords(
    quickWordList: List<QuickWordEntity>,
    quickWordData: ArrayList<QuickWordSave>
) {
    val allIds = quickWordList.map { it.id }.toSet()
    // Stored ids missing from the new list are deleted before the list is inserted.
    val newItems = quickWordData.filter { it.id !in allIds }

    newItems.forEach { item ->
        dao.deleteRowsWithIds(item.id)
    }
    dao.insert(quickWordList)
}
