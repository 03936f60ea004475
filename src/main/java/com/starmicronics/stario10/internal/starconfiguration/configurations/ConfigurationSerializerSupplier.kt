/*
 * Exposes the generated serializer for ConfigurationSelftestAfterWriting through invoke, so the
 * serializer can be passed around as a plain no-argument function.
 */
package com.starmicronics.stario10.internal.starconfiguration.configurations

import kotlinx.serialization.KSerializer

internal object ConfigurationSerializerSupplier : () -> KSerializer<ConfigurationSelftestAfterWriting> {
    override fun invoke(): KSerializer<ConfigurationSelftestAfterWriting> {
        return ConfigurationSelftestAfterWriting.serializer()
    }
}
