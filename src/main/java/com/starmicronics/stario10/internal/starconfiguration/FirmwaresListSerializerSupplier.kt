/*
 * Supplies a serializer for a list of FirmwaresSettings, building it on each call to invoke by
 * wrapping that type's generated element serializer in ListSerializer.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresSettings

internal object FirmwaresListSerializerSupplier : () -> KSerializer<List<FirmwaresSettings>> {
    override fun invoke(): KSerializer<List<FirmwaresSettings>> {
        return ListSerializer(FirmwaresSettings.serializer())
    }
}
