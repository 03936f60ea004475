/*
 * Shows the price variables screen: the variable list with Edit and Delete actions, a field that
 * previews a trial formula, and an editor that replaces the list while a variable is added or
 * edited. The variables, the saving flag and the delete dialog come from the view model's flows.
 * Which row is edited, whether adding, and the trial formula are kept locally with remember.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The delete confirmation's title (price_variable_delete_title), as the first commit's supplier gives it. */
private val deleteTitle by lazy(ResourceStringSupplier(3.toByte()))

// The price variables screen (Route.PriceVariables) in its plainest working form; the route
// dispatcher calls it through ContentLayout.

@Composable
fun PriceVariablesScreen(model: ShipmentPriceState, onBack: () -> Unit) {
    // collectAsState recomposes the screen each time the model's list or saving flag changes.
    val variables by model.variables.collectAsState()
    val saving by model.saving.collectAsState()
    // editing and adding are cleared together by the editor's close callback, which brings the
    // list back.
    var editing by remember { mutableStateOf<PriceVariableRow?>(null) }
    var adding by remember { mutableStateOf(false) }
    // A delete is confirmed first: the view model's dialog holds its PendingConfirmation, and the
    // first commit's DeleteConfirmationContent gives the dialog's confirm (id 0) and dismiss (id 1).
    val dialog by model.dialog.collectAsState()
    var formula by remember { mutableStateOf("") }
    CataloguePage("Price variables", onBack) {
        // While either is set, the early return skips the add button, formula field and list, so
        // only the editor shows.
        if (adding || editing != null) {
            VariableEditor(model, editing, saving) { adding = false; editing = null }
            return@CataloguePage
        }
        Button({ adding = true }, enabled = !saving) { Text("Add variable") }
        OutlinedTextField(formula, { formula = it }, Modifier.fillMaxWidth(), label = { Text("Try a formula") }, singleLine = true)
        // preview runs on each recomposition while the field is not blank; a blank or empty field
        // shows no preview line.
        if (formula.isNotBlank()) {
            val preview = model.preview(formula)
            Text(preview.text, color = if (preview.error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Rows are keyed by variableName, and LazyColumn throws on equal keys, so two
            // variables with one name in the list would fail here.
            items(variables, key = { it.variableName }) { variable ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("${variable.variableName} = ${variable.currentValue}")
                        if (variable.description.isNotEmpty()) Text(variable.description, style = MaterialTheme.typography.bodySmall)
                    }
                    // Data class equality compares every field, so if the list's row differs in
                    // any field from the pending one, the row shows Edit and Delete again.
                    if ((dialog as? PendingConfirmation)?.variable == variable) {
                        Text(stringResource(deleteTitle as StringResource))
                        DeleteConfirmationContent(model, 0.toByte()).invoke(currentComposer, 0)
                        DeleteConfirmationContent(model, 1.toByte()).invoke(currentComposer, 0)
                    } else {
                        TextButton({ editing = variable }, enabled = !saving) { Text("Edit") }
                        // Writing the model's dialog makes this row show its confirmation in place
                        // of Edit and Delete.
                        TextButton({ model.dialog.value = PendingConfirmation(variable) }, enabled = !saving) { Text("Delete") }
                    }
                }
            }
        }
    }
}

/** A new variable, or a new value for [variable]: its name (new ones only), value and description. */
@Composable
fun VariableEditor(model: ShipmentPriceState, variable: PriceVariableRow?, saving: Boolean, onClose: () -> Unit) {
    // Keyed on variable: choosing another row resets all three fields to its values, and for a new
    // variable (null) they start empty.
    var name by remember(variable) { mutableStateOf(variable?.variableName.orEmpty()) }
    var value by remember(variable) { mutableStateOf(variable?.currentValue?.toString().orEmpty()) }
    var description by remember(variable) { mutableStateOf(variable?.description.orEmpty()) }
    Text(if (variable == null) "New variable" else variable.variableName, style = MaterialTheme.typography.titleMedium)
    // The name can be typed only for a new variable; an edit keeps the stored name.
    OutlinedTextField(name, { name = it }, label = { Text("Name") }, enabled = variable == null, singleLine = true)
    OutlinedTextField(value, { value = it }, label = { Text("Value") }, singleLine = true)
    OutlinedTextField(description, { description = it }, label = { Text("Description") }, singleLine = true)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button({ model.save(name, value, description, onClose) }, enabled = !saving) { Text("Save") }
        TextButton(onClose) { Text("Cancel") }
    }
}

/** Reader2.ActionButton (DeleteConfirmationContent id 1): a dialog's dismissing text button, "Cancel". */
@Composable
fun DismissButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) {
    // A null modifier falls back to the empty Modifier.
    TextButton(onClick, modifier ?: Modifier, enabled, content = DialogButtonLabels.label)
}
