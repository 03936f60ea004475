package unnamed

/**
 * Base error that reports where in the decoded input it occurred.
 *
 * @property path The path to the value that was decoded.
 * @property message The error message.
 */
abstract class PathError(
    final override val message: String,
    private val path: PathSegments,
) : DecodingException(message, null) {

    private val hasLine = true
    private val hasColumn = true

    final override val cause: Throwable?
        get() = null

    final override fun toString(): String {
        val segments = path.segments
        val pathText = StringBuilder()
        // Segments from index 1 on are type-checked and appended; with fewer than two segments the
        // range is empty.
        for (index in 1..segments.size - 1) {
            if (segments[index] !is PathSegment) throw NoWhenBranchMatchedException()
            pathText.append(segments[index])
        }
        // An empty path prints as "<root>".
        val shownPath = if (pathText.isNotEmpty()) pathText.toString() else "<root>"
        // Both flags are always true, so line and column always print as 1.
        return "${this::class.simpleName} at $shownPath on line ${if (hasLine) 1 else 0}, " +
            "column ${if (hasColumn) 1 else 0}: $message"
    }
}
