/*
 * Converts Percentage to and from a fraction of one, written with six fractional digits.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import unnamed.FixedPointCoding
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind

/** Serializes [Percentage] as a fraction, with six fractional digits. */
object PercentageAsFractionSerializer : KSerializer<Percentage> {
    /**
     * A different serial name from PercentageSerializer, because this form carries the same type
     * at another scale.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.sydelio.core.common.value.PercentageAsFraction", PrimitiveKind.STRING)

    /**
     * A raw unit is 1/10^4 percent, which is 1/10^6 of the whole, so the six-digit text 0.125000
     * gives raw 125000, which is 12.5%.
     */
    override fun deserialize(decoder: Decoder): Percentage =
        Percentage(FixedPointCoding.decode(decoder, 6, "Percentage"))

    /**
     * The raw count stays the same; only the decimal point moves two places.
     */
    override fun serialize(encoder: Encoder, value: Percentage) {
        FixedPointCoding.encode(encoder, value.rawValue, 6)
    }
}
