package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort

/**
 * Finds out which model and emulation the printer on an open raw port is. AbstractPrinterSpec
 * implements it; PrinterSpecDetectorFactory picks the way that suits the port.
 */
internal interface PrinterSpecDetector {
    val port: RawPort
    var emulation: StarPrinterEmulation
    var printerInfo: ModelDetectionInformation

    fun detect(timeout: Int)
}
