package unnamed

import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.UserId

/** The number of changes the user ([userId]) has queued and not yet sent (kind 2), on the change DAO's database. */
class ChangeQuery(
    val changeDao: ChangeProcessor,
    val userId: Uuid,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (SQLiteConnection) -> Int {
    override suspend fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("SELECT COUNT(*) FROM change WHERE user_id = ?")
        try {
            val userIdText = ValueConverters.fromUserId(UserId(userId))
            if (userIdText == null) statement.bindNull(1) else statement.bindText(1, userIdText)
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
