/*
 * Captures a StarIO10ArgumentException and returns its LogMessages.describeException description
 * each time this zero-argument function is invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterGetStoredConnectionIdentifier1(private val exception: StarIO10ArgumentException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
