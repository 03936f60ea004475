/*
 * Represents a failed check whose outcome depends on the VerificationMode. In STRICT mode
 * computeValue throws a prepared StrictModeException. In LOG mode it logs the message and the
 * value at debug level and returns null. In QUIET mode it returns null silently. The exception is
 * built eagerly in the constructor, so its stack trace is captured where the result was created,
 * not where it is read.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.VerificationMode;
import kotlin.collections.ArraysKt;

public final class InvalidResult2 extends CommonUtils {
  public final Object value;
  public final String message;
  public final VerificationMode mode;
  public final StrictModeException error;
  public InvalidResult2(Object value, String message, ThemeTokens tokens, VerificationMode mode) {
    this.value = value;
    this.message = message;
    this.mode = mode;
    // The exception message joins the text and the value, e.g. "bad" and 5 give "bad value: 5".
    StrictModeException exception = new StrictModeException((new StringBuilder(message)).append(" value: ").append(value).toString());
    StackTraceElement[] stackTrace = exception.getStackTrace();
    stackTrace.getClass();
    exception.setStackTrace((StackTraceElement[]) ArraysKt.D0(stackTrace, 2).toArray(new StackTraceElement[0]));
    this.error = exception;
  }
  @Override
  public final Object computeValue() {
    try {
      switch (this.mode) {
      case STRICT:
        throw this.error;
        case LOG:
            Log.d("s7a", (new StringBuilder(this.message)).append(" value: ").append(this.value).toString());
            return null;
        case QUIET:
            return null;
        default:
        // A mode outside the three known ones is treated as an internal error.
        XmlValueRules.throwInternalError();
        return null;
      }
    } catch (Throwable ex) {
    // Every throwable, the STRICT exception included, leaves unwrapped and unchanged through
    // rethrow.
    throw rethrow(ex);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
