package unnamed

import androidx.sqlite.SQLiteStatement

/**
 * TicketQuery's statement binders (`new QueryArgsBinder(dao, ownerId, kind)`, handed to the query with its SQL):
 * kind 10 binds the owner to the driver and the vendor placeholders, kind 11 to the location's.
 */
class QueryArgsBinder(val dao: EntityRelationLoader, val ownerId: Uuid, val kind: Byte) : (SQLiteStatement) -> Unit {
    override fun invoke(statement: SQLiteStatement) {
        when (kind.toInt()) {
            10 -> {
                statement.bindText(1, ownerId.toString())
                statement.bindText(2, ownerId.toString())
            }
            11 -> statement.bindText(1, ownerId.toString())
            else -> throw IllegalArgumentException("QueryArgsBinder kind $kind")
        }
    }
}
