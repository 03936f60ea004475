/*
 * Returns the generated serializer for StarConfigurationNotification when this no-argument
 * function object is invoked.
 */
package com.starmicronics.stario10.internal.starconfiguration

import kotlinx.serialization.KSerializer

internal object NotificationSerializerSupplier : () -> KSerializer<StarConfigurationNotification> {
    override fun invoke(): KSerializer<StarConfigurationNotification> {
        return StarConfigurationNotification.serializer()
    }
}
