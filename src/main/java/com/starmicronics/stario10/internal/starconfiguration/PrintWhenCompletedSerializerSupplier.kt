/*
 * Hands out the generated serializer for StarConfigurationPrintWhenCompletedType through the
 * invoke method of a no-argument function object.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.KSerializer

internal object PrintWhenCompletedSerializerSupplier : () -> KSerializer<StarConfigurationPrintWhenCompletedType> {
    override fun invoke(): KSerializer<StarConfigurationPrintWhenCompletedType> {
        return StarConfigurationPrintWhenCompletedType.serializer()
    }
}
