/*
 * Forwards to android.util.Log, and @JvmStatic lets Java callers reach these methods as plain
 * static methods.
 */
package unnamed

import android.util.Log

/** Writes to the Android log. */
object Logs {
	@JvmStatic
	fun d(tag: String, message: String) {
		Log.d(tag, message)
	}

	@JvmStatic
	fun i(tag: String, message: String) {
		Log.i(tag, message)
	}

	@JvmStatic
	fun w(tag: String, message: String) {
		Log.w(tag, message)
	}

	@JvmStatic
	fun e(tag: String, message: String, cause: Throwable?) {
		Log.e(tag, message, cause)
	}
}
