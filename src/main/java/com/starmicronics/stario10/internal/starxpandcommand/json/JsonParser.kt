/*
 * Turns JSON text into plain Kotlin values: kotlinx.serialization parses it into a tree, and
 * toValue maps that tree recursively. Malformed text throws from the parser.
 */
package com.starmicronics.stario10.internal.starxpandcommand.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Reads JSON text into maps, lists, strings, numbers, booleans and nulls.
 */
internal class JsonParser {
    fun parseValue(json: String): Any? = toValue(Json.parseToJsonElement(json))

    private fun toValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.mapValues { toValue(it.value) }
        is JsonArray -> element.map { toValue(it) }
        is JsonPrimitive -> when {
            // Quoted values stay strings, so "1" does not become a number. Unquoted ones are tried
            // as boolean, then Long, then Double: 1 gives a Long and 1.5 a Double.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
        }
    }
}
