/*
 * Holds one account's owner, contact details, pricing settings (currency, rounding increment),
 * default unit and leads credentials as a serializable record, identified through Id by its own
 * AccountId.
 */
package com.sydelio.core.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.weight.UnitOfMeasure
import io.fluidsonic.currency.Currency
import io.fluidsonic.currency.CurrencySerializer
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import unnamed.Id

/**
 * The currency field is encoded with CurrencySerializer, and cashDrawerEnabled, the only defaulted
 * field, becomes false when decoded input omits it.
 */
@Serializable
data class Account(
    override val id: AccountId,
    val ownerId: UserId,
    val createdAt: Instant,
    val name: String,
    val phoneNumber: String?,
    val email: String?,
    val defaultUnitOfMeasure: UnitOfMeasure,
    @Serializable(with = CurrencySerializer::class) val currency: Currency,
    val address: Address,
    val roundingIncrement: Money?,
    val signatureMessage: String?,
    val leadsUsername: String?,
    val leadsPassword: String?,
    val leadsStoreId: Int?,
    val leadsAutoSubmit: Boolean,
    val cashDrawerEnabled: Boolean = false,
) : Id<AccountId>
