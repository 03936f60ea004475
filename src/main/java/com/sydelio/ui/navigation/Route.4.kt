package com.sydelio.ui.navigation

import com.sydelio.core.model.CustomerId
import kotlinx.serialization.Serializable
import unnamed.NavigationRoute

/**
 * Type-safe navigation routes.
 * Uses [NavigationRoute] with @Serializable route objects.
 */
@Serializable
sealed class Route : NavigationRoute {

    // ───────────────────────── Transaction flows ─────────────────────────

    /** Branches to the buyer or seller flow based on [mode]. */
    @Serializable data class TransactionStart(val mode: TransactionMode) : Route()

    /** Entry point for seller flow; auto-opens customer picker. */
    @Serializable data class SellerFlow(val bulkScanEnabled: Boolean = false) : Route()

    /** Buyer flow — preserves line items across scale ↔ video transitions. */
    @Serializable data object BuyerFlowHome : Route()

    // ───────────────────────── Transaction detail ─────────────────────────

    /** Takes a UUID string to satisfy kotlinx.serialization constraints. */
    @Serializable data class TransactionDetail(val transactionId: String) : Route()

    // ───────────────────────── Customers ─────────────────────────

    /**
     * Create or edit a customer.
     *
     * @param customerId Existing customer's id, or null for a new customer.
     * @param returnResult If true, the edit result is returned to the caller.
     */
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
    @Serializable
    data class CustomerMerge(val customerId1: CustomerId, val customerId2: CustomerId) : Route() {
        /**
         * Same empty companion as CustomerEdit, for companion extensions.
         */
        companion object
    }

    // ───────────────────────── Commodities ─────────────────────────

    @Serializable data object CommodityList : Route()
}
