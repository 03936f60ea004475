/*
 * Captures an invalid-operation exception; its log text comes from LogMessages.describeException
 * at invoke time, not at construction.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda

internal class WriteErrorMessage(private val exception: StarIO10InvalidOperationException) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return LogMessages.describeException(exception)
    }
}
