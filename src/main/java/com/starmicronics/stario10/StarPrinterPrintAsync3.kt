/*
 * Captures one string and, when invoked, returns the log form LogMessages.describeString gives it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterPrintAsync3(private val text: String) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeString(text)
    }

}
