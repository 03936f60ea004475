package com.starmicronics.stario10

/**
 * The interface a spooled job reached the printer through.
 */
enum class SpoolJobReceivedInterface {
    Unknown,
    UsbPrinterClass,
    UsbAOA,
    UsbiAP,
    Bluetooth,
    Lan,
    CloudPRNT,
    WebPRNT,
    SMCS
}
