package unnamed

/** kotlin's CharSequence.contains(other, ignoreCase), as ActionCallback3 kind 13 calls it. */
object StringMatching {
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
