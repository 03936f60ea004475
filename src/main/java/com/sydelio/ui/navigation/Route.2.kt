package com.sydelio.ui.navigation

import androidx.navigation3.runtime.NavKey
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.TradeId
import kotlinx.serialization.Serializable

sealed class Route : NavKey {

    /** Whether the screen is shown without the surrounding chrome. */
    open val isFullscreen: Boolean
        get() = false

    // --- Seller / legal document routes ---

    /** Seller info card and the full Impressum / DSE reader screen. The printed seller card sits
     *  on the watch-bound tabs so it is always one tap away. */
    @Serializable data object SellerInfo : Route()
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
    @Serializable data class CarrierEdit(val id: CarrierId?) : Route()
    /** Buyer detail; push `BuyEdit(buyerId)` from here to start a trade with this buyer. */
    @Serializable data class BuyerView(val id: BuyerId) : Route()

    /** Camera settings screen. */
    @Serializable data object CameraSettings : Route()

    // --- Modal flows ---

    /** Build a buy or edit an existing one, with capture + pipeline included (and removed if cancelled). */
    @Serializable
    data class BuyEdit(
        val tradeId: TradeId,
        /** When non-null, launched from an add-inventory photo: start directly in the anchor form.
         *  The launching buy's id (`locked = isScrap`), used purely to render its live draft count. */
        val startAnchor: String? = null,
        /** Context key for [startAnchor] determining which line-1 list the scan appends to. */
        val startAnchorKey: String? = null,
        /** The specific batch (inventory item id) the "add batch" anchor wizard was launched on — its
         *  annotation editor pre-fills once, then the latest entry carries forward. Null otherwise. */
        val startBatchItemId: String? = null,
        /** When true, render the read-only "bought" view over the draft buy instead of the editable form. */
        val showBought: Boolean = false,
    ) : Route()

}
