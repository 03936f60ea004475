package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.QuickWordId

/**
 * A row of the cache `quick_word` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class QuickWordEntity(
    @get:JvmName("getId") val id: QuickWordId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getLocationId") val locationId: LocationId,
    @JvmField val rank: String,
    @JvmField val value: String,
    @JvmField val textColor: String?,
    @JvmField val backgroundColor: String?,
)
