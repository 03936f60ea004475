/*
 * Connects to a classic Bluetooth printer through the raw-port hooks. prepare checks that an
 * adapter exists and is on, and establishLink does nothing. initialize resolves the device from
 * the identifier, connects an RFCOMM socket and starts a daemon thread that copies incoming bytes
 * into byteBuffer. The read functions only take from that buffer, while writes go straight to the
 * socket's output stream. release clears socket before closing it, which stops the reader thread,
 * and then empties the buffer.
 */
package com.starmicronics.stario10.internal.rawport

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.util.Range
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.MacAddressUtils
import java.util.UUID
import kotlin.concurrent.thread

/**
 * A classic Bluetooth printer reached over its serial port profile (RFCOMM). The identifier is the
 * printer's MAC address; received bytes are buffered until read.
 */
internal class BluetoothPort(identifier: String, private val context: Context) : AbstractRawPort(identifier) {
    /**
     * This is null while the port is closed. The reader thread compares it by identity with the
     * socket it was started for.
     */
    private var socket: BluetoothSocket? = null

    private val byteBuffer = BoundedBuffer<Byte>()

    override val interfaceType: InterfaceType get() = InterfaceType.Bluetooth

    override val deviceNames: List<String>
        get() = listOf(portIdentifier, normalizeIdentifier(portIdentifier))

    override fun prepare() {
        // The safe cast means a missing Bluetooth service yields a null adapter. That case gets
        // the same BluetoothUnavailable error as a disabled adapter.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            throw logged(
                StarIO10IllegalHostDeviceStateException(
                    StarIO10ErrorMessage.BluetoothUnavailable.message,
                    StarIO10ErrorCode.BluetoothUnavailable
                )
            )
        }
    }

    /**
     * There is no separate link step, because the socket is connected in initialize.
     */
    override fun establishLink(timeout: Int) {
    }

    override fun initialize(timeout: Int) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = try {
            // getRemoteDevice rejects a malformed address. Any failure here is reported as
            // DeviceNotFound.
            adapter.getRemoteDevice(MacAddressUtils.insertColons(normalizeIdentifier(portIdentifier)))
        } catch (e: Exception) {
            throw logged(StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message))
        }
        // created holds the socket before connect, so it can be closed if the connect fails.
        var created: BluetoothSocket? = null
        try {
            val sock = device.createRfcommSocketToServiceRecord(serialPortUuid)
            created = sock
            sock.connect()
            // The socket is published only after connect succeeds, and the reader thread is
            // started for exactly that socket.
            socket = sock
            thread(isDaemon = true) {
                val data = ByteArray(1024)
                try {
                    // Once release sets socket to null or to another socket, the loop ends after
                    // the current read. Closing the socket makes a blocked read throw, and the
                    // empty catch absorbs that.
                    while (socket === sock) {
                        val n = sock.inputStream.read(data)
                        if (n < 0) break
                        // Only the n bytes actually read are copied. For example, 5 arriving bytes
                        // add the first 5 of the 1024-byte array.
                        byteBuffer.addAll(data.copyOfRange(0, n).asList())
                    }
                } catch (_: Exception) {
                }
            }
        } catch (e: Exception) {
            // The socket is closed unless it had already become the port's socket. Every failure
            // is then reported as OpenFailed.
            if (socket !== created) {
                try {
                    created?.close()
                } catch (_: Exception) {
                }
            }
            throw logged(StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message))
        }
    }

    override fun release() {
        // socket is cleared before close so the reader loop stops. Close errors are ignored, and
        // the buffer is emptied so that bytes from this connection are not read after a reopen.
        val sock = socket
        socket = null
        try {
            sock?.close()
        } catch (_: Exception) {
        }
        byteBuffer.clear()
    }

    override fun writeToDevice(data: List<Byte>, timeout: Int) {
        // Writing while closed fails with WriteFailed instead of a null error.
        val sock = socket ?: throw logged(StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message))
        try {
            sock.outputStream.write(data.toByteArray())
            sock.outputStream.flush()
        } catch (e: Exception) {
            throw logged(StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message))
        }
    }

    override fun readExactly(size: Int): List<Byte> = byteBuffer.take(size).toList()

    /**
     * Unlike readExactly, this peeks, so the bytes stay in the buffer for a later read.
     */
    override fun readAvailable(size: Int): List<Byte> = byteBuffer.peek(size).toList()

    override fun readRangeFromDevice(range: Range<Int>): List<Byte> = byteBuffer.takeRange(range).toList()

    /**
     * It returns the exception it was given, so callers can write throw logged(...) in one
     * expression.
     */
    private fun <E : Exception> logged(e: E): E {
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
        return e
    }

    companion object {
        /**
         * This is the standard Bluetooth Serial Port Profile UUID.
         */
        private val serialPortUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
