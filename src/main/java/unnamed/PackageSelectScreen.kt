package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** Route.PackageSelect: the unassigned packages; a pick is handed back to the shipment ([onPick]: the PackageId result, then back). */
@Composable
fun packageSelect(model: PackageStateHolder, onPick: (Any?) -> Unit, onOpen: (Any?) -> Unit, onBack: () -> Unit) {
    val packages by model.packages.collectAsState()
    InventoryPage("Select package", onBack) {
        if (packages.isEmpty()) Text("No packages")
        packages.forEach { pkg -> InventoryLine(packageText(pkg), packageNet(pkg)) { onPick(pkg.id) } }
    }
}
