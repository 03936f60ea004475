package com.sydelio.core.common.value

import unnamed.Decoder
import unnamed.Descriptors
import unnamed.Encoder
import unnamed.FixedPointCoding
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.SerialKinds

/** Serializes [Percentage] as a fraction, with six fractional digits. */
object PercentageAsFractionSerializer : KSerializer<Percentage> {
    override val descriptor: SerialDescriptor =
        Descriptors.primitive("com.sydelio.core.common.value.PercentageAsFraction", SerialKinds.FIXED_POINT)

    /**
     * The same raw Long read with six decimals is the fraction: raw 125000 is 12.5% or 0.125000.
     */
    override fun deserialize(decoder: Decoder): Percentage =
        Percentage(FixedPointCoding.decode(decoder, 6, "Percentage"))

    override fun serialize(encoder: Encoder, value: Percentage) {
        FixedPointCoding.encode(encoder, value.rawValue, 6)
    }
}
