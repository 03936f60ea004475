package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.price.PriceListItemId

/**
 * A row of the cache `price_tier` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class PriceTierRow(
    @get:JvmName("getPriceListItemId") val priceListItemId: PriceListItemId,
    @get:JvmName("getMinWeight") val minWeight: Weight?,
    @get:JvmName("getMaxWeight") val maxWeight: Weight?,
    @JvmField val formula: String,
    @JvmField val id: Long,
)
