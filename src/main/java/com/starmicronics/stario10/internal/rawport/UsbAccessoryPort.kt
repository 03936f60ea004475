/*
 * Raw port that talks to a device over an Android USB accessory connection. establishLink finds
 * the accessory by the port identifier, and initialize then gets permission, opens the accessory's
 * file descriptor and wraps it in input and output streams. A background coroutine copies incoming
 * bytes into a shared bounded buffer, which the read methods drain. Writes go straight to the
 * output stream. release cancels that loop, sends a command turning off ASB and NSB, waits up to
 * about three seconds, then closes the streams and descriptor and clears the buffer.
 */
package com.starmicronics.stario10.internal.rawport

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Range
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbAccessoryStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.UsbPermissionRequester
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.Thread.sleep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UsbAccessoryPort(identifier: String, private val context: Context) :
    AbstractRawPort(identifier) {
    companion object {
        /**
         * Number of extra open attempts after the first. On API 28 (P) or lower the loop 0..1
         * makes two attempts; on newer versions it makes one.
         */
        val openRetryLimit: Int = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            1
        } else {
            0
        }
    }

    override val interfaceType = InterfaceType.Usb

    /**
     * Filled by the receive coroutine and drained by the read methods; emptied in release.
     */
    private val readBuffer = BoundedBuffer<Byte>()
    /**
     * Set by establishLink and reset to null when initialize fails, so the next establishLink
     * looks the accessory up again.
     */
    var accessory: UsbAccessory? = null

    private var descriptor: ParcelFileDescriptor? = null
    private var inputStream: FileInputStream? = null
    private var outputStream: FileOutputStream? = null

    private var receiveJob: Job? = null
    /**
     * One token, reused for every session: initialize resets it before starting the loop, and
     * release cancels it.
     */
    private val cancellationToken = CancellationToken()

    override fun prepare() {
        checkUsbService()
    }

    fun checkUsbService() {
        // A null USB service builds an UsbUnavailable error, logs it and throws it from inside the
        // also block.
        context.getSystemService(Context.USB_SERVICE)
            ?: throw StarIO10IllegalHostDeviceStateException(
                StarIO10ErrorMessage.UsbUnavailable.message,
                StarIO10ErrorCode.UsbUnavailable
            ).also { error ->
                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    LogMessages.describeException(error)
                }
                throw error
            }
    }

    fun findAccessory(identifier: String): UsbAccessory {
        // A null result from discovery becomes a logged StarIO10NotFoundException.
        return UsbAccessoryStarDeviceDiscoveryManager.findAccessory(identifier, context) ?: run {
            val error = StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(error)
            }
            throw error
        }
    }

    fun startReceiving(inputStream: FileInputStream, cancellationToken: CancellationToken) {
        // Runs in its own scope with a SupervisorJob, so the loop is not tied to the caller's
        // lifetime. The token is checked only between reads, so a read that is blocked keeps the
        // loop alive until it returns. Read exceptions are swallowed and the loop goes on after a
        // 10 ms delay.
        receiveJob = CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    if (cancellationToken.isCancelled()) {
                        break
                    }

                    try {
                        val data = ByteArray(1024)
                        val length = inputStream.read(data, 0, data.size)

                        // A negative length (end of stream) adds nothing. A read of 5 bytes logs
                        // and buffers only data[0..4], not the whole 1024-byte array.
                        if (length >= 0) {
                            logReceived(data.slice(0..<length).toByteArray())
                        }
                    } catch (_: Exception) {
                        // Ignore
                    }

                    delay(10)
                }
            }
        }
    }

    private fun logReceived(data: ByteArray) {
        readBuffer.addAll(data.toList())
        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeReceived(data)
        }
    }

    override val deviceNames: List<String>
        get() = mutableListOf<String>().also { list ->
            list.add(portIdentifier)
            // The port identifier always comes first, followed by model and serial only when the
            // accessory is known and those values are non-null.
            accessory?.model?.let { list.add(it) }
            accessory?.serial?.let { list.add(it) }
        }

    override fun establishLink(timeout: Int) {
        // The lookup happens only while no accessory is cached.
        accessory ?: run {
            accessory = findAccessory(portIdentifier)
        }
    }

    /**
     * Cancels the loop and sleeps 20 ms first. If the job is still active after that, the ASB/NSB
     * disable command is written, and then the job is polled until it ends or the time limit
     * passes.
     */
    override fun release() {
        // Stop the receive loop
        cancellationToken.cancel()

        // Wait for the receive loop to finish
        sleep(20)

        // Write a command to the device while the receive job is still active
        if (receiveJob != null && receiveJob!!.isActive) {
            try {
                val disableSenseBits = PrintSettings.AsbNsbCommands.buildAsbNsbCommand(asbIsEnabled = false, nsbIsEnabled = false)
                writeToDevice(disableSenseBits, 0)

                // The stopwatch starts after the write. The loop below checks every 10 ms and
                // stops waiting once more than 3000 ms have passed.
                val stopwatch = ElapsedTimer()
                synchronized(stopwatch) {
                    if (!stopwatch.isStarted) {
                        stopwatch.start()
                    }
                }

                // Monitor the receive job.
                // If it does not stop after 3 seconds have elapsed, release the resources.
                while (receiveJob != null && receiveJob!!.isActive) {
                    sleep(10)

                    if (3000 < stopwatch.elapsedMillis()) {
                        break
                    }
                }
            } catch (_: Exception) {
                // Ignore
            }
        }

        // After these fields are nulled, the safe call in writeToDevice skips the write.
        inputStream?.close()
        outputStream?.close()
        descriptor?.close()

        descriptor = null
        inputStream = null
        outputStream = null

        readBuffer.clear()
    }

    /**
     * Needs an accessory from establishLink, otherwise it throws StarIO10UnknownException. It
     * blocks until the user grants or refuses permission, and a refusal throws UsbUnavailable.
     */
    override fun initialize(timeout: Int) {
        accessory?.let { accessory ->
            try {
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

                val granted = UsbPermissionRequester(context).requestPermissionAndWait(accessory)
                if (!granted) {
                    throw StarIO10IllegalHostDeviceStateException(
                        StarIO10ErrorMessage.UsbUnavailable.message,
                        StarIO10ErrorCode.UsbUnavailable
                    )
                }

                // Try to open the accessory; retry while the descriptor is null.
                // If the result is still null, an error will be thrown.
                var nativeDescriptor: ParcelFileDescriptor? = null
                var nativeDescriptor2: FileDescriptor? = null
                // With openRetryLimit = 1: i=0 opens and gets null, sleeps 500 ms, then i=1 opens
                // again. No sleep follows the last attempt.
                for (i in 0..openRetryLimit) {
                    nativeDescriptor = usbManager.openAccessory(accessory)
                    nativeDescriptor2 = nativeDescriptor?.fileDescriptor

                    if (nativeDescriptor != null) {
                        break
                    }

                    if (i < openRetryLimit) {
                        sleep(500)
                    }
                }

                // Both the ParcelFileDescriptor and its inner FileDescriptor must exist before any
                // stream is created.
                if (nativeDescriptor == null || nativeDescriptor2 == null) {
                    throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
                }
                // Both streams are built on the same FileDescriptor.
                val nativeInputStream = FileInputStream(nativeDescriptor2)
                val nativeOutputStream = FileOutputStream(nativeDescriptor2)

                descriptor = nativeDescriptor
                inputStream = nativeInputStream
                outputStream = nativeOutputStream

                // Start receiving data from the device as soon as you can.
                cancellationToken.reset()
                // The token must be reset first, because a previous release left it cancelled and
                // the loop would otherwise exit at once.
                startReceiving(nativeInputStream, cancellationToken)
            } catch (error: Exception) {
                // Any failure, including a permission refusal or an open failure, drops the cached
                // accessory before rethrowing.
                this.accessory = null

                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    LogMessages.describeException(error)
                }
                throw error
            }
        } ?: run {
            val error = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(error)
            }
            throw error
        }
    }

    /**
     * Both this method and readExactly call the same buffer take, so readExactly adds no waiting
     * of its own.
     */
    override fun readAvailable(size: Int): List<Byte> {
        return readBuffer.take(size).toList()
    }

    override fun readExactly(size: Int): List<Byte> {
        return readBuffer.take(size).toList()
    }

    /**
     * Returns the bytes that readBuffer.takeRange selects for the given range.
     */
    override fun readRangeFromDevice(range: Range<Int>): List<Byte> {
        return readBuffer.takeRange(range).toList()
    }

    /**
     * Any write exception is replaced by a StarIO10CommunicationException carrying WriteFailed.
     * The original exception is not attached.
     */
    override fun writeToDevice(data: List<Byte>, timeout: Int) {
        val array = data.toByteArray()
        try {
            outputStream?.write(array)

            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeWrite(array)
            }
        } catch (error: Exception) {
            val exception =
                StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(exception)
            }
            throw exception
        }
    }
}
