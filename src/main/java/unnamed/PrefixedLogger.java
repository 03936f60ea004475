/*
 * Wraps android.util.Log and adds an optional prefix to each message. Each level method checks
 * isLoggable against the constructor's tag but writes under the tag the caller passes. Warnings
 * and errors go through SentryLogcatAdapter.
 */
package unnamed;

import android.util.Log;
import io.sentry.android.core.SentryLogcatAdapter;

public final class PrefixedLogger {
	public final String messagePrefix;
	public final String tag;

	public PrefixedLogger(String tag, String prefix) {
		// Rejects tags longer than 23 characters before any logging happens.
		if (tag.length() > 23) {
			throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
		}
		this.tag = tag;
		// An empty prefix is stored as null, so withPrefix returns the message unchanged.
		this.messagePrefix = (prefix == null || prefix.length() <= 0) ? null : prefix;
	}

	public final void debug(String tag, String message) {
		// 3 is Log.DEBUG; the other methods check 2 (VERBOSE), 4 (INFO), 5 (WARN) and 6 (ERROR).
		if (Log.isLoggable(this.tag, 3)) {
			Log.d(tag, withPrefix(message));
		}
	}

	public final void verbose(String tag, String message) {
		if (Log.isLoggable(this.tag, 2)) {
			Log.v(tag, withPrefix(message));
		}
	}

	public final void error(String tag, String message, Exception exc) {
		if (Log.isLoggable(this.tag, 6)) {
			SentryLogcatAdapter.e(tag, withPrefix(message), exc);
		}
	}

	public final void info(String tag, String message) {
		if (Log.isLoggable(this.tag, 4)) {
			Log.i(tag, withPrefix(message));
		}
	}

	public final void warn(String tag, String message) {
		if (Log.isLoggable(this.tag, 5)) {
			SentryLogcatAdapter.w(tag, withPrefix(message));
		}
	}

	public final String withPrefix(String message) {
		String prefix = this.messagePrefix;
		if (prefix == null) {
			return message;
		}
		return prefix.concat(message);
	}
}
