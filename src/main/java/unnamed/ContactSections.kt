@file:JvmName("SemanticsUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** The counterparties screen's Buyers tab: the account's buyers; a tapped row goes to [onSelect]. */
@Composable
fun ActionButton(buyers: State<List<BuyerRow>>, onSelect: SingleArgLambda) {
    LazyColumn {
        items(buyers.value, key = { it.id.uuid.toString() }) { buyer ->
            ContactRow(buyer.name, buyer.accountNumber) { onSelect.invoke(buyer) }
        }
    }
}

/** One buyer or carrier: its name, and its account number under it. */
@Composable
internal fun ContactRow(name: String, accountNumber: String?, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(name) },
        supportingContent = accountNumber?.let { { Text(it) } },
        modifier = Modifier.clickable(onClick = onClick),
    )
    HorizontalDivider()
}
