/*
 * Chooses the firmware update strategy for a printer model. Models whose command spec supports
 * configuration documents get ConfigFirmwareUpdater. All others, including models with no command
 * spec, get DirectFirmwareUpdater.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerspec.getCommandSpec

internal class FirmwareUpdaterFactory {

    companion object {

        fun createUpdater(port: PrinterPort, model: StarPrinterModel, printerControl: PrinterControl): FirmwareUpdater = when (model.getCommandSpec()?.supportsStarConfiguration) {
            true -> ConfigFirmwareUpdater(port, printerControl)
            else -> DirectFirmwareUpdater(port, printerControl)
        }

    }

}
