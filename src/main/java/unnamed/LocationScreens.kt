/*
 * Draws the location list and a single location's form in Compose, each under a shared Back
 * header. The list collects the view model's locations and hands the tapped row's id to onSelect.
 * The detail screen collects the location and a status message, and seeds one editable text state
 * per field from the stored values. On Save it passes the edited values to LocationViewModel.save.
 * Users who can't edit see the same fields disabled and no Save button.
 */
package unnamed

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId

/** The account's locations (Route.LocationList): tapping one opens it. */
object LocationListScreen {
    @JvmStatic
    @Composable
    fun Content(viewModel: LocationListViewModel, onSelect: SingleArgLambda, onBack: () -> Unit) {
        val locations by viewModel.locations.collectAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Header("Locations", onBack)
            for (location in locations) {
                // The whole row is the tap target, and the id is wrapped in LocationId because
                // onSelect takes its argument untyped.
                Column(Modifier.fillMaxWidth().clickable { onSelect.invoke(LocationId(location.id)) }.padding(vertical = 12.dp)) {
                    Text(location.name, style = MaterialTheme.typography.bodyLarge)
                    location.address.address3()?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
            }
        }
    }
}

/** One location's details (Route.Location): name, address and contacts, saved by an admin. */
object LocationScreen {
    @JvmStatic
    @Composable
    fun Content(viewModel: LocationViewModel, onBack: () -> Unit) {
        val location by viewModel.location.collectAsState()
        val message by viewModel.message.collectAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Header("Location", onBack)
            // Until a location arrives, or when there is none, only the header is drawn.
            val shown = location ?: return@Column
            // Keyed on the location, so each new emitted value resets the fields to the stored
            // values and drops unsaved edits. A save that reaches the cache triggers such an
            // emission.
            val name = remember(shown) { mutableStateOf(shown.name) }
            // The order of these eight pairs is the order the Save button reads them in: six
            // address parts, then phone, then email. Null values start as empty text.
            val fields = listOf("Address" to shown.address.address1, "Address line 2" to shown.address.address2, "Town" to shown.address.town,
                "Region" to shown.address.region, "Postcode" to shown.address.postcode, "Country" to shown.address.country,
                "Phone" to shown.phoneNumber, "Email" to shown.email).map { (label, value) -> label to remember(shown) { mutableStateOf(value.orEmpty()) } }
            Field("Location name", name, viewModel.canEdit)
            for ((label, value) in fields) Field(label, value, viewModel.canEdit)
            message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            if (viewModel.canEdit) {
                // Save stays disabled while the name is blank, and the name is trimmed before it
                // is sent.
                Button({
                    // Blank fields become null, so clearing a field clears the stored value; for
                    // example, an empty Region gives v[3] = null.
                    val v = fields.map { it.second.value.ifBlank { null } }
                    viewModel.save(name.value.trim(), Address(v[0], v[1], v[2], v[3], v[4], v[5]), v[6], v[7])
                }, Modifier.fillMaxWidth(), enabled = name.value.isNotBlank()) { Text("Save location") }
            }
        }
    }
}

@Composable
private fun Header(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onBack) { Text("Back") }
        Text(title, style = MaterialTheme.typography.headlineSmall)
    }
}

@Composable
private fun Field(label: String, value: MutableState<String>, enabled: Boolean) {
    // Holds no state of its own: the text lives in the caller's MutableState, so typing writes
    // straight into it.
    OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true)
}
