package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlin.time.Instant

/**
 * A row of the cache `till_session` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class TillSessionRow(
    @get:JvmName("getId") val id: TillSessionId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getStationId") val stationId: TillStationId,
    @get:JvmName("getUserId") val userId: UserId?,
    @get:JvmName("getOpenedBy") val openedBy: UserId,
    @get:JvmName("getClosedBy") val closedBy: UserId?,
    @get:JvmName("getOpeningFloat") val openingFloat: Money,
    @get:JvmName("getClosingActual") val closingActual: Money?,
    @get:JvmName("getClosingExpected") val closingExpected: Money?,
    @get:JvmName("getVariance") val variance: Money?,
    @JvmField val openedAt: Instant,
    @JvmField val closedAt: Instant?,
    @JvmField val note: String?,
)
