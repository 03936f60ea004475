package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import kotlinx.serialization.Serializable

/**
 * One firmware the server offers for a model; the first of the list is the latest.
 */
@Serializable
internal data class FirmwareItem(
    val version: String,
)

/**
 * The firmware server's answer to an info request: the firmwares it holds for the model.
 */
@Serializable
internal data class FirmwareInfoResponse(
    val printers: List<FirmwareItem> = listOf(),
)
