@file:JvmName("ReconcileLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Route.Reconcile: the loose stock expected, the actual one typed or read from the scale, notes; Save records the count and goes back. */
@Composable
fun reconcile(model: ReconcileScreen, onBack: () -> Unit) {
    val expected by model.expected.collectAsState()
    InventoryPage("Reconcile", onBack) {
        InventoryLine("Expected loose weight", expected?.toString() ?: "", null)
        InventoryField("Actual weight", model.actual)
        InventoryField("Notes", model.notes)
        InventoryMessage(model.message)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(model::readScale) { Text("Read scale") }
            Button({ model.save(onBack) }) { Text("Save") }
        }
    }
}
