package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.Serializable

/**
 * One entry of a Star configuration's firmwares list: which firmware file to apply, how, and what
 * the printer prints while doing it.
 */
@Serializable
internal data class FirmwaresSettings(
    val action: FirmwaresAction? = null,
    val revision: String? = null,
    val pathType: FirmwaresPathType? = null,
    val path: String? = null,
    val print: FirmwaresPrintType? = null,
    val message: String? = null,
    val selftest: FirmwaresSelftestAfterWriting? = null,
)
