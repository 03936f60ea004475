@file:JvmName("CommodityInventoryLayout")

package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.update

/**
 * Route.CommodityInventory: the commodity's loose weight, its packages (one opens its editor) and
 * its counts; Add package makes a package of it and opens it, Reconcile opens the count.
 */
@Composable
fun commodityInventory(model: CommodityInventoryScreen, onPackage: (Any?) -> Unit, onReconcile: () -> Unit, onBack: () -> Unit) {
    val rows by model.row.collectAsState()
    val packages by model.packages.collectAsState()
    val history by model.history.collectAsState()
    val row = rows.firstOrNull { it.commodityId == model.commodityId.uuid }
    // A package made here (PackageAdded) opens in the editor, once (as the first commit's CoroutineTask2 kind 9).
    val state by model.uiState.collectAsState()
    LaunchedEffect(state.events) {
        val added = state.events.firstOrNull() as PackageAdded? ?: return@LaunchedEffect
        model.uiState.update { CommodityInventoryUiState.copyState(it, null, null, 0L, null, false, null, it.events - added, 255) }
        onPackage(added.packageId)
    }
    InventoryPage(row?.commodityName ?: "", onBack) {
        InventoryLine("Loose weight", row?.let { weightText(it.looseWeight) } ?: "", null)
        InventoryLine("Packaged weight", row?.let { weightText(it.packagedWeight) } ?: "", null)
        Button({ model.addPackage() }) { Text("Add package") }
        Button(onReconcile) { Text("Reconcile") }
        HorizontalDivider()
        Text("Packages", style = MaterialTheme.typography.titleMedium)
        packages.forEach { pkg -> InventoryLine(packageText(pkg), packageNet(pkg)) { onPackage(pkg.id) } }
        HorizontalDivider()
        Text("History", style = MaterialTheme.typography.titleMedium)
        history.forEach { count ->
            InventoryLine("Counted ${count.amount} (${count.createdAt})", "Adjustment ${count.adjustment}" + (count.notes?.let { ", $it" } ?: ""), null)
        }
    }
}
