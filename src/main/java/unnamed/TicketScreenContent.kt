/*
 * Draws one ticket from the view model's ticket, UI-state and price-list flows, and turns user
 * actions into view-model calls or the navigator's callbacks. A LaunchedEffect reads the state's
 * navigate event, calls the matching callback, then reports it handled. The body shows the header,
 * then stops until the ticket has loaded. After that come the description, the price list, the
 * parties, the sorted lines with their total, and the action row. The zero-price and authority
 * dialogs sit outside the scrolling column, so they show even before the ticket loads.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.TicketStatus
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import com.sydelio.feature.ticket.AuthorityResolution
import com.sydelio.feature.ticket.AuthorityState

/**
 * The ticket screen, written plain from its callers: the ticket's number and status (the first
 * commit's label and colour, TicketComposables.statusIcon and statusColor), its
 * description, its price list, its lines (commodity lines, then rounding lines) with the total,
 * and its actions (add an item, pay, hold, close, void with its dialog, reopen, an item's move); the authority dialog (Retry, Cancel,
 * Override) while another device holds the ticket, and the zero-price warning before payment.
 */
@Composable
fun TicketScreenContent(viewModel: TicketViewModel, onPay: (Any?) -> Any?, onBack: () -> Any?, onOpenItem: (Any?) -> Any?, onMoveItem: (Any?) -> Any?,
    onPickSeller: () -> Any?, onPickDriver: () -> Any?, onPickVehicle: (Any?) -> Any?) {
    val populated by viewModel.ticketFlow.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val priceLists by viewModel.priceLists.collectAsState()
    // Runs again each time navigate changes; the else branch returns early, so navigationHandled
    // is only called after a callback has run.
    LaunchedEffect(state.navigate) {
        when (state.navigate) {
            BreadthFirstIteration -> onBack()
            PaymentTarget -> onPay(false)
            is TicketIdEvent -> onOpenItem((state.navigate as TicketIdEvent).itemId)
            else -> return@LaunchedEffect
        }
        viewModel.navigationHandled()
    }
    val ticket = populated?.ticket
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            // Prefers the serial number, then the tentative one marked with a star; a tentative 42
            // shows as "Ticket #42*", and a ticket with neither shows "Ticket #".
            val number = ticket?.serialNumber?.toString() ?: ticket?.tentativeSerialNumber?.let { "$it*" } ?: ""
            Text("Ticket #$number", style = MaterialTheme.typography.titleLarge)
            // The status label and its colour both come from TicketComposables, and the colour is
            // passed back as a raw value for Color.
            if (ticket != null) Text(stringResource(TicketComposables.statusIcon(ticket.status)), color = Color(TicketComposables.statusColor(ticket.status, currentComposer as ComposerImpl).toULong()))
        }
        if (state.authorityState == AuthorityState.Acquiring) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Leaves only the column body while the ticket is missing, so the header and progress bar
        // still draw.
        if (populated == null || ticket == null) return@Column
        // Only OPEN or HELD tickets can be edited; this flag gates the description, the price
        // list, opening and moving lines, Add item and Close.
        val editable = ticket.status == TicketStatus.OPEN || ticket.status == TicketStatus.HELD

        // Keyed on the stored description, so the local edit resets whenever the saved text
        // changes.
        var description by remember(ticket.description) { mutableStateOf(ticket.description.orEmpty()) }
        OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), enabled = editable, label = { Text("Description") })
        // The Save button shows only while the edit differs from the stored text; null and ""
        // count as equal.
        if (description != ticket.description.orEmpty()) {
            TextButton({ viewModel.setDescription(description) }) { Text("Save description") }
        }

        // Clicking a price list closes this chooser and sets that list.
        var choosing by remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Price list: " + (populated?.priceList?.name ?: "none"))
            TextButton({ choosing = !choosing }, enabled = editable && priceLists.isNotEmpty()) { Text("Change price list") }
        }
        if (choosing) {
            priceLists.forEach { list ->
                ListItem(headlineContent = { Text(list.name) }, modifier = Modifier.clickable { choosing = false; viewModel.setPriceList(list) })
            }
            // populated is a delegated property, so the null check above doesn't smart-cast it and
            // it needs !!.
            TicketPriceListSave(viewModel, populated!!)
        }

        TicketParties(populated!!, state, editable, onPickSeller, onPickDriver, onPickVehicle)
        HorizontalDivider()
        // Sorting by a Boolean puts false first and keeps order within each group, so commodity
        // lines stay in order and rounding lines go last.
        val lines = populated!!.items.sortedBy { it.item.itemType == ItemType.ROUNDING_ADJUSTMENT }
        if (lines.isEmpty()) Text("No items", color = MaterialTheme.colorScheme.onSurfaceVariant)
        lines.forEach { line ->
            val item = line.item
            // Rounding lines are labelled "Rounding", and commodity lines without a commodity are
            // labelled "No commodity".
            val name = if (item.itemType == ItemType.ROUNDING_ADJUSTMENT) "Rounding" else line.commodity?.name ?: "No commodity"
            ListItem(
                headlineContent = { Text(name) },
                modifier = Modifier.clickable(enabled = editable && item.itemType == ItemType.COMMODITY) { onOpenItem(ItemId(item.id)) },
                supportingContent = { Text("Gross ${item.gross ?: "-"}  Tare ${item.tare ?: "-"}  Price ${item.price ?: "-"}") },
                trailingContent = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A line with no amount shows "-".
                        Text(money(item.amount, ticket.currency.code.toString()))
                        if (editable && item.itemType == ItemType.COMMODITY) TextButton({ onMoveItem(ItemId(item.id)) }) { Text("Move") }
                    }
                },
            )
        }
        if (editable) TextButton({ viewModel.addItem() }) { Text("Add item") }
        HorizontalDivider()
        // Lines with no amount are skipped; amounts 1.50, none and -0.02 give a total of 1.48.
        val total = lines.fold(Money.ZERO) { sum, line -> line.item.amount?.let { sum + it } ?: sum }
        Text("Total " + money(total, ticket.currency.code.toString()), style = MaterialTheme.typography.titleMedium)

        // Shows the latest reopen refusal text in the error colour, if there is one.
        viewModel.reopenRefusal.collectAsState().value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        var confirmVoid by remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Pay needs at least one line and a ticket that is neither PAID nor VOIDED, so HELD
            // and CLOSED tickets can still be paid.
            Button({ viewModel.payTicket(false) }, enabled = ticket.status != TicketStatus.PAID && ticket.status != TicketStatus.VOIDED && lines.isNotEmpty()) { Text("Pay") }
            if (ticket.status == TicketStatus.OPEN) OutlinedButton({ viewModel.holdTicket() }) { Text("Hold") }
            if (editable) OutlinedButton({ viewModel.closeTicket() }) { Text("Close") }
            if (ticket.status != TicketStatus.PAID && ticket.status != TicketStatus.VOIDED) OutlinedButton({ confirmVoid = true }) { Text("Void") }
            // HELD, CLOSED and PAID tickets offer Reopen; an OPEN ticket can't be reopened, and a
            // VOIDED one offers nothing.
            if (ticket.status == TicketStatus.HELD || ticket.status == TicketStatus.CLOSED || ticket.status == TicketStatus.PAID) OutlinedButton({ viewModel.reopenTicket() }) { Text("Reopen") }
        }
        // The export file name uses the serial number, or the ticket's UUID when there is none;
        // the tentative number is not used here.
        TicketReceiptActions(viewModel, ticket.serialNumber?.toString() ?: ticket.id.uuid.toString())
        if (confirmVoid) {
            AlertDialog(
                onDismissRequest = { confirmVoid = false },
                confirmButton = { TextButton({ confirmVoid = false; viewModel.voidTicket() }) { Text("Void ticket") } },
                dismissButton = { TextButton({ confirmVoid = false }) { Text("Cancel") } },
                title = { Text("Void this ticket?") },
                text = { Text("A voided ticket can't be paid or changed.") },
            )
        }
    }
    // The tare check (the zero-price warning): ViewModelAction's kinds 1 (on to the upload, the payment) and 0 (dismissed).
    if (state.needsTareCheck) {
        // Both dismissal and Cancel run kind 0, so closing the dialog by any route counts as
        // cancelling.
        AlertDialog(
            onDismissRequest = { ViewModelAction(viewModel, 0).invoke() },
            confirmButton = { TextButton({ ViewModelAction(viewModel, 1).invoke() }) { Text("Pay anyway") } },
            dismissButton = { TextButton({ ViewModelAction(viewModel, 0).invoke() }) { Text("Cancel") } },
            title = { Text("Zero price") },
            text = { Text("A line of this ticket has no price.") },
        )
    }
    // Shown while the authority state is Failed; dismissing the dialog and Cancel both resolve it
    // with AuthorityResolution.Cancel.
    if (state.authorityState == AuthorityState.Failed) {
        AlertDialog(
            onDismissRequest = { viewModel.resolveAuthority(AuthorityResolution.Cancel) },
            confirmButton = {
                Row {
                    // Retry and Override go through authorityAction with fixed codes, while Cancel
                    // goes through resolveAuthority.
                    TextButton({ viewModel.authorityAction(27) }) { Text("Retry") }
                    TextButton({ viewModel.authorityAction(28) }) { Text("Override") }
                }
            },
            dismissButton = { TextButton({ viewModel.resolveAuthority(AuthorityResolution.Cancel) }) { Text("Cancel") } },
            title = { Text("Ticket in use") },
            text = { Text("Another device is working on this ticket, or the server can't be reached.") },
        )
    }
}

/**
 * Formats to two decimals followed by the currency code, for example 1.5 and EUR give "1.50 EUR";
 * String.format uses the default locale, so the decimal separator can be a comma.
 */
private fun money(amount: Money?, currency: String): String =
    if (amount == null) "-" else "%.2f %s".format(amount.toDouble(), currency)
