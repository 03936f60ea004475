/*
 * Holds a buyer's details tied to an account for serialization, with snake_case keys for multiword
 * fields; only id, accountId and name are non-null.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyerSave(
    val id: BuyerId,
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
