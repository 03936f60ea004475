/*
 * Builds the Customers search tab: a single-line search field above a lazy list of the customers
 * state's current value. Each keystroke updates the saved text and then passes it to onSearch. The
 * caller feeds the filtered results back through customers. The file is compiled into the
 * multifile facade class EventFactory.
 */
@file:JvmName("EventFactory")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The counterparties screen's Customers tab: a search field, whose text [onSearch] is handed, over
 * the matching customers; a tapped customer's CustomerId goes to [onCustomerSelected].
 */
@Composable
fun customerSection(customers: State<List<Customer>>, onSearch: SingleArgLambda, onCustomerSelected: SingleArgLambda) {
    // rememberSaveable keeps the typed text across recreation, such as rotation.
    var text by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            text,
            { text = it; onSearch.invoke(it) },
            Modifier.fillMaxWidth().padding(8.dp),
            label = { Text("Search") },
            singleLine = true,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            // Items are keyed by the customer's uuid string, which keeps each row's identity when
            // the results change. LazyColumn requires keys to be unique, so each customer id can
            // appear only once in the list.
            items(customers.value, key = { it.id.uuid.toString() }) { customer ->
                ListItem(
                    headlineContent = { Text(customer.displayName()) },
                    supportingContent = customer.licenseNumber?.let { { Text(it) } },
                    modifier = Modifier.clickable { onCustomerSelected.invoke(customer.id) },
                )
                HorizontalDivider()
            }
        }
    }
}
