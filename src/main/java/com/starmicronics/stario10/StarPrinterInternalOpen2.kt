/*
 * Holds a StarIO10UnsupportedModelException and, when invoked, returns the message
 * LogMessages.describeException creates from it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterInternalOpen2(private val exception: StarIO10UnsupportedModelException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
