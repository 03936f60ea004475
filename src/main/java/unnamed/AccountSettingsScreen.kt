/*
 * Shows the business settings screen. Content lays out a scrolling column with a Back button and a
 * title, then runs the kind 0 body lambda, which makes ComposableBodyLambda kind 1 to compose
 * accountForm. accountForm copies the selected AccountState into one MutableState per field and
 * lets Field and toggleRow edit those copies. On Save it hands a fresh AccountState to the view
 * model's saveAccount. The view model's saving flow and the edit permission decide together
 * whether anything can be edited.
 */
@file:JvmName("AccountSettingsScreen")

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The business settings (Route.AccountSettings): the title, then the first commit's body
 * (ComposableContentLambda kind 0: the permission pane over the account form, or a message while
 * no account is read).
 */
@Composable
fun Content(viewModel: AccountSettingsViewModel, onBack: () -> Unit) {
    // Keyed on the view model, so the body lambda is built once per view model instead of on every
    // recomposition.
    val body = remember(viewModel) { ComposableContentLambda(viewModel, 0.toByte()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("Business settings", style = MaterialTheme.typography.headlineSmall)
        }
        // The column's scope goes in as the receiver, with the current composer and changed flags
        // of 0.
        body.invoke(this, currentComposer, 0)
    }
}

/**
 * The account form (ComposableBodyLambda kind 1, inside kind 0's pane): name, contacts, address,
 * rounding increment, signature message, the LeadsOnline username, password, store id and
 * auto-submit, and the cash drawer, from [form]; Save hands them to the view model (its outcome
 * shows on the app's snackbar queue).
 */
@Composable
fun accountForm(form: AccountState, viewModel: AccountSettingsViewModel, canEdit: Boolean) {
    // Collected as Compose state, so when a save starts or ends the form recomposes and its
    // enabled flags follow.
    val saving by viewModel.saving.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Every field state is remembered against form. When the view model replaces the
        // selection, for instance after a successful save reloads the account, each field resets
        // to the new values and any unsaved typing is dropped.
        val name = remember(form) { mutableStateOf(form.name) }
        val email = remember(form) { mutableStateOf(form.email) }
        val phone = remember(form) { mutableStateOf(form.phoneNumber) }
        val address1 = remember(form) { mutableStateOf(form.address1) }
        val address2 = remember(form) { mutableStateOf(form.address2) }
        val town = remember(form) { mutableStateOf(form.town) }
        val region = remember(form) { mutableStateOf(form.region) }
        val postcode = remember(form) { mutableStateOf(form.postcode) }
        val country = remember(form) { mutableStateOf(form.country) }
        val rounding = remember(form) { mutableStateOf(form.roundingIncrement) }
        val signature = remember(form) { mutableStateOf(form.signatureMessage) }
        val leadsUsername = remember(form) { mutableStateOf(form.leadsUsername) }
        val leadsPassword = remember(form) { mutableStateOf(form.leadsPassword) }
        val leadsStore = remember(form) { mutableStateOf(form.leadsStoreId) }
        var autoSubmit by remember(form) { mutableStateOf(form.leadsAutoSubmit) }
        var cashDrawer by remember(form) { mutableStateOf(form.cashDrawerEnabled) }
        // While a save runs, saving is true and edit is false, so every field, both toggles and
        // the button stay disabled until it finishes.
        val edit = canEdit && !saving
        Field("Business name", name, edit)
        Field("Email", email, edit)
        Field("Phone", phone, edit)
        Field("Address", address1, edit)
        Field("Address line 2", address2, edit)
        Field("Town", town, edit)
        Field("Region", region, edit)
        Field("Postcode", postcode, edit)
        Field("Country", country, edit)
        Field("Rounding increment (raw amount)", rounding, edit)
        Field("Signature message", signature, edit)
        Field("LeadsOnline username", leadsUsername, edit)
        Field("LeadsOnline password", leadsPassword, edit)
        Field("LeadsOnline store ID", leadsStore, edit)
        toggleRow(autoSubmit, { autoSubmit = it }, "Submit to LeadsOnline automatically", enabled = edit)
        toggleRow(cashDrawer, { cashDrawer = it }, "Cash drawer enabled", enabled = edit)
        // Save also needs a non-blank name: "   " fails isNotBlank, so the button stays off even
        // when editing is allowed.
        Button(
            {
                // The constructor is positional, and phone comes before email here as in formOf.
                // Swapping any two same-typed arguments would silently exchange those fields when
                // saved.
                viewModel.saveAccount(
                    AccountState(name.value, address1.value, address2.value, town.value, region.value, postcode.value, country.value,
                        phone.value, email.value, rounding.value, signature.value, leadsUsername.value, leadsPassword.value,
                        leadsStore.value, autoSubmit, cashDrawer),
                )
            },
            Modifier.fillMaxWidth(), enabled = edit && name.value.isNotBlank(),
        ) { Text("Save account") }
    }
}

/**
 * ComposableBodyLambda (exists nowhere; ComposableContentLambda kind 0 makes kind 1): the account
 * form over the selected settings, the view model and the edit permission's state (read at each run).
 */
class ComposableBodyLambda(private val selection: Any?, private val viewModel: Any?, private val canEdit: Any?, private val kind: Byte) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Kind 1 is the only kind handled; any other kind throws IllegalArgumentException.
        if (kind.toInt() != 1) throw IllegalArgumentException("ComposableBodyLambda kind $kind")
        // canEdit is read from its State inside the body, so a change in permission shows on the
        // body's next run.
        val body: @Composable () -> Unit = {
            accountForm(selection as AccountState, viewModel as AccountSettingsViewModel, (canEdit as androidx.compose.runtime.State<*>).value as Boolean)
        }
        // A composable lambda with no parameters takes the composer and the changed flags as
        // hidden extra parameters, which is why it can be invoked as a Function2.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun Field(label: String, value: MutableState<String>, enabled: Boolean) {
    // Each keystroke is written straight into the given MutableState without checks. The rounding
    // increment and the store id stay raw text until saveAccount parses them, and text that fails
    // to parse is saved as none.
    OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true)
}
