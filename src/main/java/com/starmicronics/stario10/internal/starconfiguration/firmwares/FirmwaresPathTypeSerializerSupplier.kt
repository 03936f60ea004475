/*
 * Function object whose invoke returns the generated serializer for FirmwaresPathType, for code
 * that takes a serializer supplier.
 */
package com.starmicronics.stario10.internal.starconfiguration.firmwares

import kotlinx.serialization.KSerializer

internal object FirmwaresPathTypeSerializerSupplier : () -> KSerializer<FirmwaresPathType> {
    override fun invoke(): KSerializer<FirmwaresPathType> {
        return FirmwaresPathType.serializer()
    }
}
