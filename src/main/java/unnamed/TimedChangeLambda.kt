/*
 * Loads one row of the change table by its id on a given SQLite connection and maps it to a
 * ChangeEntity. It is a suspend function object, so a database runner can call it with a
 * connection. The dao is used only for its change converter, and the continuation argument is
 * ignored.
 */
package unnamed

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.UserId
import kotlin.coroutines.Continuation

/**
 * Reads the queued change with the id [id] through the change DAO [dao]; null once it is gone
 * (uploaded and deleted).
 */
class TimedChangeLambda(
    @JvmField val id: Long,
    @JvmField val dao: ChangeProcessor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SQLiteConnection) -> ChangeEntity? {
    override suspend fun invoke(connection: SQLiteConnection): ChangeEntity? {
        val statement = connection.prepare("SELECT * FROM change WHERE id = ?")
        try {
            statement.bindLong(1, id)
            // Columns are looked up by name before the first step, so a missing column throws even
            // when no row matches the id.
            val idColumn = getColumnIndexOrThrow(statement, "id")
            val userIdColumn = getColumnIndexOrThrow(statement, "user_id")
            val changeColumn = getColumnIndexOrThrow(statement, "change")
            val errorColumn = getColumnIndexOrThrow(statement, "error")
            // No row for the id gives null, not an error.
            if (!statement.step()) return null
            // If the user id is null, or converts to null, the read stops with an
            // IllegalStateException from error; a null change column is handled the same way.
            val user = ValueConverters.toUuid(if (statement.isNull(userIdColumn)) null else statement.getText(userIdColumn))
                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            val change = dao.changeConverter.toChange(if (statement.isNull(changeColumn)) null else statement.getText(changeColumn))
                ?: error("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.")
            val errorText = if (statement.isNull(errorColumn)) null else statement.getText(errorColumn)
            return ChangeEntity(statement.getLong(idColumn), UserId(user), change, errorText)
        } finally {
            // Runs on every exit, including the early null return and a thrown error, so the
            // statement is always closed.
            statement.close()
        }
    }
}
