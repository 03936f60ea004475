package com.starmicronics.stario10

/**
 * Step of a firmware update reported to [FirmwareUpdateDelegate.onFirmwareUpdateProgress].
 */
enum class FirmwareUpdateStep {
    Downloading,
    Transmitting,
}
