/*
 * Drives ScaleReader against local TCP peers: ScaleIndicatorStandIn serving given frames, a port
 * with nothing listening, and a thread that answers late. reader.connect emits ScaleState values
 * and readings into a flow collector, and each test collects the whole flow with toList, so
 * connect must return for a test to finish. A reading is either a ValidResult with the weight text
 * and a stable flag, or an InvalidResult with a message. The 0.5 in ScaleSettings is the tolerance
 * the ENQ test relies on.
 */
package com.sydelio.hardware.scale

import com.sydelio.core.model.ScaleProtocol
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.InvalidResult
import unnamed.ScaleSettings
import unnamed.ScaleState
import unnamed.ValidResult

class ScaleReaderTest {
    private fun read(protocol: ScaleProtocol, vararg frames: String): List<Any> =
        ScaleIndicatorStandIn(frames.toList()).use { scale ->
            val reader = ScaleReader(ScaleSettings("127.0.0.1", scale.port, protocol, 0.5), Dispatchers.IO)
            // toList blocks until connect returns.
            val states = runBlocking { flow { reader.connect(this) }.toList() }
            // The reading flow (ScaleConnectionFlow) announces the query, then the connection.
            assertEquals(listOf(ScaleState.Querying, ScaleState.Reconnecting), states.take(2))
            states.drop(2)
        }

    @Test
    fun aScaleThatCantBeReachedEndsTheReadWithAnError() {
        // A server socket is opened only to get a free port and closed at once, so nothing is
        // listening when the reader connects.
        val port = java.net.ServerSocket(0).use { it.localPort }
        val reader = ScaleReader(ScaleSettings("127.0.0.1", port, ScaleProtocol.MT_SICS, 0.5), Dispatchers.IO)
        // Only Querying comes before the error; Reconnecting is emitted only once a connection is
        // made.
        assertEquals(
            listOf(ScaleState.Querying, ScaleState.Error("Timed out connecting to scale")),
            runBlocking { flow { reader.connect(this) }.toList() },
        )
    }

    /** A frame may take longer than a connect try (retryDelay): the read waits up to its deadline. */
    @Test
    fun aScaleSlowerThanAConnectTryIsStillRead() {
        // The server socket stays open for the whole test, so the reader's connect succeeds.
        java.net.ServerSocket(0).use { server ->
            val reader = ScaleReader(ScaleSettings("127.0.0.1", server.localPort, ScaleProtocol.MT_SICS, 0.5), Dispatchers.IO)
            Thread {
                // Reads until the reader's request ends in a carriage return or the stream closes,
                // then answers.
                server.accept().use { socket ->
                    while (socket.getInputStream().read() !in listOf(-1, '\r'.code)) Unit
                    // Answers half a second after retryDelay has passed, later than a connect try
                    // lasts; the reader must still wait for the frame.
                    Thread.sleep(reader.retryDelay.inWholeMilliseconds + 500)
                    socket.getOutputStream().write("S S      12.55 kg\r\n".toByteArray())
                    // Blocks until the reader closes the socket or sends more, keeping the
                    // connection open until then.
                    socket.getInputStream().read()
                }
            }.apply { isDaemon = true; start() }
            assertEquals(
                listOf(ScaleState.Querying, ScaleState.Reconnecting, ValidResult("12.55", true)),
                runBlocking { flow { reader.connect(this) }.toList() },
            )
        }
    }

    /**
     * For each protocol, the first frame reads as unstable and the second as stable.
     */
    @Test
    fun readsUntilTheIndicatorReportsAStableWeight() {
        // SMA: the frame with M after G is unstable; the frame with G alone is stable.
        assertEquals(
            listOf(ValidResult("1234.5", false), ValidResult("1236.0", true)),
            read(ScaleProtocol.SMA, "\n 1GM     1234.5lb \r", "\n 1G      1236.0lb \r"),
        )
        // MT_SICS: "S D" is unstable and "S S" is stable.
        assertEquals(
            listOf(ValidResult("12.50", false), ValidResult("12.55", true)),
            read(ScaleProtocol.MT_SICS, "S D      12.50 kg\r\n", "S S      12.55 kg\r\n"),
        )
    }

    /**
     * ENQ frames carry no stability mark, so the reader decides stability from time and tolerance.
     */
    @Test
    fun enqWeightIsStableOnlyAfterStayingWithinToleranceForThreeSeconds() {
        // Taken before the read, to check at the end that at least three seconds passed.
        val start = System.nanoTime()
        val readings = read(ScaleProtocol.ENQ, "\u0002  100.0 lb\r\n", "\u0002  140.0 lb\r\n", "\u0002  140.2 lb\r\n")
        assertEquals(ValidResult("100.0", false), readings.first())
        // The final weight is 140.2, which is 0.2 from 140.0, within 0.5, so the three seconds run
        // on from the jump to 140.0.
        assertEquals(ValidResult("140.2", true), readings.last())
        // The jump to 140.0 restarts the three seconds; 140.2 is within the 0.5 tolerance.
        assertTrue(readings.dropLast(1).all { it == ValidResult((it as ValidResult).weight, false) })
        // Three seconds in nanoseconds; a stable result can't come sooner.
        assertTrue(System.nanoTime() - start >= 3_000_000_000L)
    }

    /**
     * The first two cases use a stable frame, so only the number decides whether the reading is
     * accepted.
     */
    @Test
    fun negativeOrGarbledReadingIsRefused() {
        assertEquals(
            listOf(InvalidResult("Scale reads a negative weight: -3.20")),
            read(ScaleProtocol.MT_SICS, "S S     -3.20 kg\r\n"),
        )
        // Negative zero is accepted as 0.00 and stays stable; only weights below zero are refused.
        assertEquals(listOf(ValidResult("0.00", true)), read(ScaleProtocol.MT_SICS, "S S     -0.00 kg\r\n"))
        // A number that does not parse gives an InvalidResult, not a ValidResult, even in a stable
        // frame.
        assertEquals(
            listOf(InvalidResult("Scale sent an unreadable reading: 53 20 53 20 31 2e 32 2e 33 20 6b 67 0d 0a")),
            read(ScaleProtocol.MT_SICS, "S S 1.2.3 kg\r\n"),
        )
    }
}
