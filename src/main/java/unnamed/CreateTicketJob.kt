/*
 * Creates a ticket and records it as a change. It inserts the new ticket row in a suspending
 * database call, reads the stored ticket back to get its tentative serial number, acknowledges a
 * CreateTicket change and returns the new ticket id. The insert must finish before the read,
 * because the !! throws if the row is not found.
 */
package unnamed

import com.sydelio.core.model.Account
import com.sydelio.core.model.Change
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import androidx.room3.util.performSuspending
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

class CreateTicketJob(
    val container: TaskHost,
    val account: Account,
    val customerId: Uuid,
    val siteId: Uuid,
    val scopeId: Uuid,
) : suspend (CoroutineScope) -> TicketId {

    override suspend fun invoke(scope: CoroutineScope): TicketId {
        val tickets = container.tickets
        val createdAt = Clock.System.now()
        val ticketId = TicketId()

        val accountId = account.id
        val accountCurrency = account.currency

        val repository = tickets as EntityRelationLoader
        performSuspending(repository.database, false, true) { connection ->
            insertNewTicket(connection, accountId, customerId, ticketId, accountCurrency, createdAt, siteId)
        }

        val queryRepository = tickets as EntityRelationLoader
        val populatedTicketData = queryRepository.getTicket(ticketId.uuid)!!

        val changes = container.changes
        // The constructor ids map as customerId to LocationId, scopeId to UserId and siteId to
        // DeviceId; scopeId is also passed to acknowledgeChange.
        val change = Change.CreateTicket(
            ticketId, createdAt, populatedTicketData.tentativeSerialNumber, LocationId(customerId), UserId(scopeId), DeviceId(siteId)
        )
        (changes as ChangeRepository).acknowledgeChange(change, scopeId)

        return ticketId
    }
}
