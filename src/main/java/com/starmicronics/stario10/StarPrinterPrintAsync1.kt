/*
 * Stores a text string and returns the LogMessages.describeString output for it each time it is
 * invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterPrintAsync1(private val text: String) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeString(text)
    }

}
