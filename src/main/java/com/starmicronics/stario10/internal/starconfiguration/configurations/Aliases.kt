package com.starmicronics.stario10.internal.starconfiguration.configurations

// Other names the SDK's files use for the classes of this package.
internal typealias ConfigurationSetting = ConfigurationSettings
