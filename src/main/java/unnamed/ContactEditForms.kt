/*
 * Draws a scrollable buyer-or-carrier form whose eleven text fields follow the view model's form
 * flow, with Back and Save under them. Each keystroke copies the whole current form with one field
 * replaced and hands it to update, and the next form value redraws the screen. With
 * JvmMultifileClass and JvmName "JobCanceller", these top-level functions compile into a Java
 * facade class of that name.
 */
@file:JvmName("JobCanceller")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Route.CarrierEdit's screen: the carrier's form; a saved carrier's id goes to [onSaved], Back to [onBack]. */
@Composable
fun carrierEdit(model: CarrierEditScreen, onSaved: SingleArgLambda, onBack: () -> Unit) {
    // The title is all this adds; loading and storing come from CarrierEditScreen, which writes
    // CarrierRow rows.
    ContactEditForm("Carrier", model, onSaved, onBack)
}

/** A buyer's or carrier's form: name, account number, tax id, phone, e-mail and address, with Save and Back. */
@Composable
internal fun ContactEditForm(kind: String, model: ContactEditModel<*>, onSaved: SingleArgLambda, onBack: () -> Unit) {
    // Reading through the delegate subscribes this composition to the flow, so every update and
    // the load's result recompose the form.
    val form by model.form.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(kind, style = MaterialTheme.typography.titleLarge)
        // Fields are disabled while busy is set, so nothing typed during a load can be lost when
        // the loaded form replaces the current one.
        FormField("Name", form.name, !form.busy) { model.update(form.copy(name = it)) }
        FormField("Account number", form.accountNumber, !form.busy) { model.update(form.copy(accountNumber = it)) }
        FormField("Tax ID", form.taxId, !form.busy) { model.update(form.copy(taxId = it)) }
        FormField("Phone", form.phoneNumber, !form.busy) { model.update(form.copy(phoneNumber = it)) }
        FormField("Email", form.email, !form.busy) { model.update(form.copy(email = it)) }
        FormField("Address line 1", form.address1, !form.busy) { model.update(form.copy(address1 = it)) }
        FormField("Address line 2", form.address2, !form.busy) { model.update(form.copy(address2 = it)) }
        FormField("Town", form.town, !form.busy) { model.update(form.copy(town = it)) }
        FormField("Region", form.region, !form.busy) { model.update(form.copy(region = it)) }
        FormField("Postcode", form.postcode, !form.busy) { model.update(form.copy(postcode = it)) }
        FormField("Country", form.country, !form.busy) { model.update(form.copy(country = it)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onBack) { Text("Back") }
            // Enabled by the same two checks save makes before running; the lambda forwards the id
            // that store returned.
            Button({ model.save { onSaved.invoke(it) } }, enabled = !form.busy && form.name.isNotBlank()) { Text("Save") }
        }
    }
}

/**
 * A controlled single-line field: it shows only value, so typed text appears only after onChange
 * pushes it back through the model.
 */
@Composable
internal fun FormField(label: String, value: String, enabled: Boolean, onChange: (String) -> Unit) {
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true)
}
