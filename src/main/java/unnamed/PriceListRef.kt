package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.price.PriceListId

/**
 * A row of the cache `price_list` table.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class PriceListRef(
    @get:JvmName("getId") val id: PriceListId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val name: String,
    @JvmField val isDefault: Boolean,
)
