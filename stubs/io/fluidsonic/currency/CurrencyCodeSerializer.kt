// Stand-in for the fluid-currency library (io.fluidsonic.currency), which no registry here
// serves: the serializer of a currency code (the ISO 4217 code as a string).
package io.fluidsonic.currency

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CurrencyCodeSerializer : KSerializer<CurrencyCode> {
    override val descriptor = PrimitiveSerialDescriptor("io.fluidsonic.currency.CurrencyCode", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: CurrencyCode) = encoder.encodeString(value.value)
    override fun deserialize(decoder: Decoder): CurrencyCode = CurrencyCode(decoder.decodeString())
}
