package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerspec.getCommandSpec

/**
 * Makes the PrinterControl for an opened printer; the model's command spec tells whether it
 * takes Star configuration commands.
 */
internal class PrinterControlFactory {
    companion object {
        fun create(port: PrinterPort, model: StarPrinterModel): PrinterControl =
            PrinterControl2(
                port = port,
                isStarConfigSupported = model.getCommandSpec()?.supportsStarConfiguration ?: false,
            )
    }
}
