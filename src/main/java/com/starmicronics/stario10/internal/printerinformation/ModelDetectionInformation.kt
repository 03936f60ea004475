/*
 * Holds a printer model with mutable estimated and fallback flags, both false unless set.
 */
package com.starmicronics.stario10.internal.printerinformation

import com.starmicronics.stario10.StarPrinterModel

internal data class ModelDetectionInformation(
    var model: StarPrinterModel,
    var isEstimated: Boolean = false,
    var isFallback: Boolean = false
)
