/*
 * A cancellation exception whose fillInStackTrace stores an empty trace instead of capturing one.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException(
    message: String?
) : CancellationException(message) {
    final override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
