package com.sydelio.hardware.scale

import com.sydelio.core.model.ScaleProtocol
import co.touchlab.kermit.Logger
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.BooleanHolder
import unnamed.Counter2
import unnamed.ConnectionPlan
import unnamed.InvalidResult
import unnamed.ScaleConnectionFlow
import unnamed.ScaleSettings
import unnamed.ScaleState
import unnamed.ValidResult
import unnamed.ScaleReading
import unnamed.WeightParser

/**
 * Reads the weight from a scale indicator over TCP (config.hostname:config.port) in the
 * indicator's protocol: ENQ (one 0x05 byte asks for a weight frame), SMA ("W" asks for a frame
 * whose fourth status character is 'M' while the scale moves) or MT-SICS ("SI" answers
 * "S S <weight> <unit>" when stable and "S D ..." while moving). ENQ frames carry no motion
 * status, so a weight counts as stable once it has stayed within config.motionTolerance for
 * [enqSteadyTime].
 *
 * [connect] emits the read's progress (ScaleState.Querying, then Reconnecting once connected)
 * and every reading as a [ScaleReading]; it ends after the first stable weight, after a
 * refused (negative or unreadable) reading, when [responseTimeout] passes, or with
 * ScaleState.Error when a connection can't be made within [pollInterval].
 */
class ScaleReader(
    val config: ScaleSettings,
    val dispatcher: CoroutineDispatcher,
) {
    val responseTimeout = 10.seconds
    /**
     * How long one connection attempt may take (ScaleConnectionFlow). A chosen value, not the
     * first commit's (it gives none): 1 s, so that a loaded machine still reaches a loopback scale.
     */
    val pollInterval = 1.seconds
    /**
     * The pause between two frame requests over a connection. A chosen value, not the first
     * commit's (it gives none): the 250 ms of the earlier rewrite.
     */
    val frameInterval = 250.milliseconds
    val enqSteadyTime = 3.seconds

    @Volatile
    private var socket: Socket? = null

    /**
     * The pause before another connection try, and how long one try may take (the flow's
     * ConnectionPlan.connectTimeout). A chosen value, not the first commit's (it gives none).
     */
    val retryDelay = 500.milliseconds
    val logger = Logger.withTag("ScaleReader")

    /** The reading flow: the first commit's ScaleConnectionFlow (connect, read, reconnect). */
    suspend fun connect(collector: FlowCollector<Any>) = ScaleConnectionFlow(this).collect(collector)

    /**
     * Reads weights over [connection] until a stable weight, a refused reading or [deadline]
     * (true: the read is done), or until the scale closes the link or sends no frame before the
     * deadline (false: reconnect, and the next call ends on the deadline).
     */
    suspend fun collectWeights(collector: FlowCollector<ScaleState>, connection: Socket, plan: ConnectionPlan, deadline: TimeSource.Monotonic.ValueTimeMark): Boolean {
        socket = connection
        val protocol = plan.stages.first()
        // A frame may take what is left of the read's deadline (responseTimeout).
        connection.soTimeout = (-deadline.elapsedNow()).inWholeMilliseconds.coerceAtLeast(1).toInt()
        var settling = Settling.Moving
        var steadyWeight: Double? = null
        var steadySince = TimeSource.Monotonic.markNow()
        while (true) {
            if (deadline.hasPassedNow()) {
                collector.emit(InvalidResult("Timed out waiting for a stable weight"))
                return true
            }
            val frame = try {
                withContext(dispatcher) {
                    connection.getOutputStream().apply { write(request(protocol)); flush() }
                    readResponse(connection.getInputStream())
                }
            } catch (e: IOException) {
                logger.w { "Scale link lost: ${e.message}" }
                null
            } ?: return false
            // An SMA frame starts with five status characters (status, range digit, gross or
            // net, motion, reserved) before the weight field.
            val text = String(frame, Charsets.US_ASCII).trimStart('\n', '\r')
            val start = if (protocol == ScaleProtocol.SMA) minOf(5, text.length) else 0
            val match = WeightParser.NUMBER_PATTERN.find(text, start)
            if (match == null) {
                collector.emit(InvalidResult("Scale sent an unreadable reading: " + WeightParser.formatBytes(frame)))
                return true
            }
            val stable: Boolean? = when (protocol) {
                ScaleProtocol.SMA -> text.getOrNull(3) != 'M'
                ScaleProtocol.MT_SICS -> text.trim().startsWith("S S")
                ScaleProtocol.ENQ -> {
                    val weight = match.groupValues[2].toDouble()
                    val previous = steadyWeight
                    if (previous == null || Math.abs(weight - previous) > config.motionTolerance) {
                        steadyWeight = weight
                        steadySince = TimeSource.Monotonic.markNow()
                        settling = if (previous == null) Settling.Confirming else Settling.Moving
                    } else if (steadySince.elapsedNow() >= enqSteadyTime) {
                        settling = Settling.Settled
                    } else {
                        settling = Settling.Confirming
                    }
                    settling == Settling.Settled
                }
            }
            val result = WeightParser.parseScaleReading(match, stable)
            collector.emit(result)
            if (result !is ValidResult || result.stable == true) return true
            delay(frameInterval)
        }
    }

    fun disconnect() {
        socket?.close()
        socket = null
    }

    private fun request(protocol: ScaleProtocol): ByteArray = when (protocol) {
        ScaleProtocol.ENQ -> byteArrayOf(5)
        ScaleProtocol.SMA -> "\nW\r".toByteArray(Charsets.US_ASCII)
        ScaleProtocol.MT_SICS -> "SI\r\n".toByteArray(Charsets.US_ASCII)
    }

    /** Reads one frame; null when the indicator closed the connection before sending any byte. */
    suspend fun readResponse(input: InputStream): ByteArray? {
        val buffer = ByteArray(64)
        val scaleState = Counter2()
        val previousReading = BooleanHolder()
        val currentReading = BooleanHolder()
        runCollectWeights(buffer, scaleState, input, previousReading, this, currentReading)
        return if (scaleState.count == 0) null else buffer.copyOf(scaleState.count)
    }
}

private suspend fun runCollectWeights(
    buffer: ByteArray,
    counter: Counter2,
    reader: InputStream,
    flagA: BooleanHolder,
    scale: ScaleReader,
    flagB: BooleanHolder,
) {
    // Reads go into the unfilled tail of the buffer. The loop ends on end of stream (flagA), a
    // complete frame (flagB), or a full buffer, which leaves both flags untouched.
    while (counter.count < buffer.size) {
        val bytesRead = reader.read(
            buffer,
            counter.count,
            buffer.size - counter.count
        )
        // A negative count marks end of stream, and the counter keeps the bytes already read.
        if (bytesRead < 0) {
            flagA.value = true
            break
        }
        val total = counter.count + bytesRead
        counter.count = total
        val protocol: ScaleProtocol = scale.config.protocol
        val handled = when (protocol) {
            ScaleProtocol.SMA -> {
                // An SMA frame counts as complete once 20 bytes are buffered or a carriage return
                // appears anywhere in the buffer, which is rescanned from the start on every read.
                total >= 20 || (0..<total).any { idx -> buffer[idx] == '\r'.code.toByte() }
            }

            // A buffer holding only terminators is not complete, so reading continues until a
            // terminator follows some non-terminator data.
            ScaleProtocol.ENQ -> {
                var idx = 0
                // Skip leading terminators, then look for the terminator that ends the frame
                while (idx < total && isEnqTerminator(buffer[idx])) idx++
                while (idx < total && !isEnqTerminator(buffer[idx])) idx++
                idx < total
            }

            // For MT_SICS, either a carriage return or a line feed anywhere in the buffer ends the
            // frame.
            ScaleProtocol.MT_SICS -> {
                (0..<total).any { idx -> buffer[idx] == '\r'.code.toByte() } ||
                    (0..<total).any { idx -> buffer[idx] == '\n'.code.toByte() }
            }
        }
        if (handled) { flagB.value = true; break }
    }
}

private fun isEnqTerminator(value: Byte): Boolean =
    value == '\r'.code.toByte() || value == '\n'.code.toByte() ||
        value == 3.toByte() || value == 4.toByte()

