package unnamed

import com.sydelio.core.model.Change

/**
 * Stores a new free-text description on a ticket, then records the matching
 * [Change.SetTicketDescription] for the device.
 */
class SetTicketDescriptionAction(
    private val host: TicketRepository,
    private val ticketId: RecordId,
    private val description: String,
    private val deviceId: RecordId
) {
    suspend fun run() {
        // The row is written first, so if the update throws, no change is recorded.
        host.ticketDao.updateDescription(description, WallClock.now(), ticketId)

        host.changeLog.record(
            Change.SetTicketDescription(com.sydelio.core.model.TicketId(ticketId), description),
            deviceId
        )
    }
}
