/*
 * Static helpers for Java callers: the throw helpers always throw a standard exception, and the
 * rest build messages, round, or check a condition.
 */
package unnamed

import kotlin.math.roundToInt

/** Throws the standard exceptions. */
object ErrorHelpers {
	@JvmStatic
	fun throwIllegalState(message: String) {
		throw IllegalStateException(message)
	}

	@JvmStatic
	fun throwIndexOutOfBounds(message: String) {
		throw IndexOutOfBoundsException(message)
	}

	@JvmStatic
	fun throwNoSuchElement() {
		throw NoSuchElementException("Collection is empty.")
	}

	/** Rethrows any throwable, checked or not. */
	@JvmStatic
	fun throwUnchecked(cause: Throwable) {
		// Lets Java code raise a checked exception without declaring it, since Kotlin checks none.
		throw cause
	}

	@JvmStatic
	fun throwUninitialized(message: String) {
		throw UninitializedPropertyAccessException(message)
	}
}

object Failures {
	@JvmStatic
	fun throwIllegalArgument(message: String) {
		throw IllegalArgumentException(message)
	}
}

object TextUtil {
	/** prefix followed by the value. */
	@JvmStatic
	fun appendValue(value: Any?, prefix: String): String = prefix + value
}

object MathChecks {
	@JvmStatic
	fun roundToInt(value: Double): Int = value.roundToInt()

	@JvmStatic
	fun checkState(message: String, condition: Boolean) {
		// Throws IllegalStateException with message only when condition is false.
		check(condition) { message }
	}
}

object InlineHelpers {
	/** a·b + c + d, as index arithmetic. */
	@JvmStatic
	fun mulAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d

	/** prefix, index, middle, size: "index = 5  size = 3". */
	@JvmStatic
	fun indexMessage(prefix: String, index: Int, size: Int, middle: String): String = prefix + index + middle + size

	/**
	 * A null value appends the text null.
	 */
	@JvmStatic
	fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String = builder.append(value).append(suffix).toString()
}
