/*
 * Holds a StarIO10UnknownException whose LogMessages.describeException description is produced
 * anew on every invocation.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterPrintAsync212(private val exception: StarIO10UnknownException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
