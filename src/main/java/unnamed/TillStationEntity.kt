package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import kotlin.time.Instant

/**
 * A row of the cache `till_station` table, in its column order; deletedAt is null while the
 * station is in use.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class TillStationEntity(
    @get:JvmName("getId") val id: TillStationId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getLocationId") val locationId: LocationId,
    @JvmField val name: String,
    @JvmField val ownershipMode: OwnershipMode,
    @JvmField val opensDrawer: Boolean,
    @get:JvmName("getLowBalanceThreshold") val lowBalanceThreshold: Money,
    @JvmField val isActive: Boolean,
    @JvmField val createdAt: Instant,
    @JvmField val modifiedAt: Instant,
    @JvmField val deletedAt: Instant?,
)
