package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.QuickWordId

/**
 * A row of the cache `quick_word` table. The constructor's parameters are named as the first
 * commit's QuickWordRepository names them (account_id, ..., background_color); the properties as
 * its readers (TableInsertAdapter) read them. Java readers take the value-class columns through
 * their getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
class QuickWordEntity(
    id: QuickWordId,
    account_id: AccountId,
    location_id: LocationId,
    rank: String,
    value: String,
    text_color: String?,
    background_color: String?,
) {
    @get:JvmName("getId") val id: QuickWordId = id
    @get:JvmName("getAccountId") val accountId: AccountId = account_id
    @get:JvmName("getLocationId") val locationId: LocationId = location_id
    @JvmField val rank: String = rank
    @JvmField val value: String = value
    @JvmField val textColor: String? = text_color
    @JvmField val backgroundColor: String? = background_color
}
