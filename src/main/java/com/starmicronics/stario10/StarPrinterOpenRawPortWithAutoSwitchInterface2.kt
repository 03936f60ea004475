/*
 * Keeps a StarIO10CommunicationException and, on each invoke, returns the description
 * LogMessages.describeException formats for it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterOpenRawPortWithAutoSwitchInterface2(private val exception: StarIO10CommunicationException) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }

}
