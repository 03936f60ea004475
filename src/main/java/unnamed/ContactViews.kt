package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.Address

/** Route.BuyerView's screen: the buyer's details, Edit, and their shipments; a tapped shipment's ShipmentId goes to [onShipmentSelected]. */
object BuyerViewLayout {
    @JvmStatic
    @Composable
    fun buyerView(model: BuyerViewScreen, onEdit: () -> Unit, onShipmentSelected: SingleArgLambda, onBack: () -> Unit) {
        val buyer by model.buyer.collectAsState()
        val shipments by model.shipments.collectAsState()
        ContactView(buyer?.let { listOf(it.name, it.accountNumber, it.taxId, it.phoneNumber, it.email) }, buyer?.address, shipments, onEdit, onShipmentSelected, onBack)
    }
}

/** The screens of Route.CarrierView, Route.BuyerSelect and Route.CarrierSelect. */
object ContactViews {
    /** The carrier's details, Edit, and their shipments; a tapped shipment's ShipmentId goes to [onShipmentSelected]. */
    @JvmStatic
    @Composable
    fun carrierView(model: CarrierViewScreen, onEdit: () -> Unit, onShipmentSelected: SingleArgLambda, onBack: () -> Unit) {
        val carrier by model.carrier.collectAsState()
        val shipments by model.shipments.collectAsState()
        ContactView(carrier?.let { listOf(it.name, it.accountNumber, it.taxId, it.phoneNumber, it.email) }, carrier?.address, shipments, onEdit, onShipmentSelected, onBack)
    }

    /** The buyers to pick from; the picked buyer's BuyerId goes to [onSelect], Back to [onBack], New buyer to [onCreate]. */
    @JvmStatic
    @Composable
    fun buyerSelect(model: ComposeLabel, onSelect: SingleArgLambda, onBack: () -> Unit, onCreate: () -> Unit) {
        ContactPicker("Select buyer", "New buyer", onBack, onCreate) { ActionButton(model.buyers.collectAsState(), FlowCollector2(onSelect, 0)) }
    }

    /** The carriers to pick from; the picked carrier's CarrierId goes to [onSelect], Back to [onBack], New carrier to [onCreate]. */
    @JvmStatic
    @Composable
    fun carrierSelect(model: CarrierSelectScreen, onSelect: SingleArgLambda, onBack: () -> Unit, onCreate: () -> Unit) {
        ContactPicker("Select carrier", "New carrier", onBack, onCreate) { CarrierSection.content(model.carriers.collectAsState(), FlowCollector2(onSelect, 1)) }
    }
}

@Composable
private fun ContactPicker(title: String, create: String, onBack: () -> Unit, onCreate: () -> Unit, list: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
            Button(onCreate) { Text(create) }
        }
        list()
    }
}

/** A buyer's or carrier's view: name and details (the lines that are set), the address, Edit and Back, and the shipments. */
@Composable
private fun ContactView(
    lines: List<String?>?,
    address: Address?,
    shipments: List<ContactShipment>,
    onEdit: () -> Unit,
    onShipmentSelected: SingleArgLambda,
    onBack: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(lines?.firstOrNull().orEmpty(), style = MaterialTheme.typography.titleLarge)
        lines?.drop(1)?.filterNotNull()?.forEach { Text(it) }
        address?.let { listOfNotNull(it.address1, it.address2, it.address3()).joinToString(", ") }?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onBack) { Text("Back") }
            Button(onEdit) { Text("Edit") }
        }
        Text("Shipments", style = MaterialTheme.typography.titleMedium)
        LazyColumn {
            items(shipments, key = { it.id.uuid.toString() }) { shipment ->
                ListItem(
                    headlineContent = { Text(listOfNotNull(shipment.createdAt.take(10), shipment.sealNumber).joinToString(" · ")) },
                    supportingContent = { Text(shipment.status) },
                    modifier = Modifier.clickable { onShipmentSelected.invoke(shipment.id) },
                )
                HorizontalDivider()
            }
        }
    }
}
