package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.ShipmentStatus
import kotlin.uuid.Uuid

// Classes and composables that ScreenContentLambda3's kinds 9 (and later ones) name and that exist
// nowhere, written from those kinds and their builders.

/**
 * Kind 9's shipment card (ContentLayout.ShipmentCard): the seal number (or the id), status and
 * package count; a tap runs the card's action, with Ship and Add package beneath. The view model
 * is handed by the call and not read.
 */
@Composable
fun ShipmentCard(shipment: ShipmentHolder, model: ShipmentViewModel?, onOpen: () -> Unit, onShip: () -> Unit, onAddPackage: () -> Unit, modifier: Modifier) {
    Card(onClick = onOpen, modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(shipment.sealNumber ?: shipment.shipmentId.toString(), style = MaterialTheme.typography.titleMedium)
            Text("${shipment.status} · ${shipment.entries.size} packages")
            Row {
                TextButton(onClick = onShip) { Text("Ship") }
                TextButton(onClick = onAddPackage) { Text("Add package") }
            }
        }
    }
}
