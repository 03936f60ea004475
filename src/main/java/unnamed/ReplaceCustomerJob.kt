package unnamed

import com.sydelio.core.model.Change

class ReplaceCustomerJob(
	private val host: TaskHost,
	private val oldCustomer: Uuid,
	private val newCustomer: Uuid,
	private val context: Uuid
) {
	/**
	 * Repository work runs before the change is queued, so a failure there skips queuing.
	 */
	suspend fun run() {
		val now = ClockProvider.instance.now()
		(host.api as TicketRepositoryImpl).listFetchContinuation(oldCustomer, newCustomer, now)
		(host.ticketBus as DefaultChangeQueue).acknowledgeChange(
			Change.ReplaceCustomerOnTickets(oldCustomer, newCustomer, null),
			context
		)
	}
}
