package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The write that SaveShipmentTask runs in a transaction: the shipment row is stored over any
 * earlier row with its id (the DAO's INSERT OR REPLACE adapter), so a save creates or updates.
 */
class ShipmentWriteBlock(
    val loader: ShipmentDao,
    val shipment: ShipmentRow,
    val completion: Continuation<*>?,
    val kind: Byte,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        loader.insertAdapter.insert(connection, shipment)
    }
}
