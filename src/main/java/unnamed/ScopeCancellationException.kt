/*
 * A CancellationException subtype with an optional message, so kotlinx coroutines treat it as
 * cancellation rather than failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class ScopeCancellationException(message: String?) : CancellationException(message)
