package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleId

/**
 * A row of the cache `vehicle` table: a customer's vehicle.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class VehicleEntity(
    @get:JvmName("getId") val id: VehicleId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getCustomerId") val customerId: CustomerId,
    @JvmField val plateNumber: String?,
    @JvmField val plateState: String?,
    @JvmField val make: String?,
    @JvmField val model: String?,
    @JvmField val color: String?,
    @JvmField val vin: String?,
    @JvmField val description: String?,
    @JvmField val year: Int?,
)
