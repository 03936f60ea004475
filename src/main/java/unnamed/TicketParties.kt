package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The ticket's seller, driver and vehicle, as the ticket screen shows them: each
 * customer's name, an expired licence flagged, the customer's own do-not-buy flag and the
 * do-not-buy list's answer; the pickers that set them (the vehicle's among the seller's and the
 * driver's vehicles).
 */
@Composable
fun TicketParties(ticket: PopulatedTicket, state: TicketUiState, editable: Boolean, onPickSeller: () -> Any?, onPickDriver: () -> Any?, onPickVehicle: (Any?) -> Any?) {
    party("Seller", ticket.vendor?.customer, state.vendorCheck, editable, onPickSeller)
    party("Driver", ticket.driver?.customer, state.driverCheck, editable, onPickDriver)
    val customers = listOfNotNull(ticket.vendor?.customer?.id, ticket.driver?.customer?.id).distinct()
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Vehicle: " + (ticket.vehicle?.let { v -> listOfNotNull(v.plateNumber, v.make, v.model).joinToString(" ") } ?: "none"))
        TextButton({ onPickVehicle(customers) }, enabled = editable && customers.isNotEmpty()) { Text("Pick vehicle") }
    }
}

/** A customer of the ticket (its seller or driver) with its flags, and the picker that sets it. */
@Composable
private fun party(role: String, customer: Customer?, check: VehicleCheck?, editable: Boolean, onPick: () -> Any?) {
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("$role: " + (customer?.displayName() ?: "none"))
        TextButton({ onPick() }, enabled = editable) { Text("Pick ${role.lowercase()}") }
    }
    val warnings = listOfNotNull(
        customer?.licenseExpDate?.takeIf { it < today }?.let { "Licence expired $it" },
        "Do not buy".takeIf { customer?.banned == true },
        when (check) {
            DoNotBuyCheckInProgress -> "Checking the do-not-buy list"
            DoNotBuyCheckUnavailable -> "The do-not-buy list can't be checked"
            is DoNotBuyCheckResult -> if (check.listings.isEmpty()) null
                else "On the do-not-buy list: " + check.listings.joinToString { listOfNotNull(it.agency, it.reportedName).joinToString(" ") }
            else -> null
        },
    )
    warnings.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
}
