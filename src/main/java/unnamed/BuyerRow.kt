package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId

/**
 * A row of the cache `buyer` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class BuyerRow(
    @get:JvmName("getId") val id: BuyerId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val name: String,
    @JvmField val accountNumber: String?,
    @JvmField val taxId: String?,
    @JvmField val address: Address,
    @JvmField val phoneNumber: String?,
    @JvmField val email: String?,
)
