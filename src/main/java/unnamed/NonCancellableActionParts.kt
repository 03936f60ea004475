// What NonCancellableAction.kt (the ticket's price list saved to its seller or driver) calls and the tree holds nowhere under these names.
package unnamed

/** The customer whose price list is saved: the ticket's seller or driver. */
typealias CustomerRef = com.sydelio.core.model.CustomerId

/** The customer's id, as PriceListUpdateContinuation takes it. */
val CustomerRef.customerId: UuidValue get() = uuid

/** The ticket view model's ticket repository. */
val TicketViewModel.scannerPort: TicketRepository get() = tickets
