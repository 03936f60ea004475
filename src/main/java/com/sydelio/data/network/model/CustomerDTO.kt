/*
 * Describes a customer record as it travels over the network, decoded and encoded by
 * kotlinx.serialization, with snake_case keys mapped to Kotlin names through SerialName. The id,
 * account, banned flag and created and modified instants are non-null, and every other field is
 * nullable.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings each key must be present in the
 * input, even for nullable fields.
 */
@Serializable
data class CustomerDTO(
        val id: CustomerId,
        @SerialName("account_id")
        val accountId: AccountId,
        @SerialName("family_name")
        val familyName: String?,
        @SerialName("given_names")
        val givenNames: String?,
        @SerialName("license_number")
        val licenseNumber: String?,
        @SerialName("license_exp_date")
        val licenseExpDate: LocalDate?,
        @SerialName("date_of_birth")
        val dateOfBirth: LocalDate?,
        val address1: String?,
        val address2: String?,
        val town: String?,
        val region: String?,
        val postcode: String?,
        val country: String?,
        @SerialName("phone_number")
        val phoneNumber: String?,
        val email: String?,
        val banned: Boolean,
        @SerialName("price_list_id")
        val priceListId: PriceListId?,
        @SerialName("company_name")
        val companyName: String?,
        @SerialName("account_number")
        val accountNumber: String?,
        @SerialName("tax_id")
        val taxId: String?,
        @SerialName("created_at")
        val createdAt: Instant,
        @SerialName("deleted_at")
        val deletedAt: Instant?,
        @SerialName("modified_at")
        val modifiedAt: Instant
)
