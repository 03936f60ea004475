package com.sydelio.core.common.value

import unnamed.ColumnLookup
import unnamed.Decoder
import unnamed.Encoder
import unnamed.Priority2
import unnamed.ReadableSource
import unnamed.decodeFixedPoint
import unnamed.encodeFixedPoint

/**
 * Encodes and decodes with a fixed 4 decimals; both sides must use the same scale or stored prices
 * shift by powers of ten.
 */
object PriceSerializer : ReadableSource<Price> {
    override val descriptor = ColumnLookup.primitiveDescriptor(
        serialName = Price::class.qualifiedName!!,
        kind = Priority2.URGENT,
    )

    override fun serialize(encoder: Encoder, value: Price) {
        encoder.encodeFixedPoint(value.rawValue, 4)
    }

    override fun deserialize(decoder: Decoder): Price {
        return Price(decoder.decodeFixedPoint(4, "Price"))
    }
}
