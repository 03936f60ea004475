package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillCountKind
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.Instant

/**
 * A row of the cache `till_count` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class TillCountRow(
    @get:JvmName("getId") val id: TillCountId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getSessionId") val sessionId: TillSessionId,
    @JvmField val kind: TillCountKind,
    @JvmField val denominations: String,
    @get:JvmName("getTotal") val total: Money,
    @get:JvmName("getCountedBy") val countedBy: UserId,
    @JvmField val countedAt: Instant,
)
