/*
 * Gives printer-spec detectors a shared entry point: detect rejects a closed port, then delegates
 * to the subclass's probeEmulation, which sets emulation and printerInfo. Both start as Unknown
 * until a probe replaces them.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort

internal abstract class AbstractPrinterSpec(override val port: RawPort) : PrinterSpecDetector {
    override var emulation = StarPrinterEmulation.Unknown
    override var printerInfo = ModelDetectionInformation(StarPrinterModel.Unknown)

    /**
     * A closed port is logged at Info level and raised as StarIO10UnknownException before any
     * probe traffic is sent.
     */
    override fun detect(timeout: Int) {
        if (!port.isOpen) {
            val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }

        probeEmulation(timeout)
    }

    abstract fun probeEmulation(timeout: Int)
}
