/*
 * Connects to a LAN printer over a raw TCP socket and moves bytes both ways. establishLink finds
 * printer information by discovery from the port identifier plus any sub-identifiers. initialize
 * then opens a socket to the discovered name and starts a background loop that polls the socket
 * and appends incoming bytes to a shared buffer. The read methods take from or peek at that
 * buffer, and writeToDevice sends data in chunks under one overall timeout. initialize throws
 * OpenFailed unless printer information is set, writes throw unless a socket is open, and release
 * drains the buffer, stops the loop and closes the socket.
 */
package com.starmicronics.stario10.internal.rawport

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Range

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.stardevicediscoverymanager.LanDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.NetworkAddressUtils
import com.starmicronics.stario10.internal.util.NetworkValidator

import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TcpPort(
    identifier: String,
    private val port: Int = 9100,
    private val subIdentifiers: List<String>? = null,
    private val context: Context? = null,
) : AbstractRawPort(identifier) {

    /**
     * Set only after initialize connects and nulled by release; writeToDevice treats a null socket
     * as no open link.
     */
    private var socket: Socket? = null

    /**
     * Filled by establishLink only while null; its name is the host that initialize connects to,
     * and it feeds identifier and deviceNames.
     */
    var printerInformation: StarNicInformation? = null

    /**
     * Shared between the receive loop, which appends through onDataReceived, and the read methods
     * on the caller's thread.
     */
    private val byteBuffer: BoundedBuffer<Byte> = BoundedBuffer<Byte>()

    /**
     * One token serves every connection: initialize resets it before starting a receive loop and
     * release cancels it, which ends that loop.
     */
    private val cancellationToken: CancellationToken = CancellationToken()

    override val interfaceType: InterfaceType get() {
        return InterfaceType.Lan
    }

    override val identifier: String get() {
        // Empty until discovery has filled printer information.
        return printerInformation?.name ?: ""
    }

    /**
     * The port identifier comes first, then the discovered name and MAC address as a pair only
     * when both are known, then any sub-identifiers. An identifier plus name and MAC plus two
     * sub-identifiers gives five entries.
     */
    override val deviceNames: List<String> get() {
        val deviceNames = ArrayList<String>()

        deviceNames.add(portIdentifier)
        val identifier = printerInformation?.name
        val macAddress = printerInformation?.macAddress
        if (identifier != null && macAddress != null) {
            deviceNames.add(identifier)
            deviceNames.add(macAddress)
        }

        subIdentifiers?.let { deviceNames.addAll(it) }

        return deviceNames
    }

    fun discoverPrinter(identifiers: List<String>, timeoutMillis: Int): StarNicInformation {
        // Only identifiers that pass the first-found check or are a valid IP address, host name or
        // MAC address (as discovery names a LAN printer) reach discovery. All others are rejected
        // as InvalidIdentifier.
        if (!isFirstFoundDevice(portIdentifier)
            && !NetworkValidator.isIpAddress(portIdentifier)
            && !NetworkValidator.isHostName(portIdentifier)
            && !NetworkValidator.isValidMacAddress(portIdentifier)
        ) {
            val exception = StarIO10ArgumentException(message = StarIO10ErrorMessage.InvalidIdentifier.message)

            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
            throw exception
        }

        // Only portIdentifier is validated above, but discovery receives the whole list,
        // sub-identifiers included.
        return LanDeviceDiscoveryManager.discoverPrinter(identifiers, timeoutMillis)
    }

    override fun establishLink(timeout: Int) {
        // Discovery runs once per port, so a reconnect after release reuses the cached information
        // and skips the network search.
        if (printerInformation == null) {
            val identifiers = ArrayList<String>()
            identifiers.add(portIdentifier)
            subIdentifiers?.let { identifiers.addAll(it) }

            printerInformation = discoverPrinter(identifiers, timeout)
        }
    }

    override fun initialize(timeout: Int) {
        // One timer spans every connect attempt, so retries share a single timeout budget and each
        // attempt does not get the full value.
        val timeoutElapsedTimer = ElapsedTimer()
        timeoutElapsedTimer.start()

        printerInformation?.let { printer ->
            while(true) {
                try {
                    // Open a socket
                    val sockAddress = InetSocketAddress(printer.name, port)
                    val sock = Socket()
                    // The connect limit is what remains of the budget: with timeout 3000 and 250
                    // ms spent on earlier attempts, connect waits up to 2750 ms.
                    sock.connect(sockAddress, timeout - timeoutElapsedTimer.elapsedMillis().toInt())
                    // The socket is stored only after connect succeeds, so a failed attempt leaves
                    // no socket recorded.
                    socket = sock

                    // Without the reset, a token cancelled by an earlier release would stop the
                    // new receive loop at once.
                    cancellationToken.reset()
                    startReceiving(sock, cancellationToken)

                    return
                } catch (e : Exception) {
                    // A refusal arrives as an ErrnoException cause carrying ECONNREFUSED and is
                    // reported as in use by another host rather than as a generic open failure.
                    val isDeviceInUse =
                        ((e.cause as? ErrnoException)?.errno == OsConstants.ECONNREFUSED)
                    var exception: StarIO10Exception =
                        StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)

                    if (isDeviceInUse) {
                        exception = StarIO10InUseException(StarIO10ErrorMessage.TheDeviceIsInUseByAnotherHost.message)
                    }

                    // retry a refused connection during the first second while enough of the timeout remains
                    if (isDeviceInUse
                            && timeoutElapsedTimer.elapsedMillis() < 1000
                            && (timeout - timeoutElapsedTimer.elapsedMillis().toInt()) > 800
                    ) {
                        // With timeout 3000, a refusal at 300 ms leaves 2700 ms, so the loop
                        // sleeps and retries. A refusal at 1000 ms, or one with timeout 1000 after
                        // 250 ms (750 left), is thrown instead.
                        Thread.sleep(100)
                        continue
                    }

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
                    throw exception
                }
            }
        }

        // Reached only when establishLink has not set printer information.
        val exception = StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)

        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
        throw exception
    }

    /**
     * Each step swallows its own failure. A failure in flush, shutdownOutput's outer block or
     * draining skips the rest of that first block, but the cancel and close steps always run.
     */
    override fun release() {
        try {
            socket?.outputStream?.flush()

            try {
                socket?.shutdownOutput()
            } catch (_: Exception) {
            }

            // Drain received data until nothing more arrives
            while (byteBuffer.take(1024).toList().isNotEmpty()) {
                // Each pass removes up to 1024 bytes. The receive loop is still running here, so
                // the pause lets late data land before the next check, and draining ends only on
                // an empty take.
                Thread.sleep(10)
            }

            socket?.shutdownInput()
        }
        catch (_: Exception) {
        }

        // Cancelling after the drain keeps the loop alive while draining; the loop notices at its
        // next token check.
        cancellationToken.cancel()

        try {
            socket?.inputStream?.close()
        }
        catch (_: Exception) {
        }

        try {
            socket?.outputStream?.close()
        }
        catch (_: Exception) {
        }

        try {
            socket?.close()
        }
        catch (_: Exception) {
        }

        // Clearing the reference makes later writes fail as no open link until initialize runs
        // again.
        socket = null

        // Discards bytes left over from this connection.
        byteBuffer.clear()
    }

    /**
     * Each call creates its own scope and job, and no reference to them is kept, so only the
     * cancellation token stops the loop.
     */
    fun startReceiving(socket: Socket, cancellationToken: CancellationToken) {
        // start a coroutine to read data maximum 1024 byte from the socket
        val job = SupervisorJob()
        val receiveScope = CoroutineScope(Dispatchers.Default + job)

        // With a 10 ms read timeout an idle read throws, and the empty catch swallows it, so the
        // loop rechecks the token roughly every 20 ms including the delay.
        socket.soTimeout = 10

        receiveScope.launch {
            withContext(Dispatchers.IO) {
                while (!cancellationToken.isCancelled()) {
                    try {
                        val data = ByteArray(1024)
                        val bytesRead = socket.getInputStream().read(data, 0, data.size)
                        // read returns -1 at end of stream and that is skipped, so after the peer
                        // closes the loop keeps polling until cancelled.
                        if (bytesRead >= 0)
                            // Copying trims the 1024-byte array to the bytes actually read.
                            onDataReceived(data.copyOfRange(0,bytesRead))
                    } catch (_: Exception) {
                    }

                    // sleep 10 ms to avoid busy waiting
                    delay(10)
                }
            }
        }
    }

    override fun prepare() {
        // Checks only host network state; no socket is touched.
        checkNetworkAvailable()
    }

    override fun readRangeFromDevice(range: Range<Int>): List<Byte> {
        // Removes the returned bytes from the buffer.
        return byteBuffer.takeRange(range).toList()
    }

    override fun readAvailable(size: Int): List<Byte> {
        // Peeks, so the bytes stay buffered for a later take.
        return byteBuffer.peek(size).toList()
    }

    override fun readExactly(size: Int): List<Byte> {
        // Removes the returned bytes from the buffer.
        return byteBuffer.take(size).toList()
    }

    /**
     * Data goes out in chunks of at most 1024 bytes: 2500 bytes are sent as 1024, 1024 and 452,
     * the final pass shrinking bufferSize to what is left.
     */
    override fun writeToDevice(data: List<Byte>, timeout: Int) {
        val elapsedTimer = ElapsedTimer()
        elapsedTimer.start()

        socket?.let {

            var writeOffset = 0

            try {
                var bufferSize = 1024
                val bytes = data.toByteArray()
                while (writeOffset < data.size) {
                    val limitedWriteSize = data.size - writeOffset
                    if (limitedWriteSize < bufferSize) {
                        bufferSize = limitedWriteSize
                    }

                    val writeData = bytes.copyOfRange(writeOffset, writeOffset + bufferSize)
                    // Each chunk's write runs on its own single-thread executor so the wait for it
                    // can be bounded. shutdownNow in the finally block ends that executor after
                    // every chunk, whether the write succeeded or not.
                    val executor = Executors.newSingleThreadExecutor()
                    // the write task advances the offset once the chunk has been written
                    val future = executor.submit(Runnable {
                        it.getOutputStream().write(writeData, 0, bufferSize)
                        writeOffset += bufferSize
                    })
                    try {
                        // The wait is what remains of the overall timeout; with timeout 5000 and
                        // 4800 ms spent, the next chunk gets 200 ms.
                        future.get(timeout - elapsedTimer.elapsedMillis(), TimeUnit.MILLISECONDS)
                    } catch (e: TimeoutException) {
                        future.cancel(true)
                        throw StarIO10Exception("")
                    } finally {
                        executor.shutdownNow()
                    }

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeWrite(writeData) }
                }
            } catch (e : Exception) {
                // Any failure, including the timeout above and errors from the write that reach
                // get as ExecutionException, is reported as WriteFailed.
                val exception = StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)

                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
                throw exception
            }
        }
        ?: run {
            // No socket means initialize has not succeeded or release has already run.
            val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
            throw exception
        }
    }

    fun checkNetworkAvailable() {
        // On these API levels the local network permission is checked first. A null context skips
        // this check because the comparison is then false.
        if (Build.VERSION.SDK_INT >= 37) {
            if (context?.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == PackageManager.PERMISSION_DENIED) {
                val exception = StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.LocalNetworkAccessIsNotPermitted.message, StarIO10ErrorCode.NetworkUnavailable)

                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
                throw exception
            }
        }

        // Fails with NetworkUnavailable when the host has no network address.
        if (!NetworkAddressUtils.hasNetworkAddress()) {
            val exception = StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.NetworkUnavailable.message, StarIO10ErrorCode.NetworkUnavailable)

            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }
            throw exception
        }
    }

    fun onDataReceived(data: ByteArray) {
        // Runs on the receive loop's IO thread, not the caller's.
        byteBuffer.addAll(data.asList())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeReceived(data) }
    }
}
