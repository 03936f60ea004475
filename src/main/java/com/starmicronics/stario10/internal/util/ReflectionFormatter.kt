/*
 * Turns objects into readable text or maps by reflection, writes and reads little-endian length
 * prefixes, and splits byte arrays into chunks. formatValue is the hub of the text side: it
 * recurses through maps, arrays and collections via formatMap and formatCollection and prints
 * bytes as two hex digits. formatFields and toMap both walk the non-static fields declared by the
 * instance's runtime class. The length encoders clamp negative sizes to zero, and the decoders
 * return 0 when given too few bytes.
 */
package com.starmicronics.stario10.internal.util

import java.lang.reflect.Modifier

class ReflectionFormatter {

    internal companion object Helper {

        /**
         * Covers only fields declared by the runtime class itself, not inherited ones;
         * accessibility is forced so private fields can be read, and unlike formatFields any
         * exception from get propagates.
         */
        fun toMap(instance: Any): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            for (it in instance::class.java.declaredFields) {
                if (!Modifier.isStatic(it.modifiers)) {
                    it.isAccessible = true
                    map[it.name] = it.get(instance)
                }
            }
            return map
        }

        /**
         * Reads a little-endian 32-bit length from the first four bytes, or 0 if there are fewer.
         */
        fun decodeLength4(data: List<Byte>): Int {
            if (data.count() < 4) {
                return 0
            }
            val len0 = data[0].toInt() and 0xFF
            val len1 = (data[1].toInt() and 0xFF) shl 8
            val len2 = (data[2].toInt() and 0xFF) shl 16
            val len3 = (data[3].toInt() and 0xFF) shl 24
            // Bytes 0x10 0x27 0x00 0x00 give 16 + 9984 = 10000; a last byte of 0x80 or more yields
            // a negative Int.
            return len0 + len1 + len2 + len3
        }

        /**
         * Lowest byte first, so 300 (0x12C) becomes 0x2C 0x01 0x00 0x00; negative sizes encode as
         * zero.
         */
        fun encodeLength4(size: Int): List<Byte> {
            var len = size
            if (len < 0) {
                len = 0
            }

            return listOf(
                (len and 0xFF).toByte(),
                ((len ushr 8) and 0xFF).toByte(),
                ((len ushr 16) and 0xFF).toByte(),
                ((len ushr 24) and 0xFF).toByte(),
            )
        }

        /**
         * Little-endian, result in 0..65535; 0xFF 0x00 gives 255.
         */
        fun decodeLength2(data: List<Byte>): Int {
            if (data.count() < 2) {
                return 0
            }

            val len0 = data[0].toInt() and 0xFF
            val len1 = (data[1].toInt() and 0xFF) shl 8
            return len0 + len1
        }

        /**
         * Only the low 16 bits are kept, so 65536 encodes as 0x00 0x00 and decodes back to 0.
         */
        fun encodeLength2(size: Int): List<Byte> {
            var len = size
            if (len < 0) {
                len = 0
            }

            return listOf(
                (len and 0xFF).toByte(),
                ((len ushr 8) and 0xFF).toByte(),
            )
        }

        /**
         * Every chunk but the last has chunkSize bytes: 10 bytes with chunkSize 4 give chunks of
         * 4, 4 and 2, and empty data gives an empty list.
         */
        fun chunk(data: ByteArray, chunkSize: Int): List<ByteArray> {
            var index = 0
            val chunks = mutableListOf<ByteArray>()
            while (index < data.count()) {
                var endIndex = index + chunkSize
                if (endIndex > data.count()) {
                    endIndex = data.count()
                }
                val chunk = data.copyOfRange(index, endIndex)
                chunks.add(chunk)
                index += chunkSize
            }

            return chunks
        }

        /**
         * Entries appear as "key : value" separated by ", " in the map's iteration order; an empty
         * map gives "[]".
         */
        fun formatMap(map: Map<*, *>): String {
            val buffer = StringBuilder()
            buffer.append("[")
            var index = 0
            for (item in map.entries) {
                val lhs = item.key
                val rhs = item.value
                buffer.append("${formatValue(lhs)} : ${formatValue(rhs)}")
                if (index != map.size - 1) {
                    buffer.append(", ")
                }
                index++
            }
            buffer.append("]")
            return buffer.toString()
        }

        /**
         * Same bracketed, comma-separated layout as formatMap, with each item formatted by
         * formatValue.
         */
        fun formatCollection(collection: Collection<*>): String {
            val buffer = StringBuilder()
            buffer.append("[")
            collection.forEachIndexed { index, item ->
                buffer.append(formatValue(item))
                if (index != collection.size - 1) {
                    buffer.append(", ")
                }
            }
            buffer.append("]")
            return buffer.toString()
        }

        /**
         * Bytes print as unsigned uppercase hex, so 10 gives "0A" and -1 gives "FF"; primitive
         * arrays are boxed into lists so they format like collections; null reaches the else
         * branch and prints "null"; any Exception during formatting yields "Unknown".
         */
        fun formatValue(value: Any?): String {
            return try {
                val valueString = when (value) {
                    is String -> value
                    is Byte -> "%02X".format(value)
                    is Map<*, *> -> formatMap(value)
                    is Array<*> -> formatCollection(value.asList())
                    is IntArray -> formatCollection(value.asList())
                    is DoubleArray -> formatCollection(value.asList())
                    is FloatArray -> formatCollection(value.asList())
                    is CharArray -> formatCollection(value.asList())
                    is BooleanArray -> formatCollection(value.asList())
                    is LongArray -> formatCollection(value.asList())
                    is ShortArray -> formatCollection(value.asList())
                    is ByteArray -> formatCollection(value.asList())
                    is Collection<*> -> formatCollection(value)
                    else -> value.toString()
                }
                valueString
            } catch (exception: Exception) {
                "Unknown"
            }
        }

        /**
         * A field whose read throws is skipped without output; the ", " separator is added only
         * once the buffer already holds a field.
         */
        fun formatFields(instance: Any): String {
            val buffer = StringBuilder()
            for (it in instance::class.java.declaredFields) {
                if (!Modifier.isStatic(it.modifiers)) {
                    it.isAccessible = true

                    try {
                        val fieldName = it.name
                        val fieldValue = it.get(instance)

                        if (buffer.toString().isNotEmpty()) {
                            buffer.append(", ")
                        }
                        buffer.append("$fieldName : ${formatValue(fieldValue)}")
                    } catch (_: Exception) {
                    }
                }
            }

            return buffer.toString()
        }
    }
}
