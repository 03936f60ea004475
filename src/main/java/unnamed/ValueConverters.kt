/*
 * Every conversion between a column's stored value and its model type lives here, under many
 * names. Reads pass stored text or Long to one shared Converters instance, except payment and
 * package statuses, which are matched here against each enum entry's toString(). Writes format
 * directly with toString() or rawValue. Each alias is a static on the companion, so a caller needs
 * no instance. Only the Change column's JSON decoding goes through an instance, via its json
 * field.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.weight.PricingUnit
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate

/**
 * The database's column converters as the DAOs and queries call them, under each name a caller
 * uses. Storage forms are those of [Converters]: ids as UUID text, instants and dates as ISO-8601
 * text, fixed-point values as their raw Long, the currency as its code, enums as their toString()
 * (a pricing unit as its encoding). A null value stays null. DAO constructors build one instance,
 * as Room does for a converter class.
 */
class ValueConverters(@JvmField val kind: Byte) {
    /**
     * Aliases for one direction share a single body, so changing a storage form means changing
     * every alias of that pair and its reverse together.
     */
    companion object {
        /**
         * A single Converters shared by every parsing alias, so its handling of malformed text
         * decides what each of them does.
         */
        private val converters = Converters()

        /**
         * Four names for one parse; they differ only in the name the caller uses.
         */
        @JvmStatic fun parseUuid(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun toUuid(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun stringToUuid(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun parseUuidOrNull(text: String?): Uuid? = converters.toUuid(text)

        /**
         * Despite its name, this returns a DeviceId, built by Converters.toDeviceId; deviceIdOf
         * and toOptionalUuid below return the same.
         */
        @JvmStatic @JvmName("parseOptionalUuid")
        fun parseOptionalUuid(text: String?): DeviceId? = converters.toDeviceId(text)

        /**
         * Writers take any UuidHolder, so one body serves every id type, and the safe call returns
         * null before uuid is read. For example, an id wrapping
         * 123e4567-e89b-12d3-a456-426614174000 is stored as that lowercase text.
         */
        @JvmStatic fun uuidToString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun idToString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun toDatabaseString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun toDbString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun customerIdToString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromCustomerId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromCarrierId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromItemId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromUserId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun userIdToString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun idToText(id: UuidHolder?): String? = id?.uuid?.toString()

        /** A device id, which the Java readers hold as its Uuid. */
        @JvmStatic fun deviceIdToString(id: Uuid?): String? = id?.toString()

        /**
         * Writing uses Instant.toString() directly rather than Converters, so Converters.toInstant
         * must keep parsing exactly that form.
         */
        @JvmStatic fun instantToString(instant: Instant?): String? = instant?.toString()
        @JvmStatic fun timestampToString(instant: Instant?): String? = instant?.toString()
        @JvmStatic fun dateTimeToString(instant: Instant?): String? = instant?.toString()
        @JvmStatic fun instantToText(instant: Instant?): String? = instant?.toString()
        @JvmStatic fun parseInstant(text: String?): Instant? = converters.toInstant(text)
        @JvmStatic fun toInstant(text: String?): Instant? = converters.toInstant(text)
        @JvmStatic fun stringToInstant(text: String?): Instant? = converters.toInstant(text)
        @JvmStatic fun instantFromString(text: String?): Instant? = converters.toInstant(text)

        /**
         * As with instants, the written form is LocalDate.toString(), and toLocalDate must read it
         * back.
         */
        @JvmStatic fun dateToString(date: LocalDate?): String? = date?.toString()
        @JvmStatic fun toLocalDate(text: String?): LocalDate? = converters.toLocalDate(text)

        @JvmStatic @JvmName("moneyToLong")
        fun moneyToLong(money: Money?): Long? = money?.rawValue
        @JvmStatic @JvmName("fromMoney")
        fun fromMoney(money: Money?): Long? = money?.rawValue
        /**
         * No scaling happens here either; Converters.toMoney decides how the raw Long becomes
         * Money.
         */
        @JvmStatic @JvmName("toMoney")
        fun toMoney(raw: Long?): Money? = converters.toMoney(raw)
        @JvmStatic @JvmName("longToMoney")
        fun longToMoney(raw: Long?): Money? = converters.toMoney(raw)
        @JvmStatic @JvmName("moneyFromLong")
        fun moneyFromLong(raw: Long?): Money? = converters.toMoney(raw)

        /**
         * Only weights have a write alias here; Price and Percentage are only read through this
         * class.
         */
        @JvmStatic @JvmName("weightToLong")
        fun weightToLong(weight: Weight?): Long? = weight?.rawValue
        @JvmStatic @JvmName("toWeight")
        fun toWeight(raw: Long?): Weight? = converters.toWeight(raw)
        @JvmStatic @JvmName("toPrice")
        fun toPrice(raw: Long?): Price? = converters.toPrice(raw)
        @JvmStatic @JvmName("toPercentage")
        fun toPercentage(raw: Long?): Percentage? = converters.toPercentage(raw)

        /**
         * The stored text is a currency code, resolved by Converters.toCurrency.
         */
        @JvmStatic fun parseCurrency(code: String?): Currency? = converters.toCurrency(code)
        @JvmStatic fun toCurrency(code: String?): Currency? = converters.toCurrency(code)
        @JvmStatic fun stringToCurrency(code: String?): Currency? = converters.toCurrency(code)

        /**
         * The written text is the status's toString(), which parseTicketStatus must match when
         * reading.
         */
        @JvmStatic fun ticketStatusToString(status: TicketStatus?): String? = status?.toString()
        @JvmStatic fun parseTicketStatus(text: String?): TicketStatus? = converters.toTicketStatus(text)
        @JvmStatic fun toPricingUnit(text: String?): PricingUnit? = converters.toPricingUnit(text)

        /**
         * A payment method is found by scanning entries for the one whose toString() equals the
         * text. A null text returns null without scanning, but text matching no entry makes first
         * throw NoSuchElementException instead of giving null.
         */
        @JvmStatic fun paymentMethodFromString(text: String?): PaymentMethod? =
            text?.let { name -> PaymentMethod.entries.first { it.toString() == name } }
        @JvmStatic fun stringToPaymentMethod(text: String?): PaymentMethod? = paymentMethodFromString(text)

        /**
         * This uses the same toString() match as payment methods, so unknown text throws here too.
         */
        @JvmStatic fun parsePackageStatus(text: String?): PackageStatus? =
            text?.let { name -> PackageStatus.entries.first { it.toString() == name } }

        // The same converters under the names the Kotlin queries use.
        @JvmStatic fun uuidOf(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun uuidFromString(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun uuidFromStringOrNull(text: String?): Uuid? = converters.toUuid(text)
        @JvmStatic fun fromDbUuid(text: String?): Uuid? = converters.toUuid(text)
        /**
         * Unlike the holder-based writers, this takes a bare Uuid.
         */
        @JvmStatic fun fromUuid(id: Uuid?): String? = id?.toString()
        @JvmStatic fun toText(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun ticketIdToString(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromLocationId(id: UuidHolder?): String? = id?.uuid?.toString()
        @JvmStatic fun fromAccountId(id: UuidHolder?): String? = id?.uuid?.toString()
        /**
         * This returns a DeviceId, like parseOptionalUuid.
         */
        @JvmStatic @JvmName("deviceIdOf")
        fun deviceIdOf(text: String?): DeviceId? = converters.toDeviceId(text)
        @JvmStatic @JvmName("toOptionalUuid")
        fun toOptionalUuid(text: String?): DeviceId? = converters.toDeviceId(text)
        @JvmStatic fun instantOf(text: String?): Instant? = converters.toInstant(text)
        @JvmStatic fun fromInstant(instant: Instant?): String? = instant?.toString()
        @JvmStatic @JvmName("longToWeight")
        fun longToWeight(raw: Long?): Weight? = converters.toWeight(raw)
        @JvmStatic @JvmName("weightOf")
        fun weightOf(raw: Long?): Weight? = converters.toWeight(raw)
        @JvmStatic @JvmName("longToPrice")
        fun longToPrice(raw: Long?): Price? = converters.toPrice(raw)
        @JvmStatic @JvmName("longToPercentage")
        fun longToPercentage(raw: Long?): Percentage? = converters.toPercentage(raw)
        @JvmStatic fun currencyOf(code: String?): Currency? = converters.toCurrency(code)
        @JvmStatic fun currencyFromString(code: String?): Currency? = converters.toCurrency(code)
        @JvmStatic fun toTicketStatus(text: String?): TicketStatus? = converters.toTicketStatus(text)
        @JvmStatic fun ticketStatusOf(text: String?): TicketStatus? = converters.toTicketStatus(text)
        @JvmStatic fun ticketStatusFromString(text: String?): TicketStatus? = converters.toTicketStatus(text)
        @JvmStatic fun fromTicketStatus(status: TicketStatus?): String? = status?.toString()
        @JvmStatic fun stringToPricingUnit(text: String?): PricingUnit? = converters.toPricingUnit(text)
        /**
         * Delegating keeps both names on one body, including its throw on unknown text.
         */
        @JvmStatic fun packageStatusOf(text: String?): PackageStatus? = parsePackageStatus(text)
    }

    /**
     * The change table's column format, for the change DAO's converter (kind 20): a Change is
     * stored as its JSON text, the sealed type's serial name first under "type".
     */
    @JvmField val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json

    /**
     * Null text gives null. Other text is decoded with the default Json configuration, which
     * throws on malformed JSON or on keys the Change serializer does not declare.
     */
    fun toChange(text: String?): com.sydelio.core.model.Change? =
        text?.let { json.decodeFromString(com.sydelio.core.model.Change.serializer(), it) }
}
