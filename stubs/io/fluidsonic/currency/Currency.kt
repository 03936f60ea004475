// Stand-in for the fluid-currency library (io.fluidsonic.currency), which no registry here
// serves: a currency named by its ISO 4217 code, backed by java.util.Currency, and its serializer
// (the code as a string). Only the members the app uses.
package io.fluidsonic.currency

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An ISO 4217 currency code such as "USD". */
data class CurrencyCode(val value: String) {
    override fun toString(): String = value
}

class Currency private constructor(val code: CurrencyCode, val defaultFractionDigits: Int) {
    override fun equals(other: Any?): Boolean = other is Currency && other.code == code
    override fun hashCode(): Int = code.hashCode()
    override fun toString(): String = code.value

    companion object {
        fun forCode(code: CurrencyCode): Currency =
            Currency(code, java.util.Currency.getInstance(code.value).defaultFractionDigits)

        fun forCode(code: String): Currency = forCode(CurrencyCode(code))
    }
}

object CurrencySerializer : KSerializer<Currency> {
    override val descriptor = PrimitiveSerialDescriptor("io.fluidsonic.currency.Currency", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Currency) = encoder.encodeString(value.code.value)
    override fun deserialize(decoder: Decoder): Currency = Currency.forCode(decoder.decodeString())
}
