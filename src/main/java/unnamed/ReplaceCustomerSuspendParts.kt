// What ReplaceCustomerSuspend.kt names and the tree holds under another name.
package unnamed

/** The vehicles' move from one customer to another: CustomerVehicleQuery's variant 1 (dao, new customer, old customer, continuation). */
typealias CustomerReplaceBlock = CustomerVehicleQuery
