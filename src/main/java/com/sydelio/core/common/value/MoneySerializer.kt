/*
 * Converts Money to and from a string primitive with four fractional digits.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import unnamed.FixedPointCoding
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind

/** Serializes [Money] with four fractional digits. */
object MoneySerializer : KSerializer<Money> {
    /**
     * The serial name is Money's qualified name, which keeps it apart from the other value
     * serializers.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.sydelio.core.common.value.Money", PrimitiveKind.STRING)

    /**
     * Four digits match Money's scale of 1/10^4, so raw 12345 reads back as 1.2345.
     */
    override fun deserialize(decoder: Decoder): Money =
        Money(FixedPointCoding.decode(decoder, 4, "Money"))

    /**
     * The raw count is written unchanged, with four digits.
     */
    override fun serialize(encoder: Encoder, value: Money) {
        FixedPointCoding.encode(encoder, value.rawValue, 4)
    }
}
