/*
 * Builds the text "information - " followed by the printer information's string form; a null value
 * prints as "null".
 */
package com.starmicronics.stario10

import kotlin.jvm.internal.Lambda
import kotlin.Function0 as Thunk2

internal class StarPrinterInternalOpen1(private val information: StarPrinterInformation?) : Lambda<String>(0), kotlin.Function0<String> {

    override fun invoke(): String {
        return "information - " + information
    }

}
