package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.price.PriceListSave
import com.sydelio.core.model.price.PriceTier
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.ui.common.util.SnackbarMessage
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// What PricesViewModel calls under the names it uses: the snackbar queue (Messenger, AccountKey),
// its flags, its scope and the price list item it saves.

typealias Messenger = AccountOptions
typealias AccountKey = AccountOptions
typealias PriceListStream = Flow<List<PriceListSave>>
typealias StateFlag = MutableStateFlow<Boolean>

fun stateFlagOf(value: Boolean): StateFlag = MutableStateFlow(value)

object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}

/**
 * A price list item as the Prices screen saves it: its id, commodity (firstRefId), price list
 * (secondRefId), the instant it takes effect (amount), its pricing unit and its tiers by weight.
 */
data class AccountRecord(
    val id: PriceListItemId,
    val firstRefId: CommodityId,
    val secondRefId: PriceListId,
    val amount: Instant,
    val pricingUnit: PricingUnit,
    val tiers: List<PriceTier>,
)
