package com.dortano.compose.navigation

import com.dortano.core.model.ItemId
import com.dortano.core.model.LocationId
import com.dortano.core.model.PackageId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

/**
 * Typed navigation destinations for the app. Each object / data class is serializable;
 * a plain `data object` carries no state.
 */
@Serializable
sealed class Route : NavigationKey {
    /**
     * As a data object, equality goes by type, so a deserialized Inventory still equals this one.
     */
    @Serializable
    data object Inventory : Route()

    @Serializable
    data class ItemMove(val itemId: ItemId) : Route() {
        /**
         * An empty companion object lets extension functions be declared on ItemMove itself, not
         * only on its instances.
         */
        companion object
    }

    @Serializable
    data class ItemEdit(val itemId: ItemId) : Route() {
        companion object
    }

    /** A location screen; `id` may be null. */
    @Serializable
    data class Location(val id: LocationId?) : Route() {
        companion object
    }

    @Serializable
    data object LocationList : Route()

    /** Edit screen for a package. */
    @Serializable
    data class PackageEdit(val packageId: PackageId) : Route() {
        companion object
    }
}
