package com.sydelio.core.common.value

import unnamed.ColumnLookup
import unnamed.Decoder
import unnamed.Encoder
import unnamed.Priority2
import unnamed.ReadableSource
import unnamed.decodeFixedPoint
import unnamed.encodeFixedPoint

object PriceVariableValueSerializer : ReadableSource<PriceVariableValue> {
    override val descriptor = ColumnLookup.primitiveDescriptor(
        serialName = PriceVariableValue::class.qualifiedName!!,
        kind =  Priority2.URGENT,
    )

    override fun serialize(encoder: Encoder, value: PriceVariableValue) {
        // Both directions use PriceVariableValue.DECIMALS rather than a literal, so the wire scale
        // always follows the class constant.
        encoder.encodeFixedPoint(value.rawValue, PriceVariableValue.DECIMALS)
    }

    override fun deserialize(decoder: Decoder): PriceVariableValue {
        return PriceVariableValue(decoder.decodeFixedPoint(PriceVariableValue.DECIMALS, "PriceVariableValue"))
    }
}
