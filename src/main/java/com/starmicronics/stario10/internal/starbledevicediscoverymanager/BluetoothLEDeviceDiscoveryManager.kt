/*
 * Runs Bluetooth LE scans and turns each scan result into printer information, marked supported
 * when its advertised service UUIDs include the print or AT service UUID of BluetoothLeRawPort.
 * scan starts one scan whose callback maps results through toInformation, and stop ends it;
 * discover and getBluetoothLEInformation each pair one scan with one stop. discover waits in a
 * coroutine, checking a cancellation token every 10 ms, while getBluetoothLEInformation blocks its
 * thread and watches an AtomicReference that the scan callback fills.
 */
package com.starmicronics.stario10.internal.starbledevicediscoverymanager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.printerinformation.BluetoothLEInformation
import com.starmicronics.stario10.internal.printerinformation.PrinterInformation
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.MacAddressUtils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay

/**
 * Scans for Bluetooth LE printers. A device counts as supported when it advertises the print or
 * the AT service of a Star printer.
 */
@SuppressLint("MissingPermission")
internal class BluetoothLEDeviceDiscoveryManager(private val context: Context) {
    interface DiscoveryCallback {
        fun onDeviceFound(bleInfo: BluetoothLEInformation)
        fun onDiscoveryFinished()
    }

    /**
     * Looked up from the context on every read; null when the service is not a BluetoothManager or
     * has no adapter, in which case scan returns null.
     */
    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    fun ensureBluetoothReady() {
        // A null adapter and a disabled one both fail this check, so either throws.
        if (adapter?.isEnabled != true) {
            throw StarIO10IllegalHostDeviceStateException(
                StarIO10ErrorMessage.BluetoothUnavailable.message,
                StarIO10ErrorCode.BluetoothUnavailable
            )
        }
    }

    private fun toInformation(result: ScanResult): PrinterInformation {
        // A result with no scan record or no service UUIDs gives an empty list, so the device is
        // still reported but with isSupported false.
        val uuids = result.scanRecord?.serviceUuids.orEmpty().map { it.uuid }
        return PrinterInformation(
            peripheralName = result.scanRecord?.deviceName ?: result.device.name,
            macAddress = result.device.address,
            isSupported = uuids.contains(BluetoothLeRawPort.printServiceUuid) ||
                uuids.contains(BluetoothLeRawPort.atServiceUuid),
        )
    }

    private fun scan(onFound: (PrinterInformation) -> Unit): ScanCallback? {
        // Returns null without scanning when there is no adapter or no LE scanner.
        val scanner = adapter?.bluetoothLeScanner ?: return null
        val callback = object : ScanCallback() {
            // Runs once per scan result, so the same device can be reported more than once.
            override fun onScanResult(callbackType: Int, result: ScanResult) = onFound(toInformation(result))
        }
        scanner.startScan(callback)
        return callback
    }

    private fun stop(callback: ScanCallback?) {
        callback?.let { adapter?.bluetoothLeScanner?.stopScan(it) }
    }

    /** Reports every device found until the token is cancelled, then finishes. */
    suspend fun discover(callback: DiscoveryCallback, cancellationToken: CancellationToken) {
        val scan = scan { callback.onDeviceFound(it) }
        // With no scan the loop is skipped and discovery finishes at once.
        while (scan != null && !cancellationToken.isCancelled()) delay(10)
        stop(scan)
        callback.onDiscoveryFinished()
    }

    /** Scans until the device with this MAC address shows, or null after timeout ms. */
    fun getBluetoothLEInformation(identifier: String, timeout: Int): PrinterInformation? {
        val wanted = MacAddressUtils.normalizeMacAddress(identifier)
        val found = AtomicReference<PrinterInformation?>(null)
        val scan = scan {
            // Both addresses go through the same normalization before comparing. A later match
            // overwrites an earlier one.
            if (MacAddressUtils.normalizeMacAddress(it.macAddress) == wanted) found.set(it)
        } ?: return null
        val timer = ElapsedTimer().apply { start() }
        // For example, a timeout of 3000 stops after about 3000 ms if the device never shows. A
        // zero or negative timeout ends the wait before the first sleep.
        while (found.get() == null && timer.elapsedMillis() < timeout) Thread.sleep(10)
        // The scan is stopped whether or not the device was found.
        stop(scan)
        return found.get()
    }
}
