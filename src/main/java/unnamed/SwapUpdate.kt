package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.time.Instant

/**
 * The two ticket updates of SwappableStore.swapValues, which moves every ticket of one customer to
 * another (the ReplaceCustomerOnTickets change): variant 0 as driver, variant 1 as vendor. Variant
 * 0 gets (newId, time, oldId), variant 1 (oldId, time, newId).
 */
class SwapUpdate(
    val dao: EntityRelationLoader,
    val id: Uuid,
    val value: Instant,
    val otherId: Uuid,
    continuation: Continuation<*>?,
    val variant: Int,
) : suspend (SQLiteConnection) -> Unit {

    override suspend fun invoke(connection: SQLiteConnection) {
        val newId = if (variant == 0) id else otherId
        val oldId = if (variant == 0) otherId else id
        val statement = connection.prepare(
            if (variant == 0) "UPDATE ticket SET driver_id = ?, modified_at = ? WHERE driver_id = ?"
            else "UPDATE ticket SET vendor_id = ?, modified_at = ? WHERE vendor_id = ?"
        )
        try {
            statement.bindText(1, newId.toString())
            statement.bindText(2, ValueConverters.instantToString(value)!!)
            statement.bindText(3, oldId.toString())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
