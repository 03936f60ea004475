/*
 * Sets a ticket's vendor in the local database with the current time, then reports the change for
 * a batch.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.TicketId
import androidx.room3.util.performSuspending
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

class SetTicketVendorJob(
    private val host: TaskHost,
    private val ticketId: Uuid,
    private val vendorId: Uuid,
    private val batchId: Uuid
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ticketDao = host.tickets
        // Read once before the transaction and passed to updateVendor as the timestamp.
        val now = Clock.System.now()
        // writes the vendor inside a database transaction before the change is recorded
        performSuspending(ticketDao.database, false, true) { connection ->
            ticketDao.updateVendor(connection, vendorId, now, ticketId)
        }
        // Sends the vendor id as a CustomerId. Runs only after the write returns.
        host.changes.acknowledgeChange(Change.SetTicketVendor(TicketId(ticketId), CustomerId(vendorId)), batchId)
    }
}
