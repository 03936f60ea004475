package com.sydelio.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * Rewrites a `"type"` value that holds a dotted, fully qualified name into its last segment
 * before the wrapped serializer decodes the object.
 */
class LegacyTypeNameSerializer<T>(serializer: KSerializer<T>) : JsonTransformingSerializer<T>(serializer) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Arrays and primitives reach the wrapped serializer unchanged.
        if (element !is JsonObject) return element
        val typeElement = element["type"]
        // A missing, null or non-string "type" also passes through untouched.
        val typeName = (typeElement as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return element
        // "com.example.Event.Added" → "Added"
        if ('.' !in typeName) return element
        val variantName = typeName.substringAfterLast('.')
        // Map addition keeps all other keys; the right-hand pair replaces "type".
        return JsonObject(element + ("type" to JsonPrimitive(variantName)))
    }

    private companion object {
        @Deprecated("Legacy discriminator key")
        const val DISCRIMINATOR = "type"
    }
}
