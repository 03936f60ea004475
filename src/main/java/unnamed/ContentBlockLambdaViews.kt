package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** ContentBlockLambda case 2's row (CategoryEntriesContent kind 0): the commodity's name; a tap makes it the chosen one (a guess: no file holds the row's body). */
@Composable
fun PriceListCommodityRow(commodity: CommodityEntity, chosen: MutableState<Any?>) {
    Text(commodity.name, Modifier.fillMaxWidth().clickable { chosen.value = commodity }.padding(8.dp))
}
