/*
 * Returns the generated serializer for FirmwaresSelftestAfterWriting on invoke, so the serializer
 * can be passed where a no-argument function is expected.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.KSerializer

internal object FirmwaresSelftestAfterWritingSerializerSupplier : () -> KSerializer<FirmwaresSelftestAfterWriting> {
    override fun invoke(): KSerializer<FirmwaresSelftestAfterWriting> {
        return FirmwaresSelftestAfterWriting.serializer()
    }
}
