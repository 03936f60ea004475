/*
 * Works out the printer spec and emulation for a TCP port found on the LAN, using the port's
 * stored printer information or, without it, running discovery on its identifier with the given
 * timeout.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.internal.rawport.TcpPort
import com.starmicronics.stario10.internal.stardevicediscoverymanager.LanDeviceDiscoveryManager

internal class DiscoveredPortSpec(
    override val port: TcpPort
) : AbstractPrinterSpec(port) {

    override fun probeEmulation(timeout: Int) {
        val nicInformation = port.printerInformation
            ?: LanDeviceDiscoveryManager.discoverPrinter(listOf(port.portIdentifier), timeout)
        var modelDetectionInformation = PrinterSpec.findByModel(nicInformation.deviceModel)
        // A generic network model is not specific enough, so the lookup is redone by the NIC's
        // detailed name, with null sent as an empty string.
        if (modelDetectionInformation.model.isNetworkModel()) {
            modelDetectionInformation = PrinterSpec.findByExModel(nicInformation.nameDetail ?: "")
        }
        printerInfo = modelDetectionInformation
        emulation = modelDetectionInformation.model.emulation
    }
}
