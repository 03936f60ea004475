/*
 * Wraps one StarIO10InvalidOperationException and, whenever invoked, returns the log description
 * LogMessages.describeException builds for it, so the text is produced only on demand.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterGetDefaultStarConfigurationAsync211(private val exception: StarIO10InvalidOperationException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
