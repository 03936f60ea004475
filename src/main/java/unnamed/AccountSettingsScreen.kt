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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The business settings (Route.AccountSettings): name, contacts, address, rounding increment,
 * signature message, the LeadsOnline username, password, store id and auto-submit, and the cash
 * drawer; Save hands them to the view model. Currency and unit show as they are.
 */
@Composable
fun Content(viewModel: AccountSettingsViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text("Business settings", style = MaterialTheme.typography.headlineSmall)
        }
        val account = state.account ?: return@Column
        val name = remember(account) { mutableStateOf(account.name) }
        val email = remember(account) { mutableStateOf(account.email.orEmpty()) }
        val phone = remember(account) { mutableStateOf(account.phoneNumber.orEmpty()) }
        val address1 = remember(account) { mutableStateOf(account.address.address1.orEmpty()) }
        val address2 = remember(account) { mutableStateOf(account.address.address2.orEmpty()) }
        val town = remember(account) { mutableStateOf(account.address.town.orEmpty()) }
        val region = remember(account) { mutableStateOf(account.address.region.orEmpty()) }
        val postcode = remember(account) { mutableStateOf(account.address.postcode.orEmpty()) }
        val country = remember(account) { mutableStateOf(account.address.country.orEmpty()) }
        val rounding = remember(account) { mutableStateOf(account.roundingIncrement?.rawValue?.toString().orEmpty()) }
        val signature = remember(account) { mutableStateOf(account.signatureMessage.orEmpty()) }
        val leadsUsername = remember(account) { mutableStateOf(account.leadsUsername.orEmpty()) }
        val leadsPassword = remember(account) { mutableStateOf(account.leadsPassword.orEmpty()) }
        val leadsStore = remember(account) { mutableStateOf(account.leadsStoreId?.toString().orEmpty()) }
        var autoSubmit by remember(account) { mutableStateOf(account.leadsAutoSubmit) }
        var cashDrawer by remember(account) { mutableStateOf(account.cashDrawerEnabled) }
        val edit = state.canEdit && !state.saving
        Field("Business name", name, edit)
        Field("Email", email, edit)
        Field("Phone", phone, edit)
        Field("Address", address1, edit)
        Field("Address line 2", address2, edit)
        Field("Town", town, edit)
        Field("Region", region, edit)
        Field("Postcode", postcode, edit)
        Field("Country", country, edit)
        Text("Currency ${account.currency.code.value}, unit ${account.defaultUnitOfMeasure}", style = MaterialTheme.typography.bodyMedium)
        Field("Rounding increment (raw amount)", rounding, edit)
        Field("Signature message", signature, edit)
        Field("LeadsOnline username", leadsUsername, edit)
        Field("LeadsOnline password", leadsPassword, edit)
        Field("LeadsOnline store ID", leadsStore, edit)
        toggleRow(autoSubmit, { autoSubmit = it }, "Submit to LeadsOnline automatically", enabled = edit)
        toggleRow(cashDrawer, { cashDrawer = it }, "Cash drawer enabled", enabled = edit)
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        Button(
            {
                viewModel.save(
                    AccountState(name.value, address1.value, address2.value, town.value, region.value, postcode.value, country.value,
                        phone.value, email.value, rounding.value, signature.value, leadsUsername.value, leadsPassword.value,
                        leadsStore.value, autoSubmit, cashDrawer),
                )
            },
            Modifier.fillMaxWidth(), enabled = edit && name.value.isNotBlank(),
        ) { Text("Save account") }
    }
}

@Composable
private fun Field(label: String, value: MutableState<String>, enabled: Boolean) {
    OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) }, singleLine = true)
}
