/*
 * An IOException for a reset HTTP/2 stream that keeps the ErrorCode and names it in its message.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
