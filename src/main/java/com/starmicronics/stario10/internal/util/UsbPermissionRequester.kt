/*
 * Asks Android for USB access to a device or accessory and blocks the calling thread until access
 * is granted, the wait times out, or it is cancelled. requestDevice and requestAccessory both go
 * through requestPermissionAndWait, which sends a system request at most once per
 * PERMISSION_TIMEOUT_MS across all instances, because lastRequestTime lives in the companion, and
 * then polls hasPermission every 100 ms. pendingReceivers is likewise shared across instances, is
 * guarded by synchronizing on it, and is keyed by deviceName.
 */
package com.starmicronics.stario10.internal.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbPermissionRequester(
    private val context: Context,
    requestTimeout: Int = DEFAULT_TIMEOUT_MS
) {
    /**
     * A negative timeout is clamped to 0, which ends the wait after the first 100 ms sleep.
     */
    private val timeoutMs: Long = if (requestTimeout < 0) 0 else requestTimeout.toLong()
    private var cancelled = false

    companion object {
        const val DEFAULT_TIMEOUT_MS = 5000
        const val PERMISSION_TIMEOUT_MS = 3000
        const val PERMISSION_ACTION = "com.starmicronics.stario10.USB_PERMISSION"
        /**
         * 0 means no recent request, so the next call may send one immediately.
         */
        private var lastRequestTime: Long = 0
        private val pendingReceivers = hashMapOf<String, BroadcastReceiver>()
    }

    fun requestDevice(device: UsbDevice): Boolean =
        requestPermissionAndWait(device)

    fun requestAccessory(accessory: UsbAccessory): Boolean =
        requestPermissionAndWait(accessory)

    fun cancel() {
        cancelled = true
    }

    /**
     * Accessories are keyed by model, so two accessories with the same model share one
     * pendingReceivers entry.
     */
    fun deviceName(device: Any): String =
        when (device) {
            is UsbDevice -> device.deviceName
            is UsbAccessory -> device.model
            else -> ""
        }

    fun sendPermissionRequest(device: Any, mPermissionIntent: PendingIntent) {
        // Without a USB service, no request is sent.
        val usbManager = (context.getSystemService(Context.USB_SERVICE) as UsbManager?) ?: return

        when (device) {
            is UsbDevice -> usbManager.requestPermission(device, mPermissionIntent)
            is UsbAccessory -> usbManager.requestPermission(device, mPermissionIntent)
        }
    }

    fun hasPermission(device: Any): Boolean {
        val usbManager = (context.getSystemService(Context.USB_SERVICE) as UsbManager?) ?: return false

        return when (device) {
            is UsbDevice -> usbManager.hasPermission(device)
            is UsbAccessory -> usbManager.hasPermission(device)
            else -> false
        }
    }

    fun requestPermissionAndWait(device: Any): Boolean {
        var fail = false
        // Cleared so a cancel from an earlier wait does not end this one.
        cancelled = false

        if (!hasPermission(device)) {
            val name = deviceName(device)
            synchronized(pendingReceivers) {
                // Request code 0 with the same action means every request shares one broadcast
                // PendingIntent.
                val permissionIntent = PendingIntent.getBroadcast(
                    context, 0, Intent(PERMISSION_ACTION), PendingIntent.FLAG_IMMUTABLE
                )
                if (pendingReceivers[name] == null) {
                    // Rate limit: if the last request was sent under 3000 ms ago, e.g. 1000 ms,
                    // nothing is sent and the call fails without waiting.
                    if (PERMISSION_TIMEOUT_MS < System.currentTimeMillis() - lastRequestTime) {
                        lastRequestTime = System.currentTimeMillis()
                        sendPermissionRequest(device, permissionIntent)
                    } else {
                        fail = true
                    }
                } else {
                    // When a receiver is pending for this name and the last request is older than
                    // 3000 ms, all receivers are unregistered and lastRequestTime is reset so a
                    // later call can request again; this call fails either way.
                    if (PERMISSION_TIMEOUT_MS < System.currentTimeMillis() - lastRequestTime) {
                        lastRequestTime = 0
                        pendingReceivers.values.forEach {
                            context.unregisterReceiver(it)
                        }
                        pendingReceivers.clear()
                    }
                    fail = true
                }
            }
            val startTime = System.currentTimeMillis()
            while (!hasPermission(device) && !fail) {
                try {
                    Thread.sleep(100)
                } catch (ignored: InterruptedException) {
                    cancelled = true
                }

                if (cancelled || hasPermission(device) || timeoutMs < System.currentTimeMillis() - startTime) {
                    if (hasPermission(device)) {
                        // A grant resets the rate limit so another device can be requested at
                        // once.
                        lastRequestTime = 0
                    }
                    synchronized(pendingReceivers) {
                        pendingReceivers.remove(name)
                    }
                    break
                }
            }
        }

        // Rechecked here, so a grant that arrives just after the loop ends still returns true.
        return hasPermission(device)
    }
}
