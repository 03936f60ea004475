package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The counterparties screen's Carriers tab: the account's carriers; a tapped row goes to [onSelect]. */
object CarrierSection {
    @JvmStatic
    @Composable
    fun content(carriers: State<List<CarrierRow>>, onSelect: SingleArgLambda) {
        LazyColumn {
            items(carriers.value, key = { it.id.uuid.toString() }) { carrier ->
                ContactRow(carrier.name, carrier.accountNumber) { onSelect.invoke(carrier) }
            }
        }
    }
}
