package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CarrierId

/**
 * A row of the cache `carrier` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class CarrierRow(
    @get:JvmName("getId") val id: CarrierId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val name: String,
    @JvmField val accountNumber: String?,
    @JvmField val taxId: String?,
    @JvmField val address: Address,
    @JvmField val phoneNumber: String?,
    @JvmField val email: String?,
)
