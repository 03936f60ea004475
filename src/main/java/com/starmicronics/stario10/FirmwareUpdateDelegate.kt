package com.starmicronics.stario10

/**
 * Receives the progress of [StarPrinterSettingFirmware.updateAsync]'s firmware update.
 */
interface FirmwareUpdateDelegate {
    fun onFirmwareUpdateProgress(step: FirmwareUpdateStep)

    fun onFirmwareUpdateError(e: StarIO10Exception)

    fun onFirmwareUpdateTransmitComplete()
}
