@file:JvmName("ReconcileLayout")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Route.Reconcile: the first commit's reconcile body (ComposableContentLambda kind 13: the loose
 * stock's bounds, the counted weight typed or read from the scale, the items and packages the
 * count takes), notes; Save records the count and goes back.
 * The body's lists share the page's height, so the page does not scroll.
 */
@Composable
fun reconcile(model: ReconcileScreen, onBack: () -> Unit) {
    val body = remember(model) { ComposableContentLambda(model, 13.toByte()) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("Reconcile", style = MaterialTheme.typography.headlineSmall)
        }
        Column(Modifier.weight(1f)) { body.invoke(this, currentComposer, 0) }
        InventoryField("Notes", model.notes)
        InventoryMessage(model.message)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(model::readScale) { Text("Read scale") }
            Button({ model.save(onBack) }) { Text("Save") }
        }
    }
}
