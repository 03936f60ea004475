/*
 * Describes an account as it travels over the network, for kotlinx.serialization to encode and
 * decode. Where a property name differs from the wire key, SerialName maps it to a snake_case key,
 * such as roundingIncrement to rounding_interval. That money value goes through MoneySerializer.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because createdAt uses kotlin.time.Instant, which is marked experimental.
 * Only cashDrawerEnabled has a default, so a payload without cash_drawer_enabled decodes with it
 * set to false.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class AccountDTO(
    val id: AccountId,
    val address1: String?,
    val address2: String?,
    val town: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,

    @SerialName("created_at") val createdAt: Instant,
    val name: String,
    @SerialName("phone_number") val phoneNumber: String?,
    val email: String?,
    val unit: UnitOfMeasure,
    val owner: UserId,
    @SerialName("rounding_interval")
    @Serializable(with = MoneySerializer::class) val roundingIncrement: Money?,
    @SerialName("signature_message") val signatureMessage: String?,
    val currency: String,
    @SerialName("leads_username") val leadsUsername: String?,
    @SerialName("leads_password") val leadsPassword: String?,

    @SerialName("leads_store_id") val leadsStoreId: Int?,
    @SerialName("leads_auto_submit") val leadsAutoSubmit: Boolean,
    @SerialName("cash_drawer_enabled") val cashDrawerEnabled: Boolean = false
)
