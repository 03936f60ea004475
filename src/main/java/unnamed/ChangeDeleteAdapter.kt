package unnamed

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Deletes a queued change by its id; the change DAO (ChangeProcessor) holds one as its gate.
 */
class ChangeDeleteAdapter : EntityDeleteOrUpdateAdapter<ChangeEntity>() {
    override fun createQuery(): String = "DELETE FROM `change` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ChangeEntity) {
        statement.bindLong(1, entity.id)
    }
}
