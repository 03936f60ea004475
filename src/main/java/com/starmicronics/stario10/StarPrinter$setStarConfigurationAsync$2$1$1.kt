/*
 * Captures a StarIO10InvalidOperationException so that invoking this zero-argument lambda returns
 * that exception's log description from LogMessages.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda

internal class SetStarConfigurationErrorMessage(private val exception: StarIO10InvalidOperationException) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }
}
