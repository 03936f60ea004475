/*
 * Gives other names to members of the discovery managers and of ConnectionIdentifier, each
 * forwarding straight to the member it names, with no checks of its own.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.autoswitchinterface.ConnectionIdentifier

// The discovery managers' names for the identifier check and the members they set.

/** True for the identifier that asks for the first printer found. */
internal fun matchesIdentifier(identifier: String?) = BaseStarDeviceDiscoveryManager.isFirstFoundDevice(identifier)

/**
 * Forwards to the same check as matchesIdentifier, so the two always agree.
 */
internal fun isValidIdentifier(identifier: String?) = BaseStarDeviceDiscoveryManager.isFirstFoundDevice(identifier)

/**
 * Reads and writes usbSerialNumber directly, so both names always hold the same value.
 */
internal var ConnectionIdentifier.serialNumber: String?
    get() = usbSerialNumber
    set(value) {
        usbSerialNumber = value
    }

internal fun ConnectionIdentifier.set(serialNumber: String) {
    usbSerialNumber = serialNumber
}

internal fun StarDeviceDiscoveryManager.setCallback(callback: StarDeviceDiscoveryManager.Callback?) {
    this.callback = callback
}

internal fun StarDeviceDiscoveryManager.setDiscoveryTime(discoveryTime: Int) {
    this.discoveryTime = discoveryTime
}

internal fun StarDeviceDiscoveryManager.setEnabledFindSameDevice(enabled: Boolean) {
    isEnabledFindSameDevice = enabled
}

internal val StarDeviceDiscoveryManager.enabledFindSameDevice: Boolean
    get() = isEnabledFindSameDevice
