package unnamed

/*
 * StringSearch: the tree's name for kotlin-stdlib's text functions (StringsKt, R8-merged into one
 * holder). Each member hands on to the stdlib function its callers use. A trailing mask is the
 * stdlib's default mask: a set bit leaves that argument at its default (bit 1 the start index,
 * bit 2 ignoreCase). A count comes before the text (drop(1, text)), as the callers give it.
 */
object StringSearch {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun trimmed(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** The first [count] characters (take). */
    @JvmStatic fun truncate(count: Int, text: String): String = text.take(count)

    /** The text split at any of [delimiters], into at most [limit] parts (0: no limit). */
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray, limit: Int): List<String> = text.split(*delimiters, ignoreCase = false, limit = limit)

    @JvmStatic fun lines(text: CharSequence): List<String> = text.lines()

    @JvmStatic fun first(text: CharSequence): Char = text.first()

    @JvmStatic fun getOrNull(text: CharSequence, index: Int): Char? = text.getOrNull(index)

    @JvmStatic fun drop(count: Int, text: String): String = text.drop(count)

    /** The text without its last character. */
    @JvmStatic fun dropLastChar(text: String): String = text.dropLast(1)

    @JvmStatic fun replaceRange(text: CharSequence, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence =
        text.replaceRange(startIndex, endIndex, replacement)

    @JvmStatic fun indexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)

    @JvmStatic fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int = indexOf(text, char, startIndex, mask)

    @JvmStatic fun indexOfString(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, mask and 4 == 0 && ignoreCase)

    @JvmStatic fun lastIndexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.lastIndexOf(char, if (mask and 2 != 0) text.lastIndex else startIndex)

    @JvmStatic fun lastIndexOfString(text: CharSequence, string: String, startIndex: Int, mask: Int): Int =
        text.lastIndexOf(string, if (mask and 2 != 0) text.lastIndex else startIndex)
}
