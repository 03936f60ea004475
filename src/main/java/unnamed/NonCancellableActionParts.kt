// What NonCancellableAction.kt (the ticket's price list saved to its seller or driver) calls and the tree holds nowhere under these names.
package unnamed

import com.sydelio.core.model.CustomerId

/** The customer's id, as PriceListUpdateContinuation takes it. */
val CustomerId.customerId: UuidValue get() = uuid

/** The ticket view model's ticket repository. */
val TicketViewModel.scannerPort: TicketRepository get() = tickets
