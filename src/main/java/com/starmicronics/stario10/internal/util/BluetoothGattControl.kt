/*
 * Turns each asynchronous GATT call into a blocking step. await starts the call and then waits on
 * a latch, which the matching callback counts down after saving the status. Only one latch is held
 * at a time, so the steps run one after another: connect, discoverServices, enableCharacteristics,
 * writeChunk for each piece, and close at the end. Notified bytes reach reader from the callback,
 * apart from that handshake. A successful MTU reply sets chunkSize.
 */
package com.starmicronics.stario10.internal.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Range
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * One GATT connection to a Bluetooth LE printer: connect, find the services, turn on the
 * notifications the printer answers through, and write data in chunks that fit the link. Bytes
 * the printer notifies are kept in reader until read.
 */
@SuppressLint("MissingPermission")
internal class BluetoothGattControl(private val device: BluetoothDevice, private val context: Context) {
    /**
     * Its buffer is filled only by onCharacteristicChanged.
     */
    class Reader {
        private val buffer = BoundedBuffer<Byte>()

        fun add(data: ByteArray) = buffer.addAll(data.asList())
        fun readRange(range: Range<Int>): Collection<Byte> = buffer.takeRange(range)
        fun readAvailable(size: Int): Collection<Byte> = buffer.peek(size)
        fun readExactly(size: Int): Collection<Byte> = buffer.take(size)
    }

    val reader = Reader()

    private var gatt: BluetoothGatt? = null

    val services: List<BluetoothGattService>?
        get() = gatt?.services

    /** Whether the last descriptor write turning on notifications succeeded; null before any. */
    var notifyEnabled: Boolean? = null
        private set

    /** ATT payload of one write: the negotiated MTU less the 3-byte header. */
    var chunkSize: Int = 20
        private set

    /**
     * The latch of the step now waiting. It is volatile because GATT callbacks run on a thread
     * other than the caller's.
     */
    @Volatile private var pending: CountDownLatch? = null
    /**
     * Status from the last callback; await checks it after the latch opens.
     */
    @Volatile private var lastStatus: Int = BluetoothGatt.GATT_SUCCESS

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Any state other than connected is stored as a failure. This includes a disconnect
            // during a later step, which releases the waiting step so that it throws.
            lastStatus = if (newState == BluetoothProfile.STATE_CONNECTED) status else BluetoothGatt.GATT_FAILURE
            pending?.countDown()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = done(status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // For example, an MTU of 512 gives 509-byte chunks. A failed request keeps the earlier
            // size, which starts at 20.
            if (status == BluetoothGatt.GATT_SUCCESS) chunkSize = mtu - 3
            done(status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Holds only the most recent descriptor's result, so with several characteristics it
            // reflects the last one.
            notifyEnabled = status == BluetoothGatt.GATT_SUCCESS
            done(status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            done(status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Notified bytes are appended to reader in arrival order.
            @Suppress("DEPRECATION")
            characteristic.value?.let { reader.add(it) }
        }
    }

    private fun done(status: Int) {
        lastStatus = status
        pending?.countDown()
    }

    /** Runs start and waits for its callback; a false start, a timeout or a failed status throw. */
    private fun await(timeout: Int, start: () -> Boolean) {
        val latch = CountDownLatch(1)
        // The latch is stored before start runs, so a callback that fires before the wait still
        // counts it down.
        pending = latch
        // A negative timeout becomes 0, which fails at once unless the callback has already come.
        // Every failure, in any step, throws with the OpenFailed message.
        if (!start() || !latch.await(timeout.coerceAtLeast(0).toLong(), TimeUnit.MILLISECONDS) ||
            lastStatus != BluetoothGatt.GATT_SUCCESS
        ) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
    }

    fun connect(timeout: Int) = await(timeout) {
        // autoConnect is false and the transport is LE. A null result makes the step fail.
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE)
        gatt != null
    }

    fun discoverServices(timeout: Int) {
        await(timeout) { gatt?.discoverServices() == true }
        // The 512-byte MTU request is optional: a refusal or timeout is swallowed and chunkSize
        // stays as it was.
        runCatching { await(timeout) { gatt?.requestMtu(512) == true } }
    }

    /** Checks that the service holds every characteristic the port needs. */
    fun enableService(uuids: List<UUID>, service: BluetoothGattService) {
        // Throws if any one UUID is missing; with an empty list it never throws.
        if (uuids.any { service.getCharacteristic(it) == null }) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
    }

    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    fun enableCharacteristics(characteristics: List<BluetoothGattCharacteristic?>, device: BluetoothDevice, timeout: Int) {
        // Without a connection nothing is enabled and no error is raised.
        val gatt = gatt ?: return
        for (characteristic in characteristics.filterNotNull()) {
            gatt.setCharacteristicNotification(characteristic, true)
            // A characteristic without the client configuration descriptor gets local notification
            // only, with no descriptor write and no wait.
            val descriptor = characteristic.getDescriptor(clientConfigUuid) ?: continue
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // Each descriptor write waits for its own callback before the next characteristic,
            // because GATT allows one outstanding operation at a time.
            await(timeout) { gatt.writeDescriptor(descriptor) }
        }
    }

    @Suppress("DEPRECATION")
    fun writeChunk(chunk: List<Byte>, characteristic: BluetoothGattCharacteristic, writeType: Int, timeout: Int) {
        // Write type and value are set on the characteristic just before each write. The step
        // waits until onCharacteristicWrite reports the outcome.
        characteristic.writeType = writeType
        characteristic.value = chunk.toByteArray()
        await(timeout) { gatt?.writeCharacteristic(characteristic) == true }
    }

    fun close() {
        // After gatt is cleared, discoverServices and writeChunk throw, and enableCharacteristics
        // does nothing, until connect runs again.
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }

    companion object {
        /**
         * The standard Bluetooth client characteristic configuration descriptor, written to switch
         * notifications on.
         */
        private val clientConfigUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
