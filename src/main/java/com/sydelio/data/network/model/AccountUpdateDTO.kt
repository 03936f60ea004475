/*
 * Carries an account's editable details as a kotlinx.serialization payload. Several properties
 * take snake_case wire names through SerialName, and the optional Money amount is converted by
 * MoneySerializer.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin property roundingIncrement travels under the key rounding_interval. Only
 * cashDrawerEnabled has a default, so input without that key decodes it as false.
 */
@Serializable
data class AccountUpdateDTO(
    val id: AccountId,

    val address1: String?,

    val address2: String?,

    val town: String?,

    val region: String?,

    val postcode: String?,

    val country: String?,

    val name: String,

    @SerialName("phone_number")
    val phoneNumber: String?,

    val email: String?,

    @SerialName("rounding_interval")
    @Serializable(MoneySerializer::class)
    val roundingIncrement: Money?,

    @SerialName("signature_message")
    val signatureMessage: String?,

    @SerialName("leads_username")
    val leadsUsername: String?,

    @SerialName("leads_password")
    val leadsPassword: String?,

    @SerialName("leads_store_id")
    val leadsStoreId: Int?,

    @SerialName("leads_auto_submit")
    val leadsAutoSubmit: Boolean,

    @SerialName("cash_drawer_enabled")
    val cashDrawerEnabled: Boolean = false,
)
