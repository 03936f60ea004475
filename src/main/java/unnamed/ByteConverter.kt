package unnamed

/*
 * ByteConverter: the tree's name for kotlin-stdlib's text and byte-text functions (StringsKt,
 * R8-merged): parsing numbers, repeating and replacing, and UTF-8 encoding and decoding. Each
 * member hands on to the stdlib function its callers use; a radix or a count comes first, and a
 * trailing mask is the stdlib's default mask (bit 2 leaves throwOnInvalidSequence at false).
 */
object ByteConverter {
    @JvmStatic fun toIntOrNull(radix: Int, text: String): Int? = text.toIntOrNull(radix)

    @JvmStatic fun toLongOrNull(radix: Int, text: String): Long? = text.toLongOrNull(radix)

    /** The stdlib's String.equals(other, ignoreCase). */
    @JvmStatic fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic fun equalsIgnoreCase(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic fun repeat(count: Int, text: CharSequence): String = text.repeat(count)

    @JvmStatic fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)

    @JvmStatic fun encodeToBytes(text: String): ByteArray = text.encodeToByteArray()

    @JvmStatic fun toBytes(text: String): ByteArray = text.encodeToByteArray()

    @JvmStatic fun encodeAscii(text: String): ByteArray = text.encodeToByteArray()

    @JvmStatic fun decodeText(bytes: ByteArray): String = bytes.decodeToString()

    /** The UTF-8 text of bytes[startIndex, endIndex). */
    @JvmStatic fun decodeRange(startIndex: Int, bytes: ByteArray, endIndex: Int, mask: Int): String =
        bytes.decodeToString(startIndex, endIndex)

    /** A box's four-character type, bytes[startIndex, endIndex) as text. */
    @JvmStatic fun readFourCc(startIndex: Int, bytes: ByteArray, endIndex: Int, mask: Int): String =
        bytes.decodeToString(startIndex, endIndex)
}
