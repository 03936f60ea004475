/*
 * Caches one horizontal position for a text offset, or sums float deltas, depending on the
 * constructor used. computeOffset needs a TextLayoutState source and reuses cachedOffset when the
 * packed key matches; accumulate needs a FloatDeltaHandler source and adds each result to
 * cachedOffset.
 */
package unnamed

class ComputedOffsetCache {

	val source: Any
	var cachedKey: Int
	var cachedOffset = 0f

	constructor(state: TextLayoutState) {
		source = state
		cachedKey = -1
	}

	constructor(lineStart: Int, deltaHandler: FloatDeltaHandler) {
		cachedKey = lineStart
		source = deltaHandler
	}

	fun computeOffset(
		offset: Int,
		contentLine: Boolean,
		writeHorizontalCache: Boolean,
		size: Boolean,
	): Float {
		val state = source as TextLayoutState
		val isAtLineEdge = contentLine && run {
			val line = LayoutLines.lineForOffset(state.textLayoutResult, offset, contentLine)
			offset == state.textLayoutResult.getLineStart(line) ||
					offset == state.getLineEnd(line)
		}
		// The key packs the offset with the line-edge flag and the start/end choice.
		val key = offset.shl(2) + (if (size) (if (isAtLineEdge) 0 else 1) else (if (isAtLineEdge) 2 else 3))

		// For example, offset 5 not at a line edge with size true gives key 5*4+1 = 21, which is a
		// hit only if the last stored call made the same key.
		if (cachedKey == key) return cachedOffset

		val result = if (size) state.getLineStartHorizontal(offset, contentLine) else state.getLineEndHorizontal(offset, contentLine)

		// Only one entry is held, so each stored result replaces the previous one.
		if (writeHorizontalCache) {
			cachedKey = key
			cachedOffset = result
		}
		return result
	}

	suspend fun accumulate(data: Float) {
		val result = (source as FloatDeltaHandler).invoke(data)
		cachedOffset += result
	}
}
