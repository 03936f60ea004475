/*
 * Launches a named inflate-writer coroutine on GlobalScope and inflates compressed data chunk by
 * chunk. Each inflated chunk is fed into a checksum and then to a writer.
 */
package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.zip.Checksum
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.GlobalScope

object InflateUtils {
    @JvmField
    val inflateWriterName = CoroutineName("encoder-inflate-writer")

    @JvmStatic
    fun launchInflateWriter(source: qo0, headerFlag: Boolean, context: f92): qo0 =
        eg6.s0(GlobalScope, context.plus(inflateWriterName), 2, ki3(headerFlag, source, null)).b()

    /** Inflates one chunk into [buffer], updates [checksum] and writes the chunk to [wp]. */
    @JvmStatic
    @Throws(DataFormatException::class)
    suspend fun inflateChunk(inflater: Inflater, wp: wp0, buffer: ByteBuffer, checksum: Checksum): Int? {
        (buffer as Buffer).clear()
        val inflated = inflater.inflate(buffer.array(), buffer.position(), buffer.remaining())
        // Zero output while input remains and the stream is unfinished means no progress. This is
        // reported through kt.o, and the method returns null.
        if (inflated <= 0 && !inflater.needsInput() && !inflater.finished()) {
            kt.o("Inflater made no progress.")
            return null
        }
        (buffer as Buffer).position(buffer.position() + inflated)
        (buffer as Buffer).flip()
        // After advancing past the inflated bytes and flipping, the buffer exposes exactly those
        // bytes to the checksum and the writer.
        iw2.g(checksum, buffer)
        j83.k0(wp, buffer)
        return inflated
    }
}
