package com.sydelio.ui.navigation

import androidx.navigation3.runtime.NavKey
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route : NavKey {
    /**
     * Every destination defaults to false unless it overrides this.
     */
    open val isFullscreen: Boolean get() = false
    @Serializable data object Settings : Route()
    @Serializable data object AccountSettings : Route()
    @Serializable data object Admin : Route()
    /**
     * The id may be null, so this route can open without a buyer.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class BuyerEdit(val id: BuyerId?) : Route()
    @Serializable data object BuyerSelect : Route()

    /** Camera preview pushed over the tab the user came from (buy or sell). */
    @Serializable
    data class Camera(
        val cameraPurpose: CameraPurpose,
        /** Where you're delivering; when non-null the scan is appended to that form's line-1 list
         *  (and FlowCamera just takes the first) instead of creating a new one. */
        val returnKey: String?,
        /** Decode a driver's-license / ID PDF417 barcode and read the identity from its payload, for
         *  a license/ID with no machine-readable zone (US/UK/Canada). */
        val readsLicenseBarcode: Boolean = false,
    ) : Route() {
        /**
         * Computed getter with no backing field, so it is not serialized and takes no part in the
         * data class equals or copy. Every Camera route, whatever its purpose, shows without the
         * chrome.
         */
        override val isFullscreen: Boolean
            get() = true
    }
    /** Carriers: return-address vCards used as tax-declaration line 1 on outbound parcels. Launched
     *  from the Maintenance hub (and the Deliver picker) rather than sitting in the bottom bar. */
    @Serializable data object CarrierSelect : Route()
    /** Add / edit form for one carrier vCard; `id == null` means "add new". */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class CarrierEdit(val id: CarrierId?) : Route()
    /** Buyer detail; push `BuyEdit(buyerId)` from here to start a trade with this buyer. */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class BuyerView(val id: BuyerId) : Route()

    /** Camera settings screen. */
    @Serializable data object CameraSettings : Route()

    @Serializable data object CashDrawer : Route()

    @Serializable data object CategoryList : Route()
    /**
     * Unlike CommodityInventory and CarrierView, this id may be null.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class Category(val id: CategoryId?) : Route()

    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class Commodity(val id: CommodityId?) : Route()
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // DeepLinkHandler (Java) builds these
    @Serializable data class CommodityInventory(val id: CommodityId) : Route()

    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class CarrierView(val id: CarrierId) : Route()

    // ───────────────────────── Customers ─────────────────────────

    /**
     * Create or edit a customer.
     *
     * @param customerId Existing customer's id, or null for a new customer.
     * @param returnResult If true, the edit result is returned to the caller.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable
    data class CustomerEdit(
        val customerId: CustomerId?,
        val returnResult: Boolean,
        /** Optional role for the customer; null when not given. */
        val role: CustomerRole? = null,
    ) : Route() {
        /**
         * The empty companion object gives callers a Route.CustomerEdit receiver for companion
         * extension functions, such as factories, without changing the serialized fields.
         */
        companion object
    }

    /**
     * Carries no arguments, so it serializes as a single object with no fields.
     */
    @Serializable data object CustomerSearch : Route()

    /**
     * Both ids are required and non-null, unlike CustomerEdit's; they are kept in the order given.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable
    data class CustomerMerge(val customerId1: CustomerId, val customerId2: CustomerId) : Route() {
        /**
         * Same empty companion as CustomerEdit, for companion extensions.
         */
        companion object
    }

    // ───────────────────────── Commodities ─────────────────────────

    @Serializable data object CommodityList : Route()
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable
    data class CustomerSelect(
        val ignoredCustomerId: CustomerId?,
        val role: CustomerRole? = null,
    ) : Route() {
        /**
         * The empty companion lets extensions be declared on CustomerSelect itself.
         */
        companion object
    }

    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // DeepLinkHandler (Java) builds these
    @Serializable
    data class CustomerView(
        val customerId: CustomerId,
    ) : Route() {
        companion object
    }

    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable
    data class IPCameraEdit(
        val id: IpCameraId,
    ) : Route() {

        companion object
    }

    @Serializable
    data object IPCameraList : Route()

    @Serializable
    data object DeviceSettings : Route()

    @Serializable
    data object DailyCashSummary : Route()

    @Serializable
    data object FailedChanges : Route()
    @Serializable data object Inventory : Route()
    @Serializable data object LocationList : Route()
    /**
     * Arguments are ids only, keeping every serialized key small.
     */
    @Serializable data class Location(val id: LocationId) : Route()
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class PackageEdit(val packageId: PackageId) : Route()
    @Serializable data class ItemEdit(val itemId: ItemId) : Route()
    @Serializable data object PackageSelect : Route()
    @Serializable data class ItemMove(val itemId: ItemId) : Route()

    /**
     * Defaults to false, so callers that need no acknowledgement can leave it out.
     */
    @Serializable
    data class Payment(
        val ticketId: TicketId,
        val expiredLicenseAcknowledged: Boolean = false,
    ) : Route()

    @Serializable
    data object PendingChanges : Route()

    @Serializable
    data object PriceVariables : Route()

    @Serializable
    data object Prices : Route()

    /**
     * Fully qualified because this nested class is also named Picture and would otherwise shadow
     * the model type, which must itself be serializable.
     */
    @Serializable
    data class Picture(val picture: com.sydelio.core.model.Picture) : Route()

    @Serializable
    data class Reconcile(val commodityId: CommodityId) : Route()

    @Serializable
    data object PrinterSettings : Route()

    @Serializable
    data object QuickWordSettings : Route()

    /** Ticket list. */
    @Serializable
    data object TicketList : Route()

    /** Reports. */
    @Serializable
    data object Reports : Route()

    /** Status screen. */
    @Serializable
    data object Status : Route()

    /** Ticket entry for a specific ticket. */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // DeepLinkHandler (Java) builds these
    @Serializable
    data class Ticket(val ticketId: TicketId) : Route()

    /** Shipment screen for a specific shipment. */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // DeepLinkHandler (Java) builds these
    @Serializable
    data class Shipment(val bolId: ShipmentId) : Route()

    /** Signature capture for a ticket; shown fullscreen. */
    @Serializable
    data class Signature(val ticketId: TicketId, val skipSignature: Boolean = false) : Route() {
        /**
         * Fullscreen even when skipSignature is true, since the flag does not affect this value.
         */
        override val isFullscreen: Boolean get() = true
    }

    /** Scale settings. */
    @Serializable
    data object ScaleSettings : Route()

    @Serializable data class VehicleSelect(val customerIds: List<CustomerId>) : Route()
    @Serializable data object TillStations : Route()
    @Serializable data object TillSessions : Route()
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // RouteScreenContent2 (Java) builds these
    @Serializable data class UserSettings(val userId: UserId?) : Route()
    @Serializable data object UserList : Route()
    @Serializable data object TicketSearch : Route()
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed // Java callers build these
    @Serializable data class VehicleEdit(
        val vehicleId: VehicleId?,
        val customerId: CustomerId?
    ) : Route()
}
