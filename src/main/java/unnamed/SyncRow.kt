package unnamed

import com.sydelio.core.model.AccountId
import kotlin.time.Instant

/**
 * A row of the cache `sync` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class SyncRow(
    @JvmField val tableName: String,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val timestamp: Instant,
    @JvmField val lastId: String,
)
