package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import io.fluidsonic.currency.Currency
import kotlin.time.Instant

/**
 * A row of the cache `ticket` table. Java readers take the ids through their getters, as the
 * underlying Uuid.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class TicketEntity(
    @get:JvmName("getId") val id: TicketId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getLocationId") val locationId: LocationId,
    @JvmField val serialNumber: Int?,
    @JvmField val tentativeSerialNumber: Int?,
    @JvmField val currency: Currency,
    @JvmField val status: TicketStatus,
    @JvmField val description: String?,
    @get:JvmName("getVendorId") val vendorId: CustomerId?,
    @get:JvmName("getDriverId") val driverId: CustomerId?,
    @get:JvmName("getVehicleId") val vehicleId: VehicleId?,
    @get:JvmName("getPriceListId") val priceListId: PriceListId?,
    @JvmField val createdAt: Instant,
    @JvmField val modifiedAt: Instant,
    @get:JvmName("getActiveDeviceId") val activeDeviceId: DeviceId?,
)
