package unnamed

import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sydelio.core.model.UserId
import kotlinx.coroutines.flow.Flow

/*
 * The change DAO's reads and writes that the upload loop (SupabaseChangeSync) runs on the
 * persistent database's `change` table, besides the ones ChangeProcessor declares.
 */

/** The queued change with [id], or null once it has left the queue. */
suspend fun ChangeProcessor.getChange(id: Long): ChangeEntity? =
    performSuspending(scope, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM change WHERE id = ?")
        try {
            statement.bindLong(1, id)
            if (statement.step()) readChange(statement) else null
        } finally {
            statement.close()
        }
    }

/** Keeps the change in the queue with the back end's refusal as its error, so no lane takes it again. */
suspend fun ChangeProcessor.markFailed(id: Long, message: String?) {
    performSuspending(scope, false, true) { connection ->
        val statement = connection.prepare("UPDATE change SET error = ? WHERE id = ?")
        try {
            statement.bindText(1, message ?: "")
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** How many changes of the user are queued, failed ones included; read again on each change of the table. */
fun ChangeProcessor.observePendingChangeCount(userId: Uuid): Flow<Int> =
    createFlow(scope, false, arrayOf("change"), ChangeQuery(this, userId, null, 2))

internal fun ChangeProcessor.readChange(statement: SQLiteStatement): ChangeEntity {
    val changeText = statement.getText(getColumnIndexOrThrow(statement, "change"))
    val errorColumn = getColumnIndexOrThrow(statement, "error")
    return ChangeEntity(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        UserId(checkNotNull(ValueConverters.toUuid(statement.getText(getColumnIndexOrThrow(statement, "user_id"))))),
        checkNotNull(changeConverter.toChange(changeText)) { "Unreadable change: $changeText" },
        if (statement.isNull(errorColumn)) null else statement.getText(errorColumn),
    )
}

/** Every queued change, oldest first. */
suspend fun ChangeProcessor.getAllChanges(): List<ChangeEntity> =
    performSuspending(scope, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM change ORDER BY id")
        try {
            val changes = ArrayList<ChangeEntity>()
            while (statement.step()) changes.add(readChange(statement))
            changes
        } finally {
            statement.close()
        }
    }

/**
 * The queued changes of one type (its serialized JSON starts with [typeJson]) that name
 * [entityId], newest first.
 */
suspend fun ChangeProcessor.selectMostRecent(typeJson: String, entityId: String): List<ChangeEntity> =
    performSuspending(scope, true, false) { connection ->
        val statement = connection.prepare("SELECT * FROM change WHERE substr(change, 1, length(?)) = ? AND instr(change, ?) > 0 ORDER BY id DESC")
        try {
            statement.bindText(1, typeJson)
            statement.bindText(2, typeJson)
            statement.bindText(3, entityId)
            val changes = ArrayList<ChangeEntity>()
            while (statement.step()) changes.add(readChange(statement))
            changes
        } finally {
            statement.close()
        }
    }

/**
 * Which of [ids] a change still to be sent (no error) names, among the queued changes of [table]
 * (ChangeCategories' name of the table a change touches): the rows whose local edit the back end
 * doesn't hold yet.
 */
suspend fun ChangeProcessor.idsWithPendingChanges(table: String, ids: Collection<String>): Set<String> =
    performSuspending(scope, true, false) { connection ->
        val statement = connection.prepare("SELECT change FROM change WHERE error IS NULL ORDER BY id")
        try {
            val held = HashSet<String>()
            while (statement.step()) {
                val text = statement.getText(0)
                val change = changeConverter.toChange(text) ?: continue
                if (com.sydelio.core.model.ChangeCategories.changeCategory(change) == table) ids.filterTo(held) { it in text }
            }
            held
        } finally {
            statement.close()
        }
    }
