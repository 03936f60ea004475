package unnamed

import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import io.fluidsonic.currency.Currency
import kotlin.time.Instant

/**
 * Stores a new OPEN ticket of the account at the location, held by the device. Its tentative
 * serial number is one past the highest serial or tentative number the account's tickets hold;
 * the server's serial number replaces it once the CreateTicket change is uploaded.
 */
fun insertNewTicket(
    connection: SQLiteConnection,
    accountId: AccountId,
    locationId: Uuid,
    ticketId: TicketId,
    currency: Currency,
    createdAt: Instant,
    deviceId: Uuid,
) {
    val statement = connection.prepare(
        "INSERT INTO `ticket` (`id`, `account_id`, `location_id`, `tentative_serial_number`, `currency`, `status`, " +
            "`created_at`, `modified_at`, `active_device_id`) VALUES (?, ?, ?, " +
            "(SELECT COALESCE(MAX(COALESCE(`serial_number`, `tentative_serial_number`)), 0) + 1 FROM `ticket` WHERE `account_id` = ?), " +
            "?, ?, ?, ?, ?)"
    )
    try {
        statement.bindText(1, ticketId.uuid.toString())
        statement.bindText(2, accountId.uuid.toString())
        statement.bindText(3, locationId.toString())
        statement.bindText(4, accountId.uuid.toString())
        statement.bindText(5, currency.toString())
        statement.bindText(6, TicketStatus.OPEN.toString())
        statement.bindText(7, createdAt.toString())
        statement.bindText(8, createdAt.toString())
        statement.bindText(9, deviceId.toString())
        statement.step()
    } finally {
        statement.close()
    }
}
