/*
 * Opens a USB device found by the port identifier, claims a printer-class interface (or else an
 * HID or CDC data one), and moves bytes over its bulk IN and OUT endpoints using two asynchronous
 * UsbRequest objects. initialize needs the device that establishLink found, and every transfer
 * needs the connection and request fields that initialize fills; release clears them again. Writes
 * queue the OUT request chunk by chunk and wait on requestWait. Reads go through ensureReadBuffer,
 * which starts one background read on the IN request and blocks until it ends, leaving bytes in
 * readBuffer for the take calls. Both requests share one connection, so each wait loop accepts the
 * other request's completion and keeps waiting.
 */
package com.starmicronics.stario10.internal.rawport

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.util.Range
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.extension.getStarSerialNumber
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.UsbPermissionRequester
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UsbDevicePort(identifier: String, private val context: Context) :
    AbstractRawPort(identifier) {

    companion object {
        /**
         * writeToDevice splits data into 16 KiB pieces, so a 40000-byte write goes out as 16384,
         * 16384 and 7232 bytes.
         */
        private const val WRITE_CHUNK_SIZE = 16 * 1024
        private const val MIN_READ_SIZE = 64
        /**
         * Lowest wait in milliseconds for each write chunk, so a chunk still gets 100 ms after the
         * overall timeout has been used up.
         */
        private const val MIN_TIMEOUT = 100
        /**
         * Milliseconds that readChunk passes to each requestWait call.
         */
        private const val READ_WAIT_MS = 300
    }

    /**
     * Non-null once establishLink has found the device; release and a failed initialize set it
     * back to null, so the next establishLink looks it up again.
     */
    var device: UsbDevice? = null
    private var usbInterface: UsbInterface? = null
    private var connection: UsbDeviceConnection? = null
    private var inRequest: UsbRequest? = null
    private var outRequest: UsbRequest? = null

    /** false while a background read from the bulk IN endpoint is in flight */
    @Volatile
    private var storeIdle: Boolean = true

    /**
     * Holds bytes received from the IN endpoint until the read methods take them; drainBuffer
     * fills it and release empties it.
     */
    private val readBuffer = BoundedBuffer<Byte>()

    override val interfaceType: InterfaceType
        get() = InterfaceType.Usb

    // region read/write

    override fun readExactly(size: Int): List<Byte> {
        // ensureReadBuffer returns after one background read even if fewer than size bytes
        // arrived, so what take yields then depends on BoundedBuffer.
        ensureReadBuffer(size)
        return readBuffer.take(size).toList()
    }

    override fun readRangeFromDevice(range: Range<Int>): List<Byte> {
        // The range's upper bound is the target, so the buffer is topped up for the largest
        // allowed answer before takeRange picks from it.
        ensureReadBuffer(range.upper)
        return readBuffer.takeRange(range).toList()
    }

    override fun readAvailable(size: Int): List<Byte> {
        ensureReadBuffer(size)
        return readBuffer.take(size).toList()
    }

    override fun writeToDevice(data: List<Byte>, timeout: Int) {
        // The timer covers the whole write, so later chunks get only what is left of timeout.
        val t = ElapsedTimer().apply { start() }
        ensureOpen()
        val conn = connection!!
        val outReq = outRequest!!
        val inReq = inRequest!!

        var offset = 0
        while (offset < data.size) {
            val end = minOf(offset + WRITE_CHUNK_SIZE, data.size)
            val chunk = data.subList(offset, end)
            // Example: with timeout 1000 and 300 ms spent, the chunk waits 700 ms; with 950 ms
            // spent, the remaining 50 is raised to 100.
            val remaining = timeout - t.elapsedMillis().toInt()
            val chunkTimeout = if (remaining < MIN_TIMEOUT) MIN_TIMEOUT else remaining
            val bytes = chunk.toByteArray()
            val buf = ByteBuffer.wrap(bytes)

            try {
                // Set when the OUT request could not be queued yet; it is queued again once the earlier one completes.
                var requeuePending = false
                // An IllegalStateException from queue marks the chunk for queuing after the next
                // outReq completion; a false result becomes a generic exception so the outer catch
                // reports WriteFailed.
                try {
                    if (!outReq.queue(buf)) throw Exception()
                } catch (e: IllegalStateException) {
                    requeuePending = true
                }
                while (true) {
                    // requestWait returns whichever queued request on this connection completes
                    // first, so a read left pending can return inReq here.
                    val result = conn.requestWait(chunkTimeout.toLong())
                    when (result) {
                        // After a delayed queue, the first outReq completion belongs to the
                        // earlier transfer, so the chunk is queued now and the loop waits again;
                        // the next completion ends this chunk.
                        outReq -> {
                            if (requeuePending) {
                                if (!outReq.queue(buf)) throw Exception()
                                requeuePending = false
                            } else {
                                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                                    LogMessages.describeReceived(bytes)
                                }
                                break
                            }
                        }
                        // A completion of the IN request; keep waiting for the write.
                        inReq -> {}
                        else -> throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also {
                            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
                        }
                    }
                }
            } catch (e: Exception) {
                // requestWait throws TimeoutException once chunkTimeout passes, which also lands
                // here; only the OUT request is cancelled, any pending read is left alone, and the
                // caller gets a WriteFailed communication exception.
                cancelRequests(input = false, output = true)
                throw StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)
                    .also { LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) } }
            }
            offset = end
        }
    }

    // endregion

    // region device names

    override val deviceNames: List<String>
        get() {
            // The list always starts with portIdentifier; the device name and then the serial
            // number are added only when a device is set, so before establishLink it has one
            // entry.
            val names = mutableListOf(portIdentifier)
            val deviceName = device?.deviceName
            val serial = device?.getStarSerialNumber()
            if (deviceName != null) {
                names.add(deviceName)
                serial?.let { names.add(it) }
            }
            return names
        }

    // endregion

    // region connection

    override fun establishLink(timeout: Int) {
        // A device found earlier is kept, so a repeat call does no lookup.
        if (device == null) {
            device = UsbStarDeviceDiscoveryManager.findDevice(portIdentifier, context)
            if (device == null) {
                throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFoundCallClose.message).also {
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
                }
            }
        }
    }

    override fun initialize(timeout: Int) {
        val dev = device ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            .also { LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) } }
        // Holds the connection so the catch can close it if a later step fails.
        var openedConn: UsbDeviceConnection? = null
        try {
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

            // Android's USB permission requirement
            val granted = UsbPermissionRequester(context).requestPermissionAndWait(dev)
            if (!granted) {
                throw StarIO10IllegalHostDeviceStateException(
                    StarIO10ErrorMessage.UsbUnavailable.message,
                    StarIO10ErrorCode.UsbUnavailable,
                )
            }
            // One exception object is reused for every open failure below.
            val openException = StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)

            fun UsbDevice.interfaces() = (0 until interfaceCount).map { getInterface(it) }
            fun UsbInterface.endpoints() = (0 until endpointCount).map { getEndpoint(it) }

            // A printer-class interface wins; otherwise the first HID or CDC data interface is
            // taken; with neither, the open fails.
            val selectedInterface = dev.interfaces().firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_PRINTER }
                ?: dev.interfaces().firstOrNull {
                    it.interfaceClass == UsbConstants.USB_CLASS_HID || it.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA
                }
                ?: throw openException

            val conn = usbManager.openDevice(dev) ?: throw openException
            openedConn = conn
            // Passing true for force lets Android detach a kernel driver that holds the interface.
            if (!conn.claimInterface(selectedInterface, true)) throw openException

            // Takes the first endpoint in each direction, whatever its transfer type.
            val inEndpoint = selectedInterface.endpoints().firstOrNull { it.direction == UsbConstants.USB_DIR_IN }
                ?: throw openException
            val outEndpoint = selectedInterface.endpoints().firstOrNull { it.direction == UsbConstants.USB_DIR_OUT }
                ?: throw openException

            // Initialize asynchronous requests so we can support timeouts
            val inReq = UsbRequest()
            if (!inReq.initialize(conn, inEndpoint)) throw openException
            val outReq = UsbRequest()
            if (!outReq.initialize(conn, outEndpoint)) throw openException

            // All fields are set together only after every step succeeded; on failure the catch
            // clears device, closes any opened connection and rethrows.
            usbInterface = selectedInterface
            connection = conn
            device = dev
            inRequest = inReq
            outRequest = outReq
        } catch (e: Exception) {
            device = null
            openedConn?.close()
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
            throw e
        }
    }

    /**
     * Only checks that the USB system service exists.
     */
    override fun prepare() {
        val service = context.getSystemService(Context.USB_SERVICE)
        if (service == null) {
            throw StarIO10IllegalHostDeviceStateException(
                StarIO10ErrorMessage.UsbUnavailable.message,
                StarIO10ErrorCode.UsbUnavailable,
            ).also { LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) } }
        }
    }

    override fun release() {
        val dev = device
        if (dev != null) {
            connection?.releaseInterface(usbInterface)
            connection?.close()
        }
        cancelRequests(input = true, output = true)
        inRequest?.close()
        outRequest?.close()
        inRequest = null
        outRequest = null
        device = null
        connection = null
        // Unread bytes are dropped so a later connection does not see them.
        readBuffer.clear()
    }

    private fun cancelRequests(input: Boolean, output: Boolean) {
        if (input) inRequest?.cancel()
        if (output) outRequest?.cancel()
    }

    // endregion

    // region internal read helper

    /** Waits for one transfer on the IN endpoint of up to [readSize] bytes (clamped to 64..10240)
     *  and stores the received bytes in the read buffer; returns whether any bytes arrived. */
    private fun readChunk(readSize: Int): Boolean {
        val size = readSize.coerceIn(MIN_READ_SIZE, 10240)
        val buf = ByteBuffer.wrap(ByteArray(size))
        ensureOpen()
        val conn = connection!!
        val inReq = inRequest!!
        val outReq = outRequest!!

        // Stays set when the IN request could not be queued yet; it is queued again once the earlier one completes.
        var requeuePending = true

        // Queue up the request to get data from the bulk pipe
        try {
            // On success requeuePending is cleared; an IllegalStateException leaves it set so the
            // loop queues buf after the earlier read completes.
            if (!inReq.queue(buf)) throw Exception()
            requeuePending = false
        } catch (e: IllegalStateException) {
        }

        while (true) {
            // There is no timeout branch: requestWait's TimeoutException after 300 ms escapes to
            // the catch in ensureReadBuffer.
            when (conn.requestWait(READ_WAIT_MS.toLong())) {
                inReq -> {
                    if (requeuePending) {
                        drainBuffer(buf)
                        if (!inReq.queue(buf)) throw Exception()
                        requeuePending = false
                    } else {
                        // The result is whether this transfer brought bytes; a zero-length
                        // transfer returns false.
                        return drainBuffer(buf)
                    }
                }

                // A completion of the OUT request; keep waiting for the read.
                outReq -> {}

                else -> throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also {
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
                }
            }
        }
    }

    private fun drainBuffer(buf: ByteBuffer): Boolean {
        // After a completed transfer the position is the count of bytes received; for 12 bytes,
        // indices 0 to 11 are copied.
        val pos = buf.position()
        if (pos <= 0) return false
        val bytes = buf.array().copyOfRange(0, pos)
        readBuffer.addAll(bytes.asList())
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeReceived(bytes) }
        return true
    }

    private fun ensureOpen() {
        // Every transfer needs all four fields that initialize sets.
        if (device == null || connection == null || inRequest == null || outRequest == null) {
            throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also {
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
            }
        }
    }

    private fun ensureReadBuffer(size: Int) {
        // Example: needing 10 bytes while holding 4 reads for 6 more; holding 10 or more returns
        // at once.
        val additionalBytes = size - readBuffer.size
        if (additionalBytes <= 0) return

        val t = ElapsedTimer().apply { start() }
        // Under the lock only one caller flips storeIdle to false and starts the read; other
        // callers just wait below for it.
        val startRead = synchronized(this) { if (storeIdle) { storeIdle = false; true } else false }
        if (startRead) {

            val ioScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            ioScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // A transfer with no bytes gets one retry; each readChunk call asks for
                        // additionalBytes, raised to at least 64.
                        if (!readChunk(additionalBytes)) {
                            readChunk(additionalBytes)
                        }
                        // Setting storeIdle ends the caller's wait loop.
                        storeIdle = true
                    } catch (e: Exception) {
                        // On a timeout or error the pending IN request is cancelled and the wait
                        // also ends, possibly with readBuffer still short.
                        storeIdle = true
                        cancelRequests(input = true, output = false)
                    }
                }
            }
        }

        // Block the caller until the background read has finished.
        while (!storeIdle) {
            // Polls every 10 ms with no limit of its own; the wait ends when the background read
            // sets storeIdle, which each requestWait bounds to READ_WAIT_MS.
            Thread.sleep(10)
        }
    }

    // endregion
}
