@file:JvmName("InventoryScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageStatus
import kotlinx.coroutines.flow.MutableStateFlow

// The inventory's screens in their plainest working form, in the theme's Material 3 look: a title
// with Back, label/value lines, lists whose rows open what they show, fields and buttons. The
// hand-lowered route dispatchers call them under the names they give (InventoryScreens,
// CommodityInventoryLayout, ReconcileLayout, PackageEditScreenKt, PackageSelectScreenKt,
// ContentLayout.shipment).

/** A page: its title (with Back when [onBack] is given) and its scrolling content. */
@Composable
internal fun InventoryPage(title: String, onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) TextButton(onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.headlineSmall)
        }
        content()
    }
}

/** A label and its value on one line; a click opens what it shows. */
@Composable
internal fun InventoryLine(label: String, value: String, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
    Row(modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}

@Composable
internal fun InventoryField(label: String, state: MutableStateFlow<String>) {
    val value by state.collectAsState()
    OutlinedTextField(value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
}

@Composable
internal fun InventoryMessage(state: MutableStateFlow<String?>) {
    val message by state.collectAsState()
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/**
 * Route.Inventory: the package-status filter, each commodity's loose and packaged weight (a row
 * opens the commodity), the packages (one opens its editor) and the shipments (one opens it); New
 * shipment and New package create one and open it.
 */
@Composable
fun showFilterPanel(
    viewModel: InventoryViewModel,
    onCommodity: (Any?) -> Unit,
    onPackage: (Any?) -> Unit,
    onShipment: (Any?) -> Unit,
    rail: WideNavigationRailState?,
    title: String?,
) {
    val filter by viewModel.filter.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val packages by viewModel.packages.collectAsState()
    val shipments by viewModel.shipments.collectAsState()
    InventoryPage("Inventory", null) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            PackageStatus.entries.forEach { status ->
                FilterChip(status in filter, { viewModel.toggleStatus(status) }, { Text(status.toString()) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ viewModel.createShipment { onShipment(it) } }) { Text("New shipment") }
            Button({ viewModel.createPackage { onPackage(it) } }) { Text("New package") }
        }
        Text("Stock", style = MaterialTheme.typography.titleMedium)
        InventoryLine("Commodity", "Loose / Packaged", null)
        rows.forEach { row ->
            InventoryLine(row.commodityName, "${weightText(row.looseWeight)} / ${weightText(row.packagedWeight)}") { onCommodity(CommodityId(row.commodityId)) }
        }
        HorizontalDivider()
        Text("Packages", style = MaterialTheme.typography.titleMedium)
        packages.forEach { row -> InventoryLine(packageText(row), packageNet(row)) { onPackage(row.id) } }
        HorizontalDivider()
        Text("Shipments", style = MaterialTheme.typography.titleMedium)
        shipments.forEach { row ->
            InventoryLine("Shipment ${row.id.toShortId()}", row.status.toString()) { onShipment(row.id) }
        }
    }
}
