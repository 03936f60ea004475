package com.sydelio.core.common.value

import unnamed.Decoder
import unnamed.Descriptors
import unnamed.Encoder
import unnamed.FixedPointCoding
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.SerialKinds

/** Serializes [Percentage] with four fractional digits. */
object PercentageSerializer : KSerializer<Percentage> {
    override val descriptor: SerialDescriptor =
        Descriptors.primitive("com.sydelio.core.common.value.Percentage", SerialKinds.FIXED_POINT)

    /**
     * Four decimals read raw as percent: raw 125000 is 12.5000, unlike the six-decimal fraction
     * serializer.
     */
    override fun deserialize(decoder: Decoder): Percentage =
        Percentage(FixedPointCoding.decode(decoder, 4, "Percentage"))

    override fun serialize(encoder: Encoder, value: Percentage) {
        FixedPointCoding.encode(encoder, value.rawValue, 4)
    }
}
