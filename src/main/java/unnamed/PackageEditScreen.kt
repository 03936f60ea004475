package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Route.PackageEdit: the package's commodity, type, gross and tare (typed or read from the scale),
 * notes and status; Save writes the changed fields, Delete removes it, Print label sends its label
 * to the label printer. A package on a shipment shows the package-edit warning and opens its shipment.
 */
@Composable
fun packageEdit(model: PackageEditScreen, onBack: () -> Unit, onSaved: () -> Unit, onDeleted: () -> Unit, onNavigate: SingleArgLambda) {
    val stored by model.stored.collectAsState()
    val commodities by model.commodities.collectAsState()
    val commodityId by model.commodityId.collectAsState()
    val type by model.type.collectAsState()
    val status by model.status.collectAsState()
    InventoryPage("Package ${model.packageId.uuid.toString().take(8)}", onBack) {
        // The form shows once the package is read (its fields filled from it).
        if (stored == null) return@InventoryPage
        stored?.shipmentId?.let { shipment ->
            // The first commit's package_edit_warning_title and package_edit_warning_message (StringResourceFactory5 kinds 23 and 22).
            Text(stringResource(StringResourceFactory5(23).invoke() as StringResource), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.titleSmall)
            Text(stringResource(StringResourceFactory5(22).invoke() as StringResource))
            // The first commit's package editor bar (ScreenContentLambda3 kind 8): its shipment button opens the shipment.
            Button({ onNavigate.invoke(com.sydelio.ui.navigation.Route.Shipment(shipment)) }) { Text("Open shipment") }
        }
        Text("Commodity", style = MaterialTheme.typography.titleMedium)
        commodities.forEach { row ->
            FilterChip(commodityId?.uuid == row.commodityId, { model.commodityId.value = CommodityId(row.commodityId) }, { Text(row.commodityName) })
        }
        Text("Type", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            PackageType.entries.forEach { entry -> FilterChip(type == entry, { model.type.value = entry }, { Text(entry.name.lowercase()) }) }
        }
        InventoryField("Gross", model.gross)
        Button({ model.readScale(true) }) { Text("Read gross") }
        InventoryField("Tare", model.tare)
        Button({ model.readScale(false) }) { Text("Read tare") }
        QuickWordChips("Notes", model.notes)
        Text("Status", style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            PackageStatus.entries.forEach { entry -> FilterChip(status == entry, { model.status.value = entry }, { Text(entry.toString()) }) }
        }
        // Photos: the scale camera's (Route.Camera), each kept as the package's picture.
        val photos by model.photos.collectAsState()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Photos: ${photos.size}")
            Button({ onNavigate.invoke(com.sydelio.ui.navigation.Route.Camera(com.sydelio.core.model.CameraPurpose.ScaleCapture, null, false)) }) { Text("Take photo") }
        }
        InventoryMessage(model.message)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ model.save(onSaved) }) { Text("Save") }
            Button({ model.delete(onDeleted) }) { Text("Delete") }
            Button(model::printLabel) { Text("Print label") }
        }
    }
}
