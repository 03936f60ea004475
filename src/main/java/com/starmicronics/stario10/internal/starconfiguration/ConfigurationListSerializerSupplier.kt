/*
 * Supplies a kotlinx.serialization serializer for a list of ConfigurationSettings, building it on
 * each call by wrapping the element serializer in ListSerializer.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import com.starmicronics.stario10.internal.starconfiguration.configurations.ConfigurationSettings

internal object ConfigurationListSerializerSupplier : () -> KSerializer<List<ConfigurationSettings>> {
    override fun invoke(): KSerializer<List<ConfigurationSettings>> {
        return ListSerializer(ConfigurationSettings.serializer())
    }
}
