package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.ShipmentStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Route.Shipment: buyer and carrier (their pickers), shipping and due dates, seal number, status;
 * its packages (one opens its editor, Remove takes it off), Add package (the picker) or a scanned
 * package label; Remove all, Cancel shipment and Save (then back), Print BOL.
 */
@Composable
fun shipmentScreen(
    model: ShipmentViewModel,
    onPackage: (Any?) -> Unit,
    onBack: () -> Unit,
    onBuyer: () -> Unit,
    onCarrier: () -> Unit,
    onAddPackage: () -> Unit,
) {
    val stored by model.stored.collectAsState()
    // The model takes the screen's actions and scans once it holds the shipment (sendRequest drops them before).
    val loaded by model.shipment.collectAsState()
    val packages by model.packages.collectAsState()
    val buyer by model.buyerId.collectAsState()
    val carrier by model.carrierId.collectAsState()
    val buyers by model.buyers.collectAsState()
    val carriers by model.carriers.collectAsState()
    val status by model.status.collectAsState()
    val label = androidx.compose.runtime.remember { MutableStateFlow("") }
    // The package label scan (a keyboard-wedge scanner types it): open until a label is read.
    val scanning = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val sealEdit = androidx.compose.runtime.remember(model) { androidx.compose.runtime.mutableStateOf(model.seal.value) }
    InventoryPage("Shipment ${model.shipmentId.toShortId()}", onBack) {
        if (stored == null || loaded == null) return@InventoryPage
        InventoryLine("Buyer", buyers.firstOrNull { it.id == buyer }?.name ?: "Choose", onBuyer)
        InventoryLine("Carrier", carriers.firstOrNull { it.id == carrier }?.name ?: "Choose", onCarrier)
        InventoryField("Shipping date", model.shippingDate)
        InventoryField("Due date", model.dueDate)
        val seal by model.seal.collectAsState()
        // Each edit goes to the shipment through ParseTargetAction (variant 0).
        androidx.compose.material3.OutlinedTextField(seal, { ParseTargetAction(model, sealEdit, 0).invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Seal number") }, singleLine = true)
        Text("Status", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            ShipmentStatus.entries.forEach { entry -> FilterChip(status == entry, { model.status.value = entry }, { Text(entry.toString()) }) }
        }
        Text("Packages", style = MaterialTheme.typography.titleMedium)
        packages.forEach { pkg ->
            InventoryLine(packageText(pkg), packageNet(pkg)) { onPackage(pkg.id) }
            TextButton({ model.removePackage(pkg.id) }) { Text("Remove") }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onAddPackage) { Text("Add package") }
            Button(model::removeAll) { Text("Remove all") }
        }
        if (scanning.value) {
            InventoryField("Package label", label)
            // A "package:<id>" label adds the package and closes the scan (ParseTargetAction); anything else keeps it open.
            Button({ ParseTargetAction(model, scanning, 1).invoke(label.value); label.value = "" }) { Text("Add scanned") }
        } else {
            Button({ scanning.value = true }) { Text("Scan label") }
        }
        InventoryMessage(model.message)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ model.save(onBack) }) { Text("Save") }
            Button({ model.cancel(onBack) }) { Text("Cancel shipment") }
            Button(model::printBillOfLading) { Text("Print BOL") }
        }
    }
}
