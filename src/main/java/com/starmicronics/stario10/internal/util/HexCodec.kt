package com.starmicronics.stario10.internal.util

/**
 * Bytes as text of two upper-case hex digits each, with no separator.
 */
internal object HexCodec {
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
}
