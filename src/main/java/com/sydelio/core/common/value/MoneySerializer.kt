package com.sydelio.core.common.value

import unnamed.Decoder
import unnamed.Descriptors
import unnamed.Encoder
import unnamed.FixedPointCoding
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.SerialKinds

/** Serializes [Money] with four fractional digits. */
object MoneySerializer : KSerializer<Money> {
    override val descriptor: SerialDescriptor =
        Descriptors.primitive("com.sydelio.core.common.value.Money", SerialKinds.FIXED_POINT)

    /**
     * The 4 here must match the raw scale, or every decoded amount shifts by powers of ten.
     */
    override fun deserialize(decoder: Decoder): Money =
        Money(FixedPointCoding.decode(decoder, 4, "Money"))

    override fun serialize(encoder: Encoder, value: Money) {
        FixedPointCoding.encode(encoder, value.rawValue, 4)
    }
}
