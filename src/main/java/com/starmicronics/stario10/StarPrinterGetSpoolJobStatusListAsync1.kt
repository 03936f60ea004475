/*
 * Stores one integer job id and returns, per invocation, the parameter description
 * LogMessages.describeParameters formats from it.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterGetSpoolJobStatusListAsync1(private val jobId: Int) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return LogMessages.describeParameters(jobId)
    }

}
