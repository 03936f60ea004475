/*
 * Streams a firmware image to the printer as raw packets, with no configuration document.
 * Bluetooth LE ports use 512-byte packets with a 3 second timeout per write and change the raw
 * port's write type. Other ports use 128 KiB packets with 15 seconds each. An overall deadline is
 * checked after every packet, and the method ends with a 10 second sleep.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogBuilder
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.util.ByteArrayUtil
import com.starmicronics.stario10.internal.util.ElapsedTimer

internal class DirectFirmwareUpdater(override val port: PrinterPort, override val printerControl: PrinterControl) : BaseFirmwareUpdater(port, printerControl) {

    override fun write(data: ByteArray) {
        val isIOBt = port.rawPort().interfaceType() == InterfaceType.BluetoothLE
        var packetSize: Int
        val byteTimeoutMilliseconds: Int
        if (isIOBt) {
            packetSize = 512
            byteTimeoutMilliseconds = 3000
            (port.rawPort() as BluetoothLeRawPort).setWriteType(2)
        } else {
            packetSize = 1024 * 128
            byteTimeoutMilliseconds = 15000
        }

        val packets = ByteArrayUtil.chunk(data, packetSize)
        // Example: a 100,000-byte image over BLE gives 196 packets and a budget of 588,000 ms,
        // while other ports get a fixed 300,000 ms.
        val totalTimeoutMilliseconds = (if (isIOBt) packets.size * byteTimeoutMilliseconds else 3000 * 100).toLong()
        val timer = ElapsedTimer()
        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }
        for (packet in packets) {
            port.write(packet.toList(), byteTimeoutMilliseconds)
            // The deadline is checked only after a write returns, so the exception is raised
            // between packets.
            if (totalTimeoutMilliseconds >= timer.elapsedMillis()) {
                continue
            }
            val e = StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)
            LogBuilder.create(this).logLazy(LogLevel.Info) {
                LogBuilder.toLogMessage(e)
            }
            throw e
        }

        // Gives the printer time to apply the firmware
        Thread.sleep(10000L)
    }

}
