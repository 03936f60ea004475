/*
 * Converts Percentage to and from a percent value written with four fractional digits.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import unnamed.FixedPointCoding
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind

/** Serializes [Percentage] with four fractional digits. */
object PercentageSerializer : KSerializer<Percentage> {
    /**
     * Named after Percentage itself, unlike the fraction serializer's name.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.sydelio.core.common.value.Percentage", PrimitiveKind.STRING)

    /**
     * Four digits match the 1/10^4 percent scale, so 12.5000 decodes to raw 125000.
     */
    override fun deserialize(decoder: Decoder): Percentage =
        Percentage(FixedPointCoding.decode(decoder, 4, "Percentage"))

    /**
     * Raw 1000000, which is HUNDRED, is written with four digits as 100.0000.
     */
    override fun serialize(encoder: Encoder, value: Percentage) {
        FixedPointCoding.encode(encoder, value.rawValue, 4)
    }
}
