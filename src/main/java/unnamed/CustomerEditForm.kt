/*
 * Draws the customer form from the view model's form state and redraws on every new value. Each
 * edit copies the whole form with one field changed and passes the copy to model.update, which
 * also clears the shown error. While the form is busy, the scan, photo, field, chip and Save
 * controls are disabled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.LicensePictureLabel

/**
 * Route.CustomerEdit's screen: the customer's licence form (names, company, licence number and
 * expiry, date of birth, contact, address, account number, tax id, do-not-buy, price list); a saved customer's
 * CustomerId goes to [onSaved], Back to [onBack]; the licence is scanned (a chosen eSCL scanner) or
 * photographed a side at a time ([onPhoto] opens the licence camera for the side's label).
 */
object CustomerEditForm {
    @JvmStatic
    @Composable
    fun customerEdit(model: CustomerEditViewModel, onSaved: (Any?) -> Any?, onPhoto: (Any?) -> Any?, onBack: () -> Unit) {
        // Each value that model.update, a scan or a save puts into the form flow recomposes the
        // screen.
        val form by model.form.collectAsState()
        // busy is set while a stored customer loads, a scan runs or a save is underway. Back and
        // "Use that customer" stay clickable even then.
        val enabled = !form.busy
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Customer", style = MaterialTheme.typography.titleLarge)
            // canScan stays false until a licence scanner is chosen, and the scan button is then
            // left out entirely rather than disabled.
            val canScan by model.canScan.collectAsState()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (canScan) Button({ model.scanLicense() }, enabled = enabled) { Text("Scan licence") }
                // The side's LicensePictureLabel is passed on, so the returned picture is stored
                // under that side.
                OutlinedButton({ onPhoto(LicensePictureLabel.Front) }, enabled = enabled) { Text("Photo licence front") }
                OutlinedButton({ onPhoto(LicensePictureLabel.Back) }, enabled = enabled) { Text("Photo licence back") }
            }
            // existing is set only when a licence fill finds another customer of the account with
            // the same licence number.
            form.existing?.let { other ->
                Text("${other.givenNames.orEmpty()} ${other.familyName.orEmpty()} has this licence already".trim())
                // Hands the other customer's id to onSaved as if it were saved; this form is not
                // stored.
                TextButton({ onSaved(other.id) }) { Text("Use that customer") }
            }
            // Each lambda copies the form as it was read in this composition, so every keystroke
            // replaces the whole form.
            FormField("Given names", form.givenNames, enabled) { model.update(form.copy(givenNames = it)) }
            FormField("Family name", form.familyName, enabled) { model.update(form.copy(familyName = it)) }
            FormField("Company", form.companyName, enabled) { model.update(form.copy(companyName = it)) }
            FormField("License number", form.licenseNumber, enabled) { model.update(form.copy(licenseNumber = it)) }
            // Dates are plain text here; save checks them as YYYY-MM-DD and refuses anything else.
            FormField("License expiration", form.licenseExpDate, enabled) { model.update(form.copy(licenseExpDate = it)) }
            FormField("Date of birth", form.dateOfBirth, enabled) { model.update(form.copy(dateOfBirth = it)) }
            FormField("Phone", form.phoneNumber, enabled) { model.update(form.copy(phoneNumber = it)) }
            FormField("Email", form.email, enabled) { model.update(form.copy(email = it)) }
            FormField("Address line 1", form.address1, enabled) { model.update(form.copy(address1 = it)) }
            FormField("Address line 2", form.address2, enabled) { model.update(form.copy(address2 = it)) }
            FormField("Town", form.town, enabled) { model.update(form.copy(town = it)) }
            FormField("Region", form.region, enabled) { model.update(form.copy(region = it)) }
            FormField("Postcode", form.postcode, enabled) { model.update(form.copy(postcode = it)) }
            FormField("Country", form.country, enabled) { model.update(form.copy(country = it)) }
            FormField("Account number", form.accountNumber, enabled) { model.update(form.copy(accountNumber = it)) }
            FormField("Tax ID", form.taxId, enabled) { model.update(form.copy(taxId = it)) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(form.banned, { model.update(form.copy(banned = it)) }, enabled = enabled)
                Text("Do not buy")
            }
            val priceLists by model.priceLists.collectAsState()
            // Shows "none" while no list matches the chosen id, including before the price lists
            // load, since their flow starts empty.
            Text("Price list: " + (priceLists.firstOrNull { it.first == form.priceListId }?.second ?: "none"))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The "No price list" chip is selected exactly when priceListId is null.
                FilterChip(form.priceListId == null, { model.update(form.copy(priceListId = null)) }, { Text("No price list") }, enabled = enabled)
                // Each pair is an id and a name; the chip whose id equals the form's priceListId
                // shows as selected.
                priceLists.forEach { (id, name) -> FilterChip(form.priceListId == id, { model.update(form.copy(priceListId = id)) }, { Text(name) }, enabled = enabled) }
            }
            // The error is cleared by the next update and set by a refused save or a failed scan.
            form.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text("Back") }
                // save checks the name and the dates first; onSaved receives the CustomerId only
                // after the row and its change are stored.
                Button({ model.save { onSaved(it) } }, enabled = enabled) { Text("Save") }
            }
        }
    }
}
