package com.dortano.compose.navigation

import com.dortano.core.model.BuyerId
import kotlinx.serialization.Serializable

@Serializable
sealed class Route {

    // Whether the destination takes up the whole screen; off unless a route says otherwise.
    open val isFullscreen: Boolean
        get() = false

    @Serializable data object BuyerSelect : Route()

    /**
     * The id may be null, so destinations must handle that case.
     */
    @Serializable data class BuyerEdit(val id: BuyerId?) : Route()

    @Serializable data object Admin           : Route()
    @Serializable data object AccountSettings : Route()

}
