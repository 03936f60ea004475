package com.starmicronics.stario10.internal.log

// Other names the SDK's files use for the classes of this package.
typealias LogLevel2 = LogLevel
internal typealias LogBuilder = LogMessages
