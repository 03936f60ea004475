package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Route.VehicleEdit's screen: the vehicle's form, Photo (the camera) and Save; a saved vehicle's VehicleId goes to [onSaved]. */
object VehicleSelectContent {
    @JvmStatic
    @Composable
    fun vehicleEdit(model: VehicleEditScreen, onSaved: SingleArgLambda, onPhoto: () -> Unit, onBack: () -> Unit) {
        val state by model.state.collectAsState()
        val form = state.form ?: VehicleForm("", "", "", "", "", "", "", "")
        val photo by model.pendingPhoto.collectAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Vehicle", style = MaterialTheme.typography.titleLarge)
            FormField("License plate", form.licensePlate, true) { model.update(form.copy(licensePlate = it)) }
            FormField("Plate state", form.plateState, true) { model.update(form.copy(plateState = it)) }
            FormField("Make", form.make, true) { model.update(form.copy(make = it)) }
            FormField("Model", form.model, true) { model.update(form.copy(model = it)) }
            FormField("Trim", form.trim, true) { model.update(form.copy(trim = it)) }
            FormField("Color", form.color, true) { model.update(form.copy(color = it)) }
            FormField("Year", form.year, true) { model.update(form.copy(year = it)) }
            FormField("VIN", form.vin, true) { model.update(form.copy(vin = it)) }
            if (photo != null) Text("Photo taken")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text("Back") }
                OutlinedButton(onPhoto) { Text("Photo") }
                Button({ model.save { onSaved.invoke(it) } }) { Text("Save") }
            }
        }
    }
}

/** Route.VehicleSelect's screen: the customers' vehicles; a picked vehicle's VehicleId goes to [onSelect]. */
object VehicleSelectLayout {
    @JvmStatic
    @Composable
    fun vehicleSelect(model: VehicleSelectScreen, onSelect: SingleArgLambda, onBack: () -> Unit, onCreate: () -> Unit) {
        val vehicles by model.vehicles.collectAsState()
        Column(Modifier.fillMaxSize().padding(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text("Back") }
                Text("Select vehicle", style = MaterialTheme.typography.titleLarge)
                Button(onCreate) { Text("New vehicle") }
            }
            LazyColumn {
                items(vehicles, key = { it.id.uuid.toString() }) { vehicle ->
                    ListItem(
                        headlineContent = { Text(listOfNotNull(vehicle.plateNumber, vehicle.plateState).joinToString(" ")) },
                        supportingContent = { Text(listOfNotNull(vehicle.year?.toString(), vehicle.make, vehicle.model, vehicle.color).joinToString(" ")) },
                        modifier = Modifier.clickable { onSelect.invoke(vehicle.id) },
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
