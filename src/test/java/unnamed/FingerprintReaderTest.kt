/*
 * Checks that FingerprintReader.decodeImage refuses packets that are short, carry a bad checksum,
 * have a foreign command or report a failure status. It also checks that a raw image's width and
 * height come from its payload byte count. The packet helper builds each case as a 12-byte header
 * followed by a zeroed payload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's packets as FingerprintReader.decodeImage takes them: which it refuses, and how a raw image is sized. */
@RunWith(RobolectricTestRunner::class)
class FingerprintReaderTest {
    private val reader = FingerprintReader(CoroutineScope(Dispatchers.Unconfined))

    private fun packet(payload: Int, command: Int = FmsPackets.GET_IMAGE, status: Int = 0): ByteArray {
        // Byte 1 holds the command, bytes 6 to 8 the payload length low byte first, and byte 10
        // the status. For example, 86688 (0x0152A0) is written as A0, 52, 01.
        val header = byteArrayOf(0, command.toByte(), 0, 0, 0, 0, payload.toByte(), (payload shr 8).toByte(), (payload shr 16).toByte(), 0, status.toByte(), 0)
        // The checksum is the low byte of the unsigned sum of the first 11 header bytes.
        header[11] = header.take(11).sumOf { it.toInt() and 0xff }.toByte()
        return header + ByteArray(payload)
    }

    @Test
    fun shortBrokenForeignAndFailedPacketsAreDropped() {
        // Eleven bytes fall one short of a header.
        assertNull(reader.decodeImage(ByteArray(11)))
        // The stored checksum is raised by one, so it no longer matches the sum.
        assertNull(reader.decodeImage(packet(100).also { it[11] = (it[11] + 1).toByte() }))
        assertNull(reader.decodeImage(packet(100, command = 0x05)))
        assertNull(reader.decodeImage(packet(100, status = 0x08)))
    }

    @Test
    fun aRawImageIsSizedByItsByteCount() {
        fun size(bytes: Int) = reader.decodeImage(packet(bytes))!!.let { it.width to it.height }
        assertEquals(252 to 330, size(252 * 330))
        // A quarter of the 300 by 400 bytes is expected to give half of each side.
        assertEquals(150 to 200, size(300 * 400 / 4))
        assertEquals(258 to 336, size(86688))
        assertEquals(129 to 168, size(1000))
        // A length past the packet's end is cut to the bytes it has.
        assertEquals(126 to 165, reader.decodeImage(packet(20790).copyOf(12 + 20790).also { it[8] = 1; it[11] = (it[11] + 1).toByte() })!!.let { it.width to it.height })
    }
}
