/*
 * Defers formatting of the held StarIO10InvalidOperationException: its string comes from
 * LogMessages.describeException only when invoke is called.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterGetStatusAsync211(private val exception: StarIO10InvalidOperationException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
