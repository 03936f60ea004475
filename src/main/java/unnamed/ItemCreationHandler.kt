/*
 * Checks the create-item permission, then points the ticket at lookupId, first calling
 * deleteTicket when the vehicle's customer matches neither lookupId nor the customer that mode
 * selects. Finally, it passes the looked-up customer's price list to updater. Mode 0 uses the
 * vendor and updates directly; any other mode uses the driver and runs SetTicketVendorJob.
 */
package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.Permission
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ItemCreationHandler(
    private val store: TicketService,
    private val lookup: ServiceContext,
    private val updater: MultiModeHandler,
    private val permissions: PermissionChecker,
    private val mode: Byte,
) {
    suspend fun createItem(
        ownerId: UuidValue,
        ticket: Ticket,
        lookupId: CustomerId?,
        requestId: UuidValue,
    ) {
        val repo = store as TicketRepository2
        permissions.requirePermission(requestId, Permission.CREATE_ITEM)
        val vehicle = ticket.vehicle
        if (vehicle != null) {
            val vehicleId = vehicle.customerId
            val customer =
                if (mode.toInt() == 0) ticket.vendor else ticket.driver
            val customerId = customer?.customerId
            val equalCustomers = vehicleId == customerId
            if (!equalCustomers) {
                val equalVehicles = vehicleId == lookupId
                // Example: vehicle customer A, selected customer B, lookupId C triggers
                // deleteTicket; with lookupId A it is skipped.
                if (!equalVehicles) {
                    repo.deleteTicket(ticket.ticketId, null, requestId)
                }
            }
        }
        val ticketId = ticket.ticketId
        if (mode.toInt() == 0) {
            repo.updateTicket(ticketId, lookupId, requestId)
        } else {
            // NonCancellable lets this update finish even if the calling coroutine is cancelled
            // meanwhile.
            withContext(NonCancellable, SetTicketVendorJob(repo, ticketId, lookupId, requestId))
        }
        // Stops when no customer is given, or in mode 0 when the ticket already has a price list.
        if (lookupId == null || (mode.toInt() == 0 && ticket.priceList != null)) return
        val customerDetails = lookup.lookupCustomer(lookupId) as CustomerDetails? ?: return
        val priceListId = customerDetails.priceListId ?: return
        updater.collectFlows(ownerId, ticketId, priceListId, requestId)
    }
}
