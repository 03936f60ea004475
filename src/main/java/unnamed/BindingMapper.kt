package unnamed

import com.sydelio.data.network.model.DeviceStationBindingDTO

/** Maps a fetched device-station binding onto the cache's device_station_binding row. */
object BindingMapper {
    @JvmStatic
    fun toDomain(dto: DeviceStationBindingDTO): DeviceStationBindingRow =
        DeviceStationBindingRow(dto.id, dto.accountId, dto.deviceId, dto.stationId, dto.createdAt, dto.modifiedAt, dto.deletedAt)
}
