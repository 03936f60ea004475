/*
 * Two Compose screens for vehicles: an editor and a picker. The editor keeps its fields in
 * saveable local state and hands them to the view model only on Save. The picker lists the
 * customers' vehicles from a StateFlow. Each screen reports a vehicle's id through a
 * SingleArgLambda, and the editor learns of a completed save by watching state.vehicleId. The form
 * is flattened to eight strings by vehicleFormSaver, so it survives activity recreation.
 */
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Route.VehicleEdit's screen: the vehicle's form, Photo (the camera) and Save; a saved vehicle's VehicleId goes to [onSaved]. */
object VehicleSelectContent {
    @JvmStatic
    @Composable
    fun vehicleEdit(model: VehicleEditScreen, onSaved: SingleArgLambda, onPhoto: () -> Unit, onBack: () -> Unit) {
        // state.draft is the rememberSaveable key below, so a new draft discards any local edits
        // and refills the form; null draft fields become empty strings.
        val state by model.state.collectAsState()
        // The fields are edited here (kept while the camera takes the photo) and go to the view model as a VehicleState on Save; a loaded vehicle fills them.
        var form by rememberSaveable(state.draft, stateSaver = vehicleFormSaver) { mutableStateOf(state.draft.let { d -> VehicleForm(d?.vin.orEmpty(), d?.description.orEmpty(), d?.make.orEmpty(),
            d?.model.orEmpty(), d?.plateNumber.orEmpty(), d?.plateState.orEmpty(), d?.color.orEmpty(), d?.year.orEmpty()) }) }
        // Saved: the vehicle's id goes back to the picker.
        LaunchedEffect(state.vehicleId) { state.vehicleId?.let { onSaved.invoke(com.sydelio.core.model.VehicleId(it)) } }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Vehicle", style = MaterialTheme.typography.titleLarge)
            // Each callback replaces the whole form with a copy, so a new VehicleForm is stored on
            // every edit of any field.
            FormField("License plate", form.licensePlate, true) { form = form.copy(licensePlate = it) }
            FormField("Plate state", form.plateState, true) { form = form.copy(plateState = it) }
            FormField("Make", form.make, true) { form = form.copy(make = it) }
            FormField("Model", form.model, true) { form = form.copy(model = it) }
            FormField("Trim", form.trim, true) { form = form.copy(trim = it) }
            FormField("Color", form.color, true) { form = form.copy(color = it) }
            FormField("Year", form.year, true) { form = form.copy(year = it) }
            FormField("VIN", form.vin, true) { form = form.copy(vin = it) }
            // Only a marker shows here; the photo lives in the view model's state, not in the
            // form.
            if (state.picture != null) Text("Photo taken")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text("Back") }
                OutlinedButton(onPhoto) { Text("Photo") }
                // VehicleState takes its values positionally in a different order from
                // VehicleForm's constructor and the saver's list, so reordering any of them needs
                // this call and vehicleFormSaver checked together.
                Button({ model.saveVehicle(VehicleState(form.licensePlate, form.plateState, form.make, form.model, form.year, form.color, form.vin, form.trim)) }) { Text("Save") }
            }
        }
    }
}

/** The vehicle form's fields, as the saved state of the editor's entry holds them. */
private val vehicleFormSaver = listSaver<VehicleForm, String>(
    { listOf(it.vin, it.trim, it.make, it.model, it.licensePlate, it.plateState, it.color, it.year) },
    { VehicleForm(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7]) },
)

/** Route.VehicleSelect's screen: the customers' vehicles; a picked vehicle's VehicleId goes to [onSelect]. */
object VehicleSelectLayout {
    // Lists the vehicles that the view model's flow emits, starting from its empty initial list,
    // and passes a tapped vehicle's id to onSelect.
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
                // Rows are keyed by the vehicle's uuid so they keep their identity when the flow
                // re-emits; LazyColumn requires these keys to be unique.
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
