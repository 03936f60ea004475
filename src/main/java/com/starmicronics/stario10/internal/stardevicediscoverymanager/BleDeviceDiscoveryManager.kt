/*
 * Bluetooth LE discovery built on the base manager. It forwards discover to a
 * BluetoothLEDeviceDiscoveryManager and converts each reported device into a StarPrinter. Only
 * printers flagged as supported are passed on to the base class's wrapping callback, which then
 * de-duplicates them and notifies the user.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerspec.ModelDetectionSource
import com.starmicronics.stario10.internal.printerspec.emulation
import com.starmicronics.stario10.internal.printerspec.findByBluetoothName
import com.starmicronics.stario10.internal.starbledevicediscoverymanager.BluetoothLEDeviceDiscoveryManager
import com.starmicronics.stario10.internal.util.CancellationToken

internal class BleDeviceDiscoveryManager(context: Context) : BaseStarDeviceDiscoveryManager(context) {
    private val bluetoothLEManager = BluetoothLEDeviceDiscoveryManager(context)

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        bluetoothLEManager.discover(object : BluetoothLEDeviceDiscoveryManager.DiscoveryCallback {
            override fun onDeviceFound(bleInfo: BluetoothLEInformation) {
                val printer = createPrinter(bleInfo)
                // A device is skipped if it lacks a name or address, or if its Bluetooth LE
                // information is not marked supported.
                if (printer != null && printer.information?.bluetoothLEInformation?.isSupported == true) {
                    callback.onPrinterFound(printer)
                }
            }

            override fun onDiscoveryFinished() {
                callback.onDiscoveryFinished()
            }
        }, cancellationToken)
    }

    fun createPrinter(bleInfo: BluetoothLEInformation): StarPrinter? {
        // Both the name and the address are required. The address becomes the connection
        // identifier that the base class uses to detect duplicates.
        val deviceName = bleInfo.deviceName ?: return null
        val address = bleInfo.address ?: return null
        // The model is looked up from the advertised device name.
        val modelDetectionInformation = ModelDetectionSource.BluetoothLE.findByBluetoothName(deviceName)

        return StarPrinter(
            StarPrinterInformation().apply {
                this.bluetoothLEInformation = bleInfo
                this.modelDetectionInformation = modelDetectionInformation
                model = modelDetectionInformation.model
                // The emulation comes from the model, so it must be assigned after the model.
                emulation = model.emulation
            },
            StarConnectionSettings(InterfaceType.BluetoothLE, address),
            context
        )
    }

    override fun checkAvailability() {
        // This runs from the base prepare before the found printers are cleared.
        bluetoothLEManager.ensureBluetoothReady()
    }
}
