package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketStatus

/**
 * Updates a ticket status and submits the resulting change.
 */
public class TicketStatusUpdater(
    private val service: TicketRepository,
    private val ticketId: UuidValue,
    private val status: TicketStatus,
    private val sessionId: UuidValue,
) {
    /**
     * The acknowledgement is sent only after changeStatusTransaction returns. If that call throws,
     * the change is never acknowledged on the bus.
     */
    suspend fun run() {
        val timestamp = q25.a.b()
        service.api.changeStatusTransaction(
            status = status,
            timestamp = timestamp,
            ticketId = ticketId,
        )
        service.ticketBus.acknowledgeChange(
            change = Change.UpdateTicketStatus(ticketId, status),
            sessionId = sessionId,
        )
    }
}
