package com.starmicronics.stario10.internal.command

// Other names the SDK's files use for the classes of this package.
internal typealias PasswordArea = PrinterMode
