package unnamed

import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.price.PriceVariableId
import kotlin.time.Instant

/**
 * A row of the cache `price_variable` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class PriceVariableRow(
    @get:JvmName("getId") val id: PriceVariableId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val variableName: String,
    @get:JvmName("getCurrentValue") val currentValue: PriceVariableValue,
    @JvmField val description: String,
    @JvmField val effectiveDate: Instant,
    @JvmField val deleted: Boolean,
    @JvmField val createdAt: Instant,
)
