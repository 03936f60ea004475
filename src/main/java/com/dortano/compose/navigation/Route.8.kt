package com.dortano.compose.navigation

import com.dortano.core.model.CustomerId
import com.dortano.core.model.UserId
import com.dortano.core.model.VehicleId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

@Serializable
sealed class Route : NavigationKey {
    // ---------- User Management ----------

    @Serializable data object UserList : Route()
    @Serializable data class UserSettings(val userId: UserId?) : Route()

    // ---------- Vehicles ----------

    @Serializable data class VehicleEdit(val vehicleId: VehicleId?, val customerId: CustomerId?) : Route()
    @Serializable data class VehicleSelect(val customerIds: List<CustomerId>) : Route()
}
