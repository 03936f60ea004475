package com.sydelio.ui.navigation

import com.sydelio.core.model.ItemId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

// Serializable navigation destinations: inventory, item editing and moving,
// locations, and package editing and selection.
@Serializable
sealed class Route : NavigationKey {
    @Serializable data object Inventory : Route()
    @Serializable data object LocationList : Route()
    /**
     * Arguments are ids only, keeping every serialized key small.
     */
    @Serializable data class Location(val id: LocationId) : Route()
    @Serializable data class PackageEdit(val packageId: PackageId) : Route()
    @Serializable data class ItemEdit(val itemId: ItemId) : Route()
    @Serializable data object PackageSelect : Route()
    @Serializable data class ItemMove(val itemId: ItemId) : Route()
}
