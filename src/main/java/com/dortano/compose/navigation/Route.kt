/*
 * Defines the app's navigation destinations as one sealed, serializable class hierarchy, so every
 * screen is a distinct `Route` subtype that can be encoded together with its arguments.
 * Argument-free screens are `data object`s, and screens needing input are `data class`es holding
 * typed IDs or flags. Data-class equality compares these arguments, so two routes with the same
 * values are equal. `isFullscreen` defaults to false, and `Camera` overrides it to true. Objects
 * nested under `Auth`, `App`, `Admin` and `Settings` extend `Route` directly, so nesting groups
 * them by name only.
 */
package com.dortano.compose.navigation

import com.dortano.compose.screens.ticket.CustomerRole
import com.dortano.core.model.BuyerId
import com.dortano.core.model.CameraPurpose
import com.dortano.core.model.CarrierId
import com.dortano.core.model.CategoryId
import com.dortano.core.model.CommodityId
import com.dortano.core.model.CustomerId
import com.dortano.core.model.IpCameraId
import com.dortano.core.model.ItemId
import com.dortano.core.model.LocationId
import com.dortano.core.model.PackageId
import com.dortano.core.model.ShipmentId
import com.dortano.core.model.TicketId
import com.dortano.core.model.UserId
import com.dortano.core.model.VehicleId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

/**
 * Type-safe navigation routes, serializable with Kotlin serialization.
 * Typed navigation destinations for the app. Each object / data class is serializable;
 * a plain `data object` carries no state.
 */
@Serializable
sealed class Route : NavKey {
    // Routes that take over the whole screen override this
    open val isFullscreen: Boolean
        get() = false

    @Serializable
    data object Settings : Route()

    @Serializable
    data class BuyerView(val id: BuyerId) : Route()

    /**
     * Defaults to null, so the route can be built without naming a buyer.
     */
    @Serializable
    data class BuyerEdit(val id: BuyerId? = null) : Route()


    @Serializable
    data object Carriers : Route()

    /**
     * Unlike `BuyerEdit`, the nullable id has no default, so callers must pass null explicitly.
     */
    @Serializable
    data class CarrierEdit(val id: CarrierId?) : Route()

    @Serializable
    data object OcrBenchmark : Route()

    /**
     * `returnKey` is an arbitrary string that may be null, and it is compared as part of route
     * equality.
     */
    @Serializable
    data class Camera(
        val cameraPurpose: CameraPurpose,
        val returnKey: String?,
    ) : Route() {
        /**
         * The getter ignores the constructor arguments, so every `Camera` route is fullscreen
         * whatever its purpose or key.
         */
        override val isFullscreen: Boolean
            get() = true
    }

    @Serializable
    data object CameraSettings : Route()

    @Serializable
    data object CarrierSelect : Route()

    /**
     * Authentication flow.
     */
    @Serializable
    data object Auth : Route() {
        /**
         * Nested inside `Auth` but subclassing `Route`, not `Auth`, so `Auth.Login` is a separate
         * destination and `Auth` itself remains a route.
         */
        @Serializable
        data object Login : Route()
    }
    
    /**
     * Main app flow.
     */
    @Serializable
    data object App : Route() {
        @Serializable
        data object Home : Route()
        
        @Serializable
        data object CarrierList : Route()
        
        /**
         * Requires a non-null carrier id, unlike `CarrierEdit`.
         */
        @Serializable
        data class CarrierChecklist(val id: CarrierId) : Route()
    }
    
    @Serializable
    data class CarrierView(val id: CarrierId) : Route()
    
    /**
     * The nullable id has no default, so callers must pass null explicitly.
     */
    @Serializable
    data class Commodity(val id: CommodityId?) : Route()
    
    @Serializable
    data object CategoryList : Route()
    
    @Serializable
    data class Category(val id: CategoryId?) : Route()
    
    @Serializable
    data object Changes : Route()
    
    @Serializable
    data object CashDrawer : Route()
    
    /**
     * Admin/settings area.
     */
    @Serializable
    data object Admin : Route() {
        @Serializable
        data object Menu : Route()
        
        @Serializable
        data object SyncStatus : Route()
        
        @Serializable
        data object ConflictReview : Route()
        
        @Serializable
        data object CloudApiSettings : Route()
        
        @Serializable
        data object DebugImport : Route()
        
        @Serializable
        data object ConditionFlavorPacks : Route()
    }
    
    /**
     * Settings area.
     */
    @Serializable
    data object Settings : Route() {
        @Serializable
        data object Menu : Route()
        
        @Serializable
        data object DeviceRegistration : Route()
        
        @Serializable
        data object SyncStatus : Route()
        
        @Serializable
        data object ConflictReview : Route()
        
        @Serializable
        data object CloudApiSettings : Route()
        
        @Serializable
        data object DebugImport : Route()
        
        @Serializable
        data object ConditionFlavorPacks : Route()
    }

    @Serializable
    data object CommodityList : Route()

    /**
     * Always needs a concrete commodity; there is no null form.
     */
    @Serializable
    data class CommodityInventory(
        val id: CommodityId
    ) : Route()

    /**
     * `returnResult` must always be given, while `role` falls back to null when omitted.
     */
    @Serializable
    data class CustomerEdit(
        val customerId: CustomerId?,
        val returnResult: Boolean,
        val role: CustomerRole? = null,
    ) : Route()

    /**
     * Equality is positional, so `CustomerMerge(a, b)` and `CustomerMerge(b, a)` are different
     * routes.
     */
    @Serializable
    data class CustomerMerge(
        val customerId1: CustomerId,
        val customerId2: CustomerId,
    ) : Route()

    // Navigation destinations: customer search and selection, daily cash summary, device settings and IP camera screens.
    @Serializable
    data object CustomerSearch : Route()

    /**
     * Both fields are optional in value, but only `role` has a default; `ignoredCustomerId` must
     * be passed, even as null.
     */
    @Serializable
    data class CustomerSelect(
        val ignoredCustomerId: CustomerId?,
        val role: CustomerRole? = null,
    ) : Route()

    @Serializable
    data class CustomerView(val customerId: CustomerId) : Route()

    @Serializable
    data object DailyCashSummary : Route()

    @Serializable
    data object DeviceSettings : Route()

    @Serializable
    data object IPCameraList : Route()

    /**
     * Takes a non-null camera id.
     */
    @Serializable
    data class IPCameraEdit(val id: IpCameraId) : Route()

    @Serializable
    data object Inventory : Route()

    /**
     * The empty companion object gives other code a `Route.ItemMove.Companion` receiver to which
     * it can attach extension functions.
     */
    @Serializable
    data class ItemMove(val itemId: ItemId) : Route() {
        companion object
    }

    @Serializable
    data class ItemEdit(val itemId: ItemId) : Route() {
        companion object
    }

    /** A location screen; `id` may be null. */
    @Serializable
    data class Location(val id: LocationId?) : Route() {
        /**
         * Both `id` and the companion behave like those of the other ID-carrying routes; `id` has
         * no default, so null must be passed explicitly.
         */
        companion object
    }

    @Serializable
    data object LocationList : Route()

    /** Edit screen for a package. */
    @Serializable
    data class PackageEdit(val packageId: PackageId) : Route() {
        companion object
    }

    // Reachable navigation destinations.
    @Serializable data object Settings : Route()
    @Serializable data object Reports : Route()
    @Serializable data object Reconciliation : Route()
    @Serializable data object PackageSelect : Route()
    @Serializable data object Prices : Route()
    @Serializable data object QuickWordSettings : Route()
    @Serializable data object PrinterSettings : Route()
    /**
     * Needs a concrete commodity id and carries the same empty companion pattern as `ItemMove`.
     */
    @Serializable data class Reconcile(val commodityId: CommodityId) : Route() {
        companion object
    }
    /**
     * Without an argument, `expiredLicenseAcknowledged` is false, which gives `Activation()` and
     * `Activation(false)` equal routes.
     */
    @Serializable data class Activation(val expiredLicenseAcknowledged: Boolean = false) : Route()
    /**
     * `ticketId` is required and the acknowledgement flag defaults to false.
     */
    @Serializable data class Payment(
        val ticketId: TicketId,
        val expiredLicenseAcknowledged: Boolean = false,
    ) : Route() {
        companion object
    }
    /**
     * Embeds the whole `Picture` model rather than an id, so that model type must itself be
     * serializable for this route to encode.
     */
    @Serializable data class Picture(val picture: com.dortano.core.model.Picture) : Route() {
        companion object
    }

    @Serializable
    data object TicketList : Route()

    @Serializable
    data class Ticket(val ticketId: TicketId) : Route()

    @Serializable
    data class Shipment(val bolId: ShipmentId) : Route()

    /**
     * `skipSignature` defaults to false, so a plain `Signature(ticketId)` leaves it false.
     */
    @Serializable
    data class Signature(
        val ticketId: TicketId,
        val skipSignature: Boolean = false,
    ) : Route() {
        override fun isFullscreen(): Boolean = true
    }

    @Serializable
    data object TillStations : Route()

    @Serializable
    data object TillSessions : Route()

    @Serializable
    data object ScaleSettings : Route()

    // ---------- User Management ----------

    @Serializable data object UserList : Route()
    /**
     * A null `userId` is allowed and must be passed explicitly.
     */
    @Serializable data class UserSettings(val userId: UserId?) : Route()

    // ---------- Vehicles ----------

    @Serializable data class VehicleEdit(val vehicleId: VehicleId?, val customerId: CustomerId?) : Route()
    /**
     * The list is compared element by element and in order; an empty list is accepted by the
     * constructor.
     */
    @Serializable data class VehicleSelect(val customerIds: List<CustomerId>) : Route()
}
