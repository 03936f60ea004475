/*
 * Function object whose invoke returns the generated kotlinx.serialization serializer for
 * FirmwaresFileType.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.KSerializer

internal object FirmwaresFileTypeSerializerSupplier : () -> KSerializer<FirmwaresFileType> {
    override fun invoke(): KSerializer<FirmwaresFileType> {
        return FirmwaresFileType.serializer()
    }
}
