/*
 * Draws the payment screen from the view model's state flow and turns taps into view model calls
 * and the navigation callbacks. The chosen method and reference live in remembered state holders,
 * which the pay helper hands to SessionAction kind 21. Only a PaymentSuccess result leads to
 * onPaid. Until the ticket loads, only the back row shows. The fingerprint scan collects the
 * reader's flow while scanning is true. The till picker appears when the state asks for it.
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
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.launch
import kotlinx.io.files.Path
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlin.time.Clock

/**
 * The payment screen, written plain from its callers: the ticket's total, the method (cash,
 * check, account, card) with a reference for a check or card, Pay; the seller's expired licence
 * to acknowledge first; the till picker when cash needs a till (each station "Just this time",
 * or bound to this device, or the cash drawer to open a session); the seller's thumbprint from
 * the fingerprint reader; the errors, each dismissed.
 */
@Composable
fun PaymentScreenContent(viewModel: PaymentViewModel, onPaid: () -> Any?, onLicenceAcknowledged: () -> Any?, onBack: () -> Any?, onOpenCashDrawer: () -> Any?) {
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Kept as State holders, not only delegates, because SessionAction reads method and reference
    // through them when paying.
    val methodState = remember { mutableStateOf(PaymentMethod.Cash) }
    var method by methodState
    val referenceState = remember { mutableStateOf<String?>(null) }
    var scanning by remember { mutableStateOf(false) }
    // Pay: the first commit's SessionAction kind 21 submits the payment with the chosen method and
    // reference (none while the field is empty), at the till given.
    fun pay(station: Uuid?) = scope.launch {
        // A given till id is wrapped as TillStationId; null passes no till.
        val paid = SessionAction(null, viewModel, methodState, referenceState, null, 21).invoke(station?.let(::TillStationId))
        // Any other result leaves the screen in place without navigating.
        if (paid is PaymentSuccess) onPaid()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ onBack() }) { Text("Back") }
            Text("Payment", style = MaterialTheme.typography.titleLarge)
        }
        // The labeled return skips the rest of the column while there is no ticket.
        val populated = state.ticket ?: return@Column
        val ticket = populated.ticket
        // A final serial number shows as is. Otherwise the tentative one shows with an asterisk,
        // for example 42*. When both are null, nothing follows the #.
        Text("Paying ticket #" + (ticket.serialNumber?.toString() ?: ticket.tentativeSerialNumber?.let { "$it*" } ?: ""))
        Text("Total %.2f %s".format(populated.totalMoney().toDouble(), ticket.currency.code), style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PaymentMethod.entries.forEach { entry -> FilterChip(method == entry, { method = entry }, { Text(entry.name) }) }
        }
        // Switching to another method hides the field but keeps any typed reference in
        // referenceState.
        if (method == PaymentMethod.Check || method == PaymentMethod.Card) {
            // Clearing the text stores null, so an empty field counts as no reference.
            OutlinedTextField(referenceState.value ?: "", { referenceState.value = it.ifEmpty { null } }, Modifier.fillMaxWidth(), label = { Text("Reference") })
        }
        val expiry = populated.vendor?.customer?.licenseExpDate
        // Expired means strictly before today in the device's time zone, so a licence that expires
        // today is still valid.
        val licenceExpired = expiry != null && expiry < Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Once auditEnabled is on, an expired licence no longer blocks Pay.
        if (licenceExpired && !viewModel.auditEnabled) {
            Text("The seller's licence expired on $expiry.", color = MaterialTheme.colorScheme.error)
            Button({ onLicenceAcknowledged() }) { Text("Acknowledge expired licence") }
        } else {
            // Disabled while the state is busy, so a second tap cannot start another submission
            // during one in flight.
            Button({ pay(null) }, enabled = !state.busy) { Text("Pay") }
        }
        // The seller's thumbprint: the reader's prompt, whose image becomes the ticket's fingerprint picture.
        val reader = viewModel.fingerprintReader
        if (state.fingerprintImage != null) Text("Fingerprint saved")
        if (scanning) {
            // The effect starts when scanning becomes true. It is cancelled when scanning turns
            // false, because the branch leaves the composition.
            LaunchedEffect(reader) {
                reader.flow.collect { packet ->
                    val image = reader.decodeImage(packet as ByteArray) ?: return@collect
                    // Packets that don't decode to an image are skipped. The first one that
                    // decodes is saved as a file path and ends the scan.
                    viewModel.saveFingerprint(Path(image.toFile().path))
                    scanning = false
                }
            }
            // Dismissing the prompt stops scanning. Its capture action asks the reader for an
            // image in the screen's scope.
            AtomicFactory.FingerprintPrompt(reader, { scanning = false }, { scope.launch { reader.requestImage() } })
        } else {
            TextButton({ scanning = true }) { Text("Scan fingerprint") }
        }
        val usesLeadsOnline by viewModel.usesLeadsOnline.collectAsState()
        if (usesLeadsOnline) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Disabled only while a submission is in progress. The status text, when there is
                // one, sits beside the button.
                TextButton({ viewModel.submitToLeadsOnline() }, enabled = state.leadsSubmitStatus != LeadsSubmitting) { Text("Submit to LeadsOnline") }
                state.leadsSubmitStatus.text()?.let { Text(it) }
            }
        }
        state.errorMessages.forEach { error ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(error.toString(), color = MaterialTheme.colorScheme.error)
                // The same entry goes back to the view model, so only that error is removed.
                TextButton({ viewModel.dismissError(error) }) { Text("Dismiss") }
            }
        }
        if (state.showTillPicker) {
            Text("Choose a till", style = MaterialTheme.typography.titleMedium)
            // The station tiles (ScreenContent case 18) choose the till (the first one to begin with); the buttons pay there.
            val tills = state.availableTills.filterIsInstance<TillStation>()
            // Keyed on the till list, so a changed list resets the choice to its first station. An
            // empty list leaves nothing chosen and disables both pay buttons.
            val chosen = remember(tills) { mutableStateOf<TillStationId?>(tills.firstOrNull()?.id) }
            // Each station becomes a PresenceEvent tile. All tiles share the chosen state, which
            // the tiles update.
            ScreenContent(tills.map { PresenceEvent(PresenceEvent.Station(it.id.uuid, it.name), true) }, chosen, 18).invoke(null, currentComposer, 0)
            val station = chosen.value?.uuid
            Row {
                // Closes the picker and pays at the chosen station without binding it to the
                // device.
                TextButton({ viewModel.dismissTillPicker(); pay(station) }, enabled = station != null) { Text("Just this time") }
                if (state.canManageTills) {
                    // Binding runs first. Only if it succeeds is the payment tried again, this
                    // time with no till passed.
                    TextButton({ scope.launch { if (station != null && viewModel.bindToTill(station)) pay(null) } }, enabled = station != null) { Text("Bind this device") }
                }
            }
            Row {
                // Closes the picker before navigating away to the cash drawer.
                TextButton({ viewModel.dismissTillPicker(); onOpenCashDrawer() }) { Text("Open cash drawer") }
                TextButton({ viewModel.dismissTillPicker() }) { Text("Cancel") }
            }
        }
    }
}
