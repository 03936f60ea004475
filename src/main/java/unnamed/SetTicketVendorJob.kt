package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.CoroutineScope

class SetTicketVendorJob(
    private val host: TaskHost,
    private val ticketId: Uuid,
    private val vendorId: Uuid,
    private val batchId: Uuid
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ticketDao = host.ticketDao as TicketDaoImpl
        // The timestamp is taken once, before the transaction opens.
        val now = WallClock.instance.now()
        // writes the vendor inside a database transaction before the change is recorded
        runInDatabase(ticketDao.database, false, true) { connection ->
            ticketDao.updateVendor(connection, vendorId, now, ticketId)
        }
        // Skipped entirely if the database write throws.
        host.changeRecorder.record(Change.SetTicketVendor(ticketId, vendorId), batchId)
    }
}
