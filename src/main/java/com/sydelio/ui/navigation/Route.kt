package com.sydelio.ui.navigation

import com.sydelio.core.model.BuyerId
import kotlinx.serialization.Serializable
import kotlin.uuid.Uuid
import unnamed.qz6

@Serializable
sealed class Route : qz6 {
    /**
     * None of these routes overrides this, so each one reports false.
     */
    open val isFullscreen: Boolean get() = false
    @Serializable data class ItemEdit(val itemId: Uuid) : Route()
    @Serializable data object Settings : Route()
    @Serializable data object AccountSettings : Route()
    @Serializable data object Admin : Route()
    /**
     * The id may be null, so this route can open without a buyer.
     */
    @Serializable data class BuyerEdit(val id: BuyerId?) : Route()
    @Serializable data object BuyerSelect : Route()
}
