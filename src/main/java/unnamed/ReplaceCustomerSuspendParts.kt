// What ReplaceCustomerSuspend.kt names and the tree holds under another name.
package unnamed

import com.sydelio.core.model.Change

/** The vehicles' move from one customer to another: CustomerVehicleQuery's variant 1 (dao, new customer, old customer, continuation). */
typealias CustomerReplaceBlock = CustomerVehicleQuery

/** ReplaceCustomerSuspend's queueing call: ChangeRepository stores and queues a change as acknowledgeChange. */
suspend fun ChangeRepository.enqueue(change: Change, ctx: UuidValue) = acknowledgeChange(change, ctx)
