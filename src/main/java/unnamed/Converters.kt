package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.weight.PricingUnit
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate

/**
 * The cache database's column converters, as its DAOs read rows: ids as UUID text, instants and
 * dates as ISO-8601 text, fixed-point values as their raw Long, the currency as its ISO 4217 code,
 * a ticket status and a pricing unit as their serial names. A null column stays null.
 */
class Converters {
    fun toUuid(text: String?): Uuid? = text?.let { Uuid.parse(it) }

    fun toDeviceId(text: String?): DeviceId? = toUuid(text)?.let { DeviceId(it) }

    fun toInstant(text: String?): Instant? = text?.let { Instant.parse(it) }

    fun toLocalDate(text: String?): LocalDate? = text?.let { LocalDate.parse(it) }

    fun toCurrency(code: String?): Currency? = code?.let { Currency.forCode(it) }

    fun toTicketStatus(text: String?): TicketStatus? =
        text?.let { name -> TicketStatus.entries.first { it.toString() == name } }

    fun toPricingUnit(text: String?): PricingUnit? =
        text?.let { encoding -> PricingUnit.entries.first { it.encoding == encoding } }

    fun toMoney(raw: Long?): Money? = raw?.let { Money(it) }

    fun toWeight(raw: Long?): Weight? = raw?.let { Weight(it) }

    fun toPrice(raw: Long?): Price? = raw?.let { Price(it) }

    fun toPercentage(raw: Long?): Percentage? = raw?.let { Percentage(it) }
}
