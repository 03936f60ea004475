package unnamed

import com.sydelio.core.model.Change

class SetTicketVehicleTask(

    private val repository: TicketRepository2,
    private val vehicleId: Uuid,
    private val ticketId: Uuid,
    private val callback: Uuid
) {
    suspend operator fun invoke() {
        val api = repository.api
        val now = ClockProvider.instance.now()
        val executor = api as ReadExecutor
        // The local statement completes before the change is built and acknowledged.
        Transactions.invokeSuspendingWithFlags(
            TicketVehicleStatement(executor, ticketId, now, vehicleId, 4),
            executor.database,
            false,
            true
        )

        val change = Change.SetTicketVehicle(vehicleId, ticketId, null)

        val bus = repository.ticketBus as SupabaseChangeSync
        // The acknowledgement carries the caller's id so the result can be matched to its request.
        bus.acknowledgeChange(change, callback)
    }
}
