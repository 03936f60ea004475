package unnamed

import com.sydelio.core.model.Account
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import kotlinx.coroutines.CoroutineScope

/**
 * Inserts a ticket, reads it back to get its sequence, then records a CreateTicket change under
 * scopeId.
 */
class CreateTicketJob(
    val container: TaskHost,
    val account: Account,
    val customerId: Uuid,
    val siteId: Uuid,
    val scopeId: Uuid,
) : suspend (CoroutineScope) -> TicketId {

    override suspend fun invoke(scope: CoroutineScope): TicketId {
        val tickets = container.tickets
        // The same createdAt goes into both the stored ticket and the change, so the two agree.
        val createdAt = Clock2.system.now()
        val ticketId = TicketId()

        val accountId = account.id
        val accountCurrency = account.currency

        val repository = tickets as RoomTicketRepository
        DatabaseCalls.perform(
            TicketLoadCoroutine(repository, accountId, customerId, ticketId, accountCurrency, createdAt, siteId, null),
            repository.database,
            false,
            true
        )

        val queryRepository = tickets as RoomTicketRepository
        // This read runs after the insert, so the stored row and its sequence are already present.
        val populatedTicketData = DatabaseCalls.perform(
            TicketQueryCall(queryRepository, ticketId, null, 0),
            queryRepository.database,
            true,
            true
        ) as PopulatedTicket

        val changes = container.changes
        val change = Change.CreateTicket(
            ticketId, createdAt, populatedTicketData.ticket.sequence, customerId, scopeId, siteId
        )
        (changes as ChangeSinkImpl).record(change, scopeId)

        return ticketId
    }
}
