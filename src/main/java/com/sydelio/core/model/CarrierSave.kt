/*
 * Holds a carrier's details as a serializable record linked to an account, where every contact and
 * address field is nullable except the name.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps four multiword properties to snake_case keys, and the rest serialize under their
 * Kotlin names.
 */
@Serializable
data class CarrierSave(
    val id: CarrierId,
    @SerialName("account_id")
    val accountId: AccountId,
    val name: String,
    @SerialName("account_number")
    val accountNumber: String?,
    @SerialName("tax_id")
    val taxId: String?,
    @SerialName("phone_number")
    val phoneNumber: String?,
    val email: String?,
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
)
