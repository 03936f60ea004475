package com.sydelio.hardware.scale

import com.sydelio.core.model.ScaleProtocol
import java.io.InputStream
import java.net.InetSocketAddress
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
import unnamed.InvalidResult
import unnamed.ScaleSettings
import unnamed.ValidResult
import unnamed.ValidationResult2
import unnamed.WeightParser

/**
 * Reads the weight from a scale indicator over TCP (config.hostname:config.port) in the
 * indicator's protocol: ENQ (one 0x05 byte asks for a weight frame), SMA ("W" asks for a frame
 * whose fourth status character is 'M' while the scale moves) or MT-SICS ("SI" answers
 * "S S <weight> <unit>" when stable and "S D ..." while moving). ENQ frames carry no motion
 * status, so a weight counts as stable once it has stayed within config.motionTolerance for
 * [enqSteadyTime].
 *
 * [connect] emits every reading as a [ValidationResult2] and ends after the first stable
 * weight, after a refused (negative or unreadable) reading, or when [responseTimeout] passes.
 */
class ScaleReader(
    val config: ScaleSettings,
    val dispatcher: CoroutineDispatcher,
) {
    val responseTimeout = 10.seconds
    val pollInterval = 250.milliseconds
    val enqSteadyTime = 3.seconds

    @Volatile
    private var socket: Socket? = null

    suspend fun connect(collector: FlowCollector<Any>) {
        val deadline = TimeSource.Monotonic.markNow() + responseTimeout
        val connection = withContext(dispatcher) {
            Socket().also {
                it.connect(InetSocketAddress(config.hostname, config.port), responseTimeout.inWholeMilliseconds.toInt())
                it.soTimeout = responseTimeout.inWholeMilliseconds.toInt()
            }
        }
        socket = connection
        try {
            var settling = Settling.Moving
            var steadyWeight: Double? = null
            var steadySince = TimeSource.Monotonic.markNow()
            while (true) {
                if (deadline.hasPassedNow()) {
                    collector.emit(InvalidResult("Timed out waiting for a stable weight"))
                    return
                }
                val frame = withContext(dispatcher) {
                    connection.getOutputStream().apply { write(request()); flush() }
                    readResponse(connection.getInputStream())
                }
                if (frame == null) {
                    collector.emit(InvalidResult("Scale closed the connection"))
                    return
                }
                // An SMA frame starts with five status characters (status, range digit, gross or
                // net, motion, reserved) before the weight field.
                val text = String(frame, Charsets.US_ASCII).trimStart('\n', '\r')
                val start = if (config.protocol == ScaleProtocol.SMA) minOf(5, text.length) else 0
                val match = WeightParser.NUMBER_PATTERN.find(text, start)
                if (match == null) {
                    collector.emit(InvalidResult("Scale sent an unreadable reading: " + WeightParser.formatBytes(frame)))
                    return
                }
                val stable: Boolean? = when (config.protocol) {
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
                if (result !is ValidResult || result.stable == true) return
                delay(pollInterval)
            }
        } finally {
            disconnect()
        }
    }

    fun disconnect() {
        socket?.close()
        socket = null
    }

    private fun request(): ByteArray = when (config.protocol) {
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

