package com.starmicronics.stario10.internal.printerspec

import android.content.Context
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.TcpPort

/**
 * Picks how a printer's model is found out: a LAN printer from its answer to the LAN search,
 * any other port by probing it with commands.
 */
internal class PrinterSpecDetectorFactory {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(port: RawPort, context: Context): PrinterSpecDetector = when (port) {
            is TcpPort -> DiscoveredPortSpec(port)
            else -> ProbingPrinterSpec(port)
        }
    }
}
