package com.starmicronics.stario10.internal.monitor

// Other names the SDK's files use for the classes of this package.
internal typealias MonitorListener = DeviceMonitorListener
