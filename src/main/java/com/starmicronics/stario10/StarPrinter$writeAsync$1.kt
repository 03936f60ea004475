/*
 * Holds a byte list and returns its log parameter description from LogMessages whenever the lambda
 * is invoked.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda

internal class WriteDataMessage(private val list: List<Byte>) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return LogMessages.describeParameters(list)
    }
}
