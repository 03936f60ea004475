package com.starmicronics.stario10

import com.starmicronics.stario10.internal.log.LogMessages
import unnamed.Lambda
import unnamed.Thunk2

internal object StarPrinterGetDefaultStarConfigurationAsync1 : Lambda<String>(0), Thunk2<String> {

    override fun invoke(): String {
        return LogMessages.describeParameters()
    }

}
