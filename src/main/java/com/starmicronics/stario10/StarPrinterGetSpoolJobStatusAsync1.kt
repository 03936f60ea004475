/*
 * Captures a job id and, when invoked, returns the LogMessages.describeParameters text built from
 * that single integer.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterGetSpoolJobStatusAsync1(private val jobId: Int) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeParameters(jobId)
    }

}
