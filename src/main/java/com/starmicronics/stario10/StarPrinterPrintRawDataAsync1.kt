/*
 * Keeps a byte list and, on invoke, returns the parameter description
 * LogMessages.describeParameters builds from it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterPrintRawDataAsync1(private val data: List<Byte>) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeParameters(data)
    }

}
