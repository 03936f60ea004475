package com.starmicronics.stario10.internal.starxpandcommand.json

/**
 * Writes maps, lists and plain values as compact JSON. Strings are written between quotes as
 * they are: the builders escape their contents beforehand (CommandFormatters.formatString).
 */
internal class JsonEncoder {
    fun encodeObject(value: Any, depth: Int): String =
        (value as Map<*, *>).entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":" + encodeValue(v, depth + 1) }

    fun encodeArray(value: List<*>, depth: Int): String =
        value.joinToString(",", "[", "]") { encodeValue(it, depth + 1) }

    private fun encodeValue(value: Any?, depth: Int): String = when (value) {
        null -> "null"
        is Map<*, *> -> encodeObject(value, depth)
        is List<*> -> encodeArray(value, depth)
        is String -> "\"$value\""
        is Boolean, is Number -> value.toString()
        else -> "\"$value\""
    }
}
