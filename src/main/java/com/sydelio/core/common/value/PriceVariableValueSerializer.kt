/*
 * Serializes PriceVariableValue as a string-kind primitive. Encoding passes the raw Long and
 * PriceVariableValue.DECIMALS to FixedPointCoding, and decoding reads back with the same scale
 * before wrapping the result.
 */
package com.sydelio.core.common.value

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer as ReadableSource
import unnamed.FixedPointCoding

object PriceVariableValueSerializer : ReadableSource<PriceVariableValue> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = PriceVariableValue::class.qualifiedName!!,
        kind =  PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: PriceVariableValue) {
        FixedPointCoding.encode(encoder, value.rawValue, PriceVariableValue.DECIMALS)
    }

    override fun deserialize(decoder: Decoder): PriceVariableValue {
        // Decoding must use the same DECIMALS as encoding, or the raw value would be scaled by a
        // different power of ten.
        return PriceVariableValue(FixedPointCoding.decode(decoder, PriceVariableValue.DECIMALS, "PriceVariableValue"))
    }
}
