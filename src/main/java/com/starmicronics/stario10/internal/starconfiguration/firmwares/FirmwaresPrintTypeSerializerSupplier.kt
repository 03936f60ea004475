/*
 * Function object whose invoke returns the generated serializer for FirmwaresPrintType.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.KSerializer

internal object FirmwaresPrintTypeSerializerSupplier : () -> KSerializer<FirmwaresPrintType> {
    override fun invoke(): KSerializer<FirmwaresPrintType> {
        return FirmwaresPrintType.serializer()
    }
}
