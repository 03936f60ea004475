package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/**
 * Encodes a fixed-point raw value as its exact decimal text: a JSON number in JSON (the back
 * end's numeric columns), a string elsewhere. Decoding accepts a number or a string.
 */
object FixedPointCoding {
    fun encode(encoder: Encoder, raw: Long, decimals: Int) {
        val text = FixedPoint.format(decimals, raw)
        if (encoder is JsonEncoder) encoder.encodeJsonElement(JsonUnquotedLiteral(text)) else encoder.encodeString(text)
    }

    fun decode(decoder: Decoder, decimals: Int, name: String): Long {
        val text = if (decoder is JsonDecoder) (decoder.decodeJsonElement() as JsonPrimitive).content else decoder.decodeString()
        return FixedPoint.parseScaled(decimals, text)
            ?: throw SerializationException("Invalid $name: $text")
    }
}
