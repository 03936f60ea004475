package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort

/**
 * Sends a firmware image to an open printer; each updater writes it the way its models take it.
 */
internal interface FirmwareUpdater {
    fun upload(data: ByteArray)
}

internal abstract class BaseFirmwareUpdater(
    open val port: PrinterPort,
    open val printerControl: PrinterControl,
) : FirmwareUpdater {
    abstract fun write(data: ByteArray)

    override fun upload(data: ByteArray) = write(data)
}
