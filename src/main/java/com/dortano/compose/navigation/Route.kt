package com.dortano.compose.navigation

import com.dortano.core.model.BuyerId
import com.dortano.core.model.CameraPurpose
import com.dortano.core.model.CarrierId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route : NavKey {
    // Routes that take over the whole screen override this
    open val isFullscreen: Boolean
        get() = false

    @Serializable
    data object Settings : Route()

    @Serializable
    data class BuyerView(val id: BuyerId) : Route()

    @Serializable
    data class BuyerEdit(val id: BuyerId? = null) : Route()


    @Serializable
    data object Carriers : Route()

    /**
     * Unlike BuyerEdit, id has no default, so callers must pass null explicitly.
     */
    @Serializable
    data class CarrierEdit(val id: CarrierId?) : Route()

    @Serializable
    data object OcrBenchmark : Route()

    @Serializable
    data class Camera(
        val cameraPurpose: CameraPurpose,
        val returnKey: String?,
    ) : Route() {
        /**
         * Camera is the only route here that reports itself as fullscreen.
         */
        override val isFullscreen: Boolean
            get() = true
    }

    @Serializable
    data object CameraSettings : Route()

    @Serializable
    data object CarrierSelect : Route()

}
