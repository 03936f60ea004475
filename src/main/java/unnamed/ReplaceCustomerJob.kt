/*
 * Replaces one customer with another: asks the host's api to swap the two ids, stamped with the
 * current time, then acknowledges a matching change on the ticket bus under the given context.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId
import kotlin.time.Clock

class ReplaceCustomerJob(
	private val host: TicketRepository,
	private val oldCustomer: Uuid,
	private val newCustomer: Uuid,
	private val context: Uuid
) {
	suspend fun run() {
		val now = Clock.System.now()
		host.api.swapValues(oldCustomer, newCustomer, now)
		host.ticketBus.acknowledgeChange(
			Change.ReplaceCustomerOnTickets(CustomerId(oldCustomer), CustomerId(newCustomer)),
			context
		)
	}
}
