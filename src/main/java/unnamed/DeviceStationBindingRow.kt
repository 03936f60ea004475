package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.till.DeviceStationBindingId
import com.sydelio.core.model.till.TillStationId
import kotlin.time.Instant

/**
 * A row of the cache `device_station_binding` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class DeviceStationBindingRow(
    @get:JvmName("getId") val id: DeviceStationBindingId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @get:JvmName("getDeviceId") val deviceId: DeviceId,
    @get:JvmName("getStationId") val stationId: TillStationId,
    @JvmField val createdAt: Instant,
    @JvmField val modifiedAt: Instant,
    @JvmField val deletedAt: Instant?,
)
