@file:JvmName("CommodityInventoryLayout")

package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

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
    InventoryPage(row?.commodityName ?: "", onBack) {
        InventoryLine("Loose weight", row?.let { weightText(it.looseWeight) } ?: "", null)
        InventoryLine("Packaged weight", row?.let { weightText(it.packagedWeight) } ?: "", null)
        Button({ model.addPackage { onPackage(it) } }) { Text("Add package") }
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
