package com.starmicronics.stario10.internal.starconfiguration.firmwares

// Other names the SDK's files use for the classes of this package.
internal typealias FirmwareSetting = FirmwaresSettings
