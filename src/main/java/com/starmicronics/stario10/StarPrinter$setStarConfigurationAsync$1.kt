/*
 * Supplies a lazy log message for a parameterless call, built by LogMessages.describeParameters
 * each time invoke runs.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda

internal object SetStarConfigurationMessage : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return LogMessages.describeParameters()
    }
}
