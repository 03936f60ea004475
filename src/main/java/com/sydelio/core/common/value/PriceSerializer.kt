/*
 * Converts Price to and from a fixed-point string. serialize hands the raw Long to
 * FixedPointCoding with four decimals, and deserialize decodes with the same four and wraps the
 * result in Price.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer as ReadableSource
import unnamed.FixedPointCoding

object PriceSerializer : ReadableSource<Price> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = Price::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: Price) {
        FixedPointCoding.encode(encoder, value.rawValue, 4)
    }

    override fun deserialize(decoder: Decoder): Price {
        return Price(FixedPointCoding.decode(decoder, 4, "Price"))
    }
}
