/*
 * Assigns a driver to a ticket. It runs the driver update as a suspending database call stamped
 * with the current time, then acknowledges a SetTicketDriver change for the scope id. The change
 * is acknowledged only after the update returns.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.TicketId
import androidx.room3.util.performSuspending
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope

class SetTicketDriverJob(
    val container: TaskHost,
    val ticketId: Uuid,
    val driverId: Uuid,
    val scopeId: Uuid,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tickets = container.tickets
        val now = Clock.System.now()

        val repository = tickets as EntityRelationLoader
        performSuspending(
            repository.database,
            false,
            true,
            TicketDriverCall(repository, driverId, now, ticketId, null, 2)
        )

        val changes = container.changes
        val change = Change.SetTicketDriver(
            TicketId(ticketId),
            CustomerId(driverId)
        )
        (changes as ChangeRepository).acknowledgeChange(change, scopeId)
    }
}
