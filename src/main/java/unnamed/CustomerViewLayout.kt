/*
 * Builds the customer view as one vertically scrolling column: details, licence pictures,
 * Back/Edit/Merge, the statement form, then the tickets. It reads the details, tickets and
 * statement flows of CustomerViewScreen. Edits to the statement form write copies of StatementForm
 * back into model.statement. printStatement checks the dates and reports through the form's
 * message. The file is compiled into the multifile facade class BigMath.
 */
@file:JvmName("BigMath")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.sydelio.hardware.print.CommercialReportStyle
import androidx.compose.ui.unit.dp

/**
 * Route.CustomerView's screen: the customer's details (licence, its expiry, date of birth, contact,
 * address, do-not-buy), its pictures (a tapped one opens full screen through [onNavigate]), Edit and
 * Merge, and the customer's tickets; a tapped ticket's TicketId goes to [onTicketSelected].
 */
@Composable
fun customerView(model: CustomerViewScreen, onBack: () -> Unit, onEdit: () -> Unit, onTicketSelected: SingleArgLambda, onMerge: () -> Unit, onNavigate: SingleArgLambda) {
    val customer by model.details.collectAsState()
    val tickets by model.tickets.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Copying the delegated customer into a plain local val allows the null checks below to
        // smart-cast it.
        val shown = customer
        Text(shown?.displayName() ?: "", style = MaterialTheme.typography.titleLarge)
        if (shown != null) {
            if (shown.banned) Text("Do not buy", color = MaterialTheme.colorScheme.error)
            // listOfNotNull drops absent fields. The address parts are joined with commas, for
            // example "1 Main St" and "Town" give "1 Main St, Town". ifEmpty turns an all-absent
            // address into null, so no empty line is shown.
            listOfNotNull(
                shown.licenseNumber?.let { "License $it" },
                shown.licenseExpDate?.let { "Expires $it" },
                shown.dateOfBirth?.let { "Born $it" },
                shown.phoneNumber,
                shown.email,
                listOfNotNull(shown.address.address1, shown.address.address2, shown.address.address3()).joinToString(", ").ifEmpty { null },
            ).forEach { Text(it) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only pictures that are present get a button, front before back, each labelled with
            // its picture label.
            listOfNotNull(shown?.licenseFront, shown?.licenseBack).forEach { picture -> OutlinedButton({ onNavigate.invoke(com.sydelio.ui.navigation.Route.Picture(picture)) }) { Text(picture.label) } }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onBack) { Text("Back") }
            Button(onEdit) { Text("Edit") }
            OutlinedButton(onMerge) { Text("Merge") }
        }
        val statement by model.statement.collectAsState()
        Text("Statement", style = MaterialTheme.typography.titleMedium)
        // Editing a date clears the message, so an old error or "sent" notice does not stay under
        // changed dates. Changing the style keeps the message.
        FormField("From", statement.from, true) { model.statement.value = statement.copy(from = it, message = null) }
        FormField("To", statement.to, true) { model.statement.value = statement.copy(to = it, message = null) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CommercialReportStyle.entries.forEach { style ->
                val label = if (style == CommercialReportStyle.ByTicket) "By ticket" else "By commodity"
                // The chosen style shows as a filled button whose click does nothing. Each other
                // style is outlined, and tapping it selects that style.
                if (style == statement.style) Button({}) { Text(label) } else OutlinedButton({ model.statement.value = statement.copy(style = style) }) { Text(label) }
            }
            // Dates that do not parse, or where To is before From, only set an error message.
            // Nothing is printed in that case.
            Button({ model.printStatement() }) { Text("Print statement") }
        }
        statement.message?.let { Text(it) }
        Text("Tickets", style = MaterialTheme.typography.titleMedium)
        run {
            // tickets holds the pages loaded so far. A plain loop inside the scrolling Column
            // composes all of them at once. A ticket with no serial or tentative number shows just
            // "#".
            tickets.forEach { ticket ->
                ListItem(
                    headlineContent = { Text("#${ticket.serialNumber ?: ticket.tentativeSerialNumber ?: ""}") },
                    supportingContent = { Text(listOfNotNull(ticket.status.name, ticket.description).joinToString(" · ")) },
                    modifier = Modifier.clickable { onTicketSelected.invoke(ticket.id) },
                )
                HorizontalDivider()
            }
        }
    }
}
