/*
 * Returns the generated serializer for FirmwaresAction whenever this function object is invoked.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.KSerializer

internal object FirmwaresActionSerializerSupplier : () -> KSerializer<FirmwaresAction> {
    override fun invoke(): KSerializer<FirmwaresAction> {
        return FirmwaresAction.serializer()
    }
}
