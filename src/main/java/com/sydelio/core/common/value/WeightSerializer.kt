package com.sydelio.core.common.value

import unnamed.ColumnLookup
import unnamed.Decoder
import unnamed.Encoder
import unnamed.Priority2
import unnamed.ReadableSource
import unnamed.decodeFixedPoint
import unnamed.encodeFixedPoint

object WeightSerializer : ReadableSource<Weight> {
    override val descriptor = ColumnLookup.primitiveDescriptor(
        serialName = Weight::class.qualifiedName!!,
        kind = Priority2.URGENT,
    )

    override fun serialize(encoder: Encoder, value: Weight) {
        // Uses Weight.DECIMALS, the same scale toString formats with, so wire and display agree.
        encoder.encodeFixedPoint(value.rawValue, Weight.DECIMALS)
    }

    override fun deserialize(decoder: Decoder): Weight {
        return Weight(decoder.decodeFixedPoint(Weight.DECIMALS, "Weight"))
    }
}
