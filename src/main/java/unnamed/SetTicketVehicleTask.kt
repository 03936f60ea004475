/*
 * Writes a ticket's vehicle with a TicketVehicleStatement run by performSuspending on the loader's
 * database, stamped with the current time. It then announces the matching SetTicketVehicle change,
 * together with the callback id, on the ticket bus.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.VehicleId
import androidx.room3.util.performSuspending
import kotlin.time.Clock

class SetTicketVehicleTask(

    private val repository: TicketRepository,
    private val vehicleId: Uuid,
    private val ticketId: Uuid,
    private val callback: Uuid
) {
    suspend operator fun invoke() {
        val api = repository.api
        val now = Clock.System.now()
        val executor = api as EntityRelationLoader
        performSuspending(
            executor.database,
            false,
            true,
            TicketVehicleStatement(executor, ticketId, now, vehicleId, 4)
        )

        // Built only after performSuspending has returned, so the bus hears of the change after
        // the write step has finished.
        val change = Change.SetTicketVehicle(TicketId(ticketId), VehicleId(vehicleId))

        val bus = repository.ticketBus
        bus.acknowledgeChange(change, callback)
    }
}
