package unnamed

import com.sydelio.core.common.value.Price
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.weight.PricingUnit
import kotlin.time.Instant

/**
 * A row of the cache `price_list_item` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class PriceListItemRow(
    @get:JvmName("getId") val id: PriceListItemId,
    @get:JvmName("getCommodityId") val commodityId: CommodityId,
    @get:JvmName("getPriceListId") val priceListId: PriceListId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val effectiveDate: Instant,
    @JvmField val pricingUnit: PricingUnit,
) {
    /** Written by PriceListRepository into `price`, `cost` and `follow_public`. */
    var price: Price? = null
    var cost: Price? = null
    var followPublicPrice: Boolean = false
}
