package com.starmicronics.stario10.internal.printercontrol

// Other names the SDK's files use for the classes of this package.
internal typealias StarPrinterControl = PrinterControl2
