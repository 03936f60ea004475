package com.starmicronics.stario10.internal.util

internal object ByteArrayUtil {
    /**
     * Splits data into pieces of size bytes; only the last piece may be shorter. Empty data gives
     * no pieces.
     */
    fun chunk(data: ByteArray, size: Int): List<ByteArray> =
        (data.indices step size).map { data.copyOfRange(it, minOf(it + size, data.size)) }
}
