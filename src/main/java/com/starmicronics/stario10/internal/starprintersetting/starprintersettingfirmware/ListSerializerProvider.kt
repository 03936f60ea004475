/*
 * Supplies a kotlinx serializer for a list of FirmwareItem values when invoked as a function,
 * building a new serializer on each call.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

internal object ListSerializerProvider : () -> KSerializer<List<FirmwareItem>> {

    private fun createSerializer() = ListSerializer(FirmwareItem.serializer())

    override fun invoke() = createSerializer()

}
