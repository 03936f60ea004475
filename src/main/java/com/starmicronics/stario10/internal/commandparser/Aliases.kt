package com.starmicronics.stario10.internal.commandparser

// Other names the SDK's files use for the classes of this package.
typealias CommandParser = CommandParser2
