/*
 * Finds paired Bluetooth printers and turns each into a StarPrinter for discovery callbacks. The
 * companion object reads the default adapter's bonded devices, keeps those whose address starts
 * with one of the listed prefixes, and splits them into classic and LE by device type. findDevice
 * searches the same list for one identifier. discover repeats that listing every 10 ms and reports
 * every match on each pass until the token is cancelled, then signals the end. checkAvailability
 * requires an enabled adapter and the Bluetooth permission that fits the running Android version.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.BluetoothInformation
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.findByBluetoothName
import com.starmicronics.stario10.internal.printerspec.emulation
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.MacAddressUtils
import kotlinx.coroutines.delay

internal class BluetoothStarDeviceDiscoveryManager(context: Context) :
    AbstractStarDeviceDiscoveryManager(context) {
    companion object {
        // MAC address prefixes (OUIs) of supported printers
        private val macPrefixes = listOf(
            "00:15:0E",
            "1C:B8:57",
            "00:12:F3",
            "8C:DE:52",
            "34:81:F4",
            "00:11:62"
        )

        /**
         * Only bonded devices are listed, so a printer must be paired before it can appear.
         * Bluetooth keeps every type except DEVICE_TYPE_LE (classic, dual and unknown),
         * BluetoothLE keeps only LE, and any other InterfaceType yields an empty list.
         */
        fun listBondedDevices(target: InterfaceType = InterfaceType.Bluetooth): List<BluetoothDevice> {
            val out = mutableListOf<BluetoothDevice>()
            val adapter = BluetoothAdapter.getDefaultAdapter()
            val bondedDevices = adapter.bondedDevices
            for (device in bondedDevices) {
                if (isStarDevice(device)) {
                    when (target) {
                        InterfaceType.Bluetooth -> {
                            if (device.type != BluetoothDevice.DEVICE_TYPE_LE) {
                                out.add(device)
                            }
                        }
                        InterfaceType.BluetoothLE -> {
                            if (device.type == BluetoothDevice.DEVICE_TYPE_LE) {
                                out.add(device)
                            }
                        }
                        else -> {}
                    }
                }
            }

            return out
        }

        private fun isStarDevice(device: BluetoothDevice): Boolean {
            if (device.address == null) {
                return false
            }
            // The first eight characters are the first three colon-separated octets, so
            // "00:11:62:AA:BB:CC" gives "00:11:62", which is in macPrefixes; the comparison is
            // exact and case-sensitive.
            val prefix = device.address.substring(0, 8)

            return macPrefixes.contains(prefix)
        }

        /**
         * Searches only the classic list from listBondedDevices. The identifier is normalized once
         * and compared with each device's normalized address and with its raw name; the first
         * device that matches either, or for which matchesIdentifier holds, is returned, and null
         * when none does.
         */
        fun findDevice(identifier: String): BluetoothDevice? {
            val deviceAddr = MacAddressUtils.normalizeMacAddress(identifier)
            val devices = listBondedDevices()
            for (device in devices) {
                val address = MacAddressUtils.normalizeMacAddress(device.address)
                val name = device.name ?: ""
                if (matchesIdentifier(identifier) or (deviceAddr.compareTo(address) == 0) or (deviceAddr.compareTo(name) == 0)) {
                    return device
                }
            }
            return null
        }
    }

    /**
     * Each pass re-reads the bonded list and reports every printer again, so the callback sees the
     * same device on every pass. The token is checked after the pass, so at least one pass runs
     * even when cancelled beforehand; onDiscoveryFinished is called once, after the loop.
     */
    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        while(true) {
            val devices = listBondedDevices()
            devices.forEach {
                callback.onPrinterFound(createPrinter(it))
            }
            if (cancellationToken.isCancelled()) {
                break
            }
            delay(10)
        }
        
        callback.onDiscoveryFinished()
    }

    /**
     * The connection identifier and bluetoothAddress are both the normalized MAC, and the model is
     * looked up from the device name, with a null name looked up as an empty string.
     */
    private fun createPrinter(device: BluetoothDevice): StarPrinter {
        val macAddress = MacAddressUtils.normalizeMacAddress(device.address)

        val connectionSettings = StarConnectionSettings(
            interfaceType = InterfaceType.Bluetooth,
            identifier = macAddress
        )
        val information = StarPrinterInformation()
        information.bluetoothInformation = BluetoothInformation(device)
        information.connectionIdentifier.bluetoothAddress = macAddress

        val detection = PrinterSpec.findByBluetoothName(device.name ?: "")
        information.modelDetectionInformation = detection
        information.model = detection.model
        information.emulation = information.model.emulation

        return StarPrinter(information, connectionSettings, context)
    }


    override fun checkAvailability() {
        // One exception is built up front and thrown, after an Info log, by whichever of the
        // checks below fails first.
        val exception = StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.BluetoothUnavailable.message, StarIO10ErrorCode.BluetoothUnavailable)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null || !adapter.isEnabled) {
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
            throw exception
        }
        // From API level S the runtime permission checked is BLUETOOTH_CONNECT; earlier versions
        // check the BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (context.checkSelfPermission(android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED) {
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                throw exception
            }
        } else {
            if (context.checkSelfPermission(android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_DENIED) {
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                throw exception
            }
        }
    }
}
