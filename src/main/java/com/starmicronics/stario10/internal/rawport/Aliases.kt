package com.starmicronics.stario10.internal.rawport

// Other names the SDK's files use for the classes of this package.
typealias DevicePort = RawPort
internal typealias BaseRawPort = AbstractRawPort
