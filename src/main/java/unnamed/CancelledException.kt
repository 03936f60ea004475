/*
 * A CancellationException subtype that only carries a message.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancelledException(message: String) : CancellationException(message)
