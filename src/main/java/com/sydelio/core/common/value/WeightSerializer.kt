/*
 * Serializes Weight as a string-kind primitive named by the class's qualified name. Both
 * directions pass the raw Long through FixedPointCoding with Weight.DECIMALS, so they share one
 * scale, and decode also receives the type name "Weight".
 */
package com.sydelio.core.common.value

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer as ReadableSource
import unnamed.FixedPointCoding

object WeightSerializer : ReadableSource<Weight> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = Weight::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun serialize(encoder: Encoder, value: Weight) {
        FixedPointCoding.encode(encoder, value.rawValue, Weight.DECIMALS)
    }

    override fun deserialize(decoder: Decoder): Weight {
        return Weight(FixedPointCoding.decode(decoder, Weight.DECIMALS, "Weight"))
    }
}
