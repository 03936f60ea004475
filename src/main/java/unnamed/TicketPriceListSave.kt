package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The ticket's price-list panel's two actions (the first commit's ComposeSwitchLambda case 14:
 * each enabled where the ticket has that party; save_list_to_customer_label,
 * save_list_to_driver_label): the ticket's price list saved as its seller's or its driver's own.
 */
@Composable
internal fun TicketPriceListSave(viewModel: TicketViewModel, populated: PopulatedTicket) {
    val list = populated.priceList ?: return
    val vendor = populated.vendor?.customer
    val driver = populated.driver?.customer
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ vendor?.let { viewModel.savePriceListTo(it.id, list.id) } }, enabled = vendor != null) { Text(stringResource(StringResourceProvider4(5).invoke() as StringResource)) }
        OutlinedButton({ driver?.let { viewModel.savePriceListTo(it.id, list.id) } }, enabled = driver != null) { Text(stringResource(StringResourceProvider4(13).invoke() as StringResource)) }
    }
}
