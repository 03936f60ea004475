package com.starmicronics.stario10.internal.stardevicediscoverymanager

// Other names the SDK's files use for the classes of this package.
internal typealias AbstractStarDeviceDiscoveryManager = BaseStarDeviceDiscoveryManager
internal typealias BluetoothLeDeviceDiscoveryManager = BleDeviceDiscoveryManager
