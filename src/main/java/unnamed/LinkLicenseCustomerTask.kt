/*
 * Links a scanned driver's licence to the view model's ticket, and does nothing when
 * canLinkCustomer returns false. If a customer in the account already has the licence's ID number,
 * that customer is assigned to the ticket. Otherwise a new customer is built from the licence
 * fields, saved, assigned, and marked in the screen state as linked.
 */
package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.CustomerSave
import com.sydelio.core.model.DriversLicense
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.update

class LinkLicenseCustomerTask(
    private val viewModel: LicenseScanViewModel,
    private val license: DriversLicense,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke() {
        val ticketId = viewModel.ticketId
        val ticketRepository = viewModel.ticketRepository
        val customerRepository = viewModel.customerRepository
        val userId = viewModel.userId
        if (!viewModel.canLinkCustomer()) return
        // When several customers share the ID number, only the first match is used.
        val existing = customerRepository.findByLicense(viewModel.accountId, license.idNumber).firstOrNull()
        if (existing != null) {
            // An existing match leaves the state untouched; only a newly created customer sets
            // linkedCustomer.
            ticketRepository.assignCustomer(ticketId, existing.id, userId)
            return
        }
        viewModel.logger.d { "customer not found: $license" }
        // No customer matches the licence, so create one from the scanned data.
        val customerId = CustomerId()
        // Blank parts are dropped before joining, so firstName "Ann" with middleNames " " gives
        // "Ann" and not "Ann  ".
        val givenNames = listOfNotNull(license.firstName, license.middleNames)
            .mapNotNull { it.ifBlank { null } }
            .joinToString(" ")
        val save = CustomerSave(
            customerId,
            viewModel.accountId,
            license.familyName,
            givenNames,
            license.idNumber,
            license.expirationDate,
            license.dateOfBirth,
            license.addressStreet,
            license.addressStreet2,
            license.addressCity,
            license.addressState,
            license.addressPostalCode,
            license.country,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            Clock.System.now(),
            null,
        )
        // The customer is saved before the ticket is pointed at its id.
        customerRepository.save(save, userId)
        ticketRepository.assignCustomer(ticketId, customerId, userId)
        viewModel.state.update { it.copy(linkedCustomer = CustomerLinked(customerId)) }
    }
}
