/*
 * Opens and drives a Bluetooth LE link to a printer over one of two fixed GATT services, picked by
 * the constructor's service type. prepare checks the host's Bluetooth state, establishLink looks
 * up printer information by identifier once, and initialize uses its MAC address to connect,
 * discover services, enable the notify characteristic and cache the write characteristic. Writes
 * are split into chunks that share one timeout budget, and reads go to the GATT control's reader.
 * The lateinit bluetoothGattControl and writeCharacteristic are only set inside initialize, so
 * reads, writes and release depend on a successful initialize first.
 */
package com.starmicronics.stario10.internal.rawport

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.util.Range
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.PrinterInformation
import com.starmicronics.stario10.internal.starbledevicediscoverymanager.BluetoothLEDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.BluetoothGattControl
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.MacAddressUtils
import java.util.UUID

internal abstract class BluetoothLeRawPort(
    service: BluetoothLeServiceType,
    identifier: String,
    private val context: Context
) : AbstractRawPort(identifier) {

    private val serviceUuid: UUID
    private val writeCharacteristicUuid: UUID
    private val notifyCharacteristicUuid: UUID
    /**
     * Filled by establishLink only while still null, so discovery runs at most once per successful
     * lookup; initialize refuses to run without it, and its macAddress selects the remote device
     * and extends deviceNames.
     */
    var printerInformation: PrinterInformation? = null
    private lateinit var writeCharacteristic: BluetoothGattCharacteristic
    /**
     * Assigned in initialize before connect, so the failure path can test isInitialized to decide
     * whether there is a connection to close.
     */
    private lateinit var bluetoothGattControl: BluetoothGattControl

    // Only WRITE_TYPE_DEFAULT and WRITE_TYPE_NO_RESPONSE are accepted; other values are ignored.
    var writeType: Int = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        set(value) {
            if (value == BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                || value == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            ) {
                field = value
            }
        }

    /**
     * Each service type maps to one fixed triple of service, write and notify UUIDs.
     */
    companion object {
        internal val atServiceUuid: UUID = UUID.fromString("01FF0100-BA5E-F4EE-5CA1-EB1E5E4B1CE1")
        internal val atWriteUuid: UUID = UUID.fromString("01FF0101-BA5E-F4EE-5CA1-EB1E5E4B1CE1")
        internal val atNotifyUuid: UUID = UUID.fromString("01FF0102-BA5E-F4EE-5CA1-EB1E5E4B1CE1")

        internal val printServiceUuid: UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455")
        internal val printWriteUuid: UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3")
        internal val printNotifyUuid: UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616")
    }

    init {
        // The when covers both service types, so each of the three UUID vals is assigned exactly
        // once.
        when (service) {
            BluetoothLeServiceType.ATService -> {
                this.serviceUuid = atServiceUuid
                this.writeCharacteristicUuid = atWriteUuid
                this.notifyCharacteristicUuid = atNotifyUuid
            }
            BluetoothLeServiceType.PrintService -> {
                this.serviceUuid = printServiceUuid
                this.writeCharacteristicUuid = printWriteUuid
                this.notifyCharacteristicUuid = printNotifyUuid
            }
        }
    }

    override val interfaceType: InterfaceType
        get() = InterfaceType.BluetoothLE

    /**
     * Only checks host state; no connection is made here.
     */
    override fun prepare() {
        verifyBluetoothEnabled()
    }

    override fun release() {
        bluetoothGattControl.close()
    }

    override fun readRangeFromDevice(range: Range<Int>): List<Byte> {
        return bluetoothGattControl.reader.readRange(range).toList()
    }

    fun discoverPrinter(identifier: String, timeout: Int): PrinterInformation? {
        return BluetoothLEDeviceDiscoveryManager(context).getBluetoothLEInformation(
            identifier,
            timeout
        )
    }

    override fun writeToDevice(data: List<Byte>, timeout: Int) {
        // One timer spans all chunks, so each chunk gets what remains of the total: with timeout
        // 5000 and 1200 ms used by the first chunk, the second is given 3800.
        val timer = ElapsedTimer()
        timer.start()

        try {
            // Data is sent in pieces no larger than the GATT control's chunk size.
            for (chunk in data.chunked(bluetoothGattControl.chunkSize)) {
                bluetoothGattControl.writeChunk(
                    chunk,
                    writeCharacteristic,
                    writeType,
                    (timeout - timer.elapsedMillis().toInt())
                )
                // Checked after each chunk, so a write that overruns the budget stops before the
                // next chunk is sent.
                if (timer.elapsedMillis().toInt() > timeout) {
                    throw StarIO10Exception("")
                }
            }
        } catch (e: Exception) {
            val exception = StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)

            LogMessages.createLogger(this).logLazy(
                LogLevel.Info
            ) {
                LogMessages.describeException(exception)
            }

            throw exception
        }
    }

    override val deviceNames: List<String>
        get() {
            // The port identifier always comes first; the normalized MAC follows only once printer
            // information is known.
            var returnValue: MutableList<String> = mutableListOf()
            returnValue.add(this.portIdentifier)
            printerInformation?.macAddress?.let {
                returnValue.add(MacAddressUtils.normalizeMacAddress(it))
            }
            return returnValue
        }

    override fun establishLink(timeout: Int) {
        if (printerInformation == null) {
            // If discovery returns null, printerInformation stays null and initialize later fails
            // with an unknown exception.
            printerInformation = discoverPrinter(this.portIdentifier, timeout)
        }
    }

    override fun initialize(timeout: Int) {
        val timer = ElapsedTimer()
        timer.start()

        // Local copy lets the compiler treat the mutable property as non-null after the check
        // below.
        val printerInformation = printerInformation

        if (printerInformation == null) {
            val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

            LogMessages.createLogger(this).logLazy(
                LogLevel.Info
            ) {
                LogMessages.describeException(exception)
            }

            throw exception
        }

        // Marks whether connect succeeded; the catch uses it to tell "device not found" from
        // "found but could not be opened".
        var opened = false

        try {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            // The MAC is normalized and then colon-separated, the form getRemoteDevice takes; a
            // missing adapter throws here while opened is still false, which ends as
            // DeviceNotFound.
            val device = adapter?.getRemoteDevice(
                MacAddressUtils.insertColons(
                    MacAddressUtils.normalizeMacAddress(printerInformation.macAddress)
                )
            ) ?: throw Exception()

            bluetoothGattControl = BluetoothGattControl(device, context)

            // Each step is given the time left on the shared timer rather than the full timeout.
            bluetoothGattControl.connect((timeout - timer.elapsedMillis().toInt()))

            opened = true

            bluetoothGattControl.discoverServices((timeout - timer.elapsedMillis().toInt()))

            bluetoothGattControl.services?.let {
                // first throws when the service UUID is absent; because opened is already true,
                // this ends as OpenFailed.
                val service = it.first { x -> x.uuid == serviceUuid }

                bluetoothGattControl.enableService(
                    arrayOf(
                        writeCharacteristicUuid,
                        notifyCharacteristicUuid
                    ).asList(), service
                )

                bluetoothGattControl.enableCharacteristics(
                    arrayOf(service.getCharacteristic(notifyCharacteristicUuid)).asList(),
                    device,
                    (timeout - timer.elapsedMillis().toInt())
                )

                if (bluetoothGattControl.notifyEnabled == true) {
                    bluetoothGattControl.enableCharacteristics(
                        arrayOf(service.getCharacteristic(notifyCharacteristicUuid)).asList(),
                        device,
                        (timeout - timer.elapsedMillis().toInt())
                    )
                }

                // Stored last, so writeCharacteristic is set only if every earlier step passed; a
                // null services list also falls through to a thrown exception.
                writeCharacteristic =
                    service.getCharacteristic(writeCharacteristicUuid) ?: throw Exception()
            } ?: kotlin.run {
                throw Exception()
            }
        } catch (e: Exception) {
            // Closes the GATT control if it was constructed, even when connect itself failed.
            if (::bluetoothGattControl.isInitialized) {
                release()
            }

            // Before connect, any error becomes DeviceNotFound; after connect, a host-state
            // exception is rethrown as is and any other error becomes OpenFailed.
            val sioException = if (opened) {
                e as? StarIO10IllegalHostDeviceStateException
                    ?: StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
            } else {
                StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
            }

            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(sioException)
            }

            throw sioException
        }
    }

    override fun readAvailable(size: Int): List<Byte> {
        return bluetoothGattControl.reader.readAvailable(size).toList()
    }

    override fun readExactly(size: Int): List<Byte> {
        return bluetoothGattControl.reader.readExactly(size).toList()
    }

    /**
     * One exception instance is built up front and thrown for either failed check, so both
     * conditions report BluetoothUnavailable.
     */
    private fun verifyBluetoothEnabled() {
        val exception = StarIO10IllegalHostDeviceStateException(
            StarIO10ErrorMessage.BluetoothUnavailable.message,
            StarIO10ErrorCode.BluetoothUnavailable
        )
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = manager.adapter

        // An adapter that exists but is turning on, turning off or off counts the same as no
        // adapter.
        if (adapter == null || adapter.state != BluetoothAdapter.STATE_ON) {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeException(exception)
            }

            throw exception
        }

        // Below API 31, BLE scanning depends on location services, so at least one of the GPS or
        // network location providers must be enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (!gpsEnabled && !networkEnabled) {
                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    LogMessages.describeException(exception)
                }

                throw exception
            }
        }
    }
}
