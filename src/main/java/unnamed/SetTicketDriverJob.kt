package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.CoroutineScope

class SetTicketDriverJob(
    val container: TaskHost,
    val ticketId: Uuid,
    val driverId: Uuid,
    val scopeId: Uuid,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tickets = container.tickets
        // now is used only for the database write. The recorded change carries no timestamp.
        val now = Clock2.system.now()

        val repository = tickets as RoomTicketRepository
        DatabaseCalls.perform(
            TicketDriverCall(repository, driverId, now, ticketId, null, 2),
            repository.database,
            false,
            true
        )

        val changes = container.changes
        // The change is recorded only after the update returns, so a failed write records nothing.
        val change = Change.SetTicketDriver(
            ticketId,
            driverId
        )
        (changes as ChangeSinkImpl).record(change, scopeId)
    }
}
