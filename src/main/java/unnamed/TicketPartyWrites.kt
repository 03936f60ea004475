package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.time.Instant

/**
 * Sets one column of a ticket (a reference: vendor, driver or vehicle; or the status) and its
 * modified time.
 */
internal fun SQLiteConnection.setTicketColumn(column: String, value: Any, now: Instant, ticketId: Uuid) {
    val statement = prepare("UPDATE `ticket` SET `$column` = ?, `modified_at` = ? WHERE `id` = ?")
    try {
        statement.bindText(1, value.toString())
        statement.bindText(2, ValueConverters.instantToString(now)!!)
        statement.bindText(3, ticketId.toString())
        statement.step()
    } finally {
        statement.close()
    }
}

/**
 * Sets the ticket's seller (vendor) on the connection's open transaction.
 */
fun EntityRelationLoader.updateVendor(connection: SQLiteConnection, vendorId: Uuid, now: Instant, ticketId: Uuid) {
    connection.setTicketColumn("vendor_id", vendorId, now, ticketId)
}

/**
 * Sets the ticket's driver.
 */
class TicketDriverCall(
    private val dao: EntityRelationLoader,
    private val driverId: Uuid,
    private val now: Instant,
    private val ticketId: Uuid,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        connection.setTicketColumn("driver_id", driverId, now, ticketId)
    }
}

/**
 * Sets the ticket's vehicle.
 */
class TicketVehicleStatement(
    private val dao: EntityRelationLoader,
    private val ticketId: Uuid,
    private val now: Instant,
    private val vehicleId: Uuid,
    variant: Int,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        connection.setTicketColumn("vehicle_id", vehicleId, now, ticketId)
    }
}
