/*
 * Inserts rows into the "device_station_binding" and "package" tables through extension functions
 * on two repository types, with each Supabase call run inside await. The binding insert gets the
 * stored row back as a DTO, and the package insert returns nothing.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.till.DeviceStationBindingId
import com.sydelio.core.model.till.TillStationId
import com.sydelio.data.network.model.DeviceStationBindingDTO
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant
import kotlin.uuid.Uuid
import unnamed.DeviceStationRepository
import unnamed.TillStationClient as PackageRepository

suspend fun DeviceStationRepository.insertDeviceStationBinding(
    deviceToken: Uuid,
    stationId: Uuid,
    deviceInstanceId: Uuid,
): DeviceStationBindingDTO = await {
    supabase.from("device_station_binding").insert(
        InsertBinding(DeviceStationBindingId(deviceToken), DeviceId(stationId), TillStationId(deviceInstanceId)),
    ) {
        // Asking for the inserted row back gives decodeSingle a row to turn into the returned DTO.
        select()
    }.decodeSingle<DeviceStationBindingDTO>()
}

suspend fun PackageRepository.insertPackage(
    storeId: Uuid,
    binId: Uuid,
    totalWeightG: Instant,
): Unit = await {
    supabase.from("package").insert(
        CreatePackage(PackageId(storeId), CommodityId(binId), totalWeightG),
    )
}
