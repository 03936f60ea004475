/*
 * Detects emulation by exchanging commands with the printer. probeEmulation first runs
 * checkEscPosResponse, which sends acknowledgement and drawer queries and judges the reply bytes,
 * then calls probeEscPos or probeEmulationByCommands to read model information. Each method starts
 * its own ElapsedTimer, so later steps get only the milliseconds left of the caller's timeout.
 * checkEscPosResponse and probeEmulationByCommands drain the port input before writing, so stale
 * bytes are not parsed as part of the reply.
 */
package com.starmicronics.stario10.internal.printerspec

import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.commandparser.EmulatedPrinterParser
import com.starmicronics.stario10.internal.commandparser.ModelParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.commandparser.PrinterInfoHolder
import com.starmicronics.stario10.internal.commandparser.PrinterStatusParser
import com.starmicronics.stario10.internal.commandparser.ResponseParser
import com.starmicronics.stario10.internal.commandparser.StatusParser
import com.starmicronics.stario10.internal.commandparser.StatusParser2
import com.starmicronics.stario10.internal.commandparser.VersionParser
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.util.BitFlags
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.PortTransceiver

/**
 * Queries the printer actively for its information and emulation.
 */
internal class ProbingPrinterSpec(override val port: RawPort) : AbstractPrinterSpec(port) {
    /**
     * Sends a version request through PortTransceiver with VersionParser. A malformed reply yields
     * Unknown model and emulation instead of an exception, while any other exception propagates;
     * on success the emulation is the one tied to the parsed model.
     */
    fun probeEscPos(port: RawPort, timeout: Int): Pair<ModelDetectionInformation, StarPrinterEmulation> {
        val versionParser: PrinterInfoHolder = VersionParser()
        try {
            PortTransceiver.send(port, versionParser, timeout)
        } catch (e: StarIO10BadResponseException) {
            return Pair(ModelDetectionInformation(StarPrinterModel.Unknown), StarPrinterEmulation.Unknown)
        }
        val info = versionParser.getPrinterInfo()
        return Pair(info, info.model.emulation)
    }

    @Suppress("LongMethod", "ComplexMethod")
    fun probeEmulationByCommands(
        port: RawPort,
        timeout: Int,
    ): Pair<ModelDetectionInformation, StarPrinterEmulation> {
        // Each read and the final request get timeout minus elapsed time, e.g. 3000 ms total with
        // 1200 ms spent leaves 1800 ms.
        val elapsed = ElapsedTimer()

        elapsed.start()

        port.drainInput()

        // Voltage, density N3, density N2 and drawer commands are concatenated and written in one
        // call; the length and header bits of the reply decide the emulation.
        val preClearCommands = ArrayList<Byte>()
        val voltageCommands = PrintSettings.VoltageCommands
        val densityCommands = PrintSettings.DensityCommands
        preClearCommands.addAll(voltageCommands.getVoltageCommand().toList())
        preClearCommands.addAll(densityCommands.buildDensityCommand(PrintSettings.DensityCommands.DensityLevel.N3).toList())
        preClearCommands.addAll(densityCommands.buildDensityCommand(PrintSettings.DensityCommands.DensityLevel.N2).toList())
        preClearCommands.addAll(voltageCommands.getDrawerCommand().toList())

        port.writeBytes(preClearCommands, timeout)

        val responseHolder = ArrayList<Byte>()
        val received: StarPrinterEmulation

        while (true) {
            // Appends each read to the buffer, limited by the remaining time, so the checks below
            // see the reply grow.
            responseHolder.addAll(port.readBytesWithTimeout(1, timeout - elapsed.elapsedMillis().toInt()))
            // Two bytes that both carry FLAG_32 are taken as an ESC/POS mobile reply; otherwise
            // reading continues toward a third byte.
            if (responseHolder.size == 2) {
                val header = BitFlags(responseHolder[0])
                val dlleResponseHeader = BitFlags.FLAG_32
                val dlleResponseFlag = BitFlags(responseHolder[1]).intersect(dlleResponseHeader)

                if (header.contains(dlleResponseHeader) && dlleResponseFlag == dlleResponseHeader) {
                    received = StarPrinterEmulation.EscPosMobile
                    break
                }
            }

            // Reaching three bytes without the mobile pattern means plain ESC/POS.
            if (responseHolder.size == 3) {
                received = StarPrinterEmulation.EscPos
                break
            }

            // Tested after the size checks, so a reply completed at the deadline still counts;
            // past it the timeout is logged and thrown as StarIO10CommunicationException.
            if (timeout < elapsed.elapsedMillis()) {
                val e = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                throw e
            }
        }

        // VersionParser serves ESC/POS and ModelParser the mobile variant; the loop only assigns
        // those two, and the else branch keeps the when exhaustive.
        val infoParser: PrinterInfoHolder =
            when (received) {
                StarPrinterEmulation.EscPos -> VersionParser()
                StarPrinterEmulation.EscPosMobile -> ModelParser()
                else -> {
                    val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                    LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(exception) }
                    throw exception
                }
            }

        try {
            PortTransceiver.send(port, infoParser, timeout - elapsed.elapsedMillis().toInt())
        } catch (e: StarIO10BadResponseException) {
            return Pair(ModelDetectionInformation(StarPrinterModel.Unknown), StarPrinterEmulation.Unknown)
        }

        val info = infoParser.getPrinterInfo()

        // Returns the emulation seen in the reply bytes, not the one tied to the parsed model; a
        // malformed reply above gives Unknown for both.
        return Pair(info, received)
    }

    @Suppress("ComplexMethod")
    fun checkEscPosResponse(
        port: RawPort,
        timeout: Int,
    ): Boolean {
        val elapsed = ElapsedTimer()
        elapsed.start()

        port.drainInput()

        // Built from the current emulation field, which is still Unknown unless an earlier
        // detection set it.
        val verParser: ResponseParser = EmulatedPrinterParser(emulation)
        val statusParser = PrinterStatusParser()
        val epsonPrinterStatusParser = StatusParser2()

        // The acknowledgement command is sent twice, matching the two successes the loop requires
        // before returning true.
        val commands = ArrayList<Byte>()
        val asbCommands = PrintSettings.AsbNsbCommands
        commands.addAll(asbCommands.getAckCommand())
        commands.addAll(asbCommands.getAckCommand())
        val voltageCommands = PrintSettings.VoltageCommands
        commands.addAll(voltageCommands.getDrawerCommand().toList())

        port.writeBytes(commands, timeout - elapsed.elapsedMillis().toInt())

        val typeNBytes = ArrayList<Byte>()
        var statusTypeNResponses = 0
        var verTypeNSuccess = 0
        var readBytes: List<Byte>

        while (true) {
            readBytes = port.readBytesWithTimeout(1, timeout - elapsed.elapsedMillis().toInt())
            // Until one reply has parsed, every read goes to verParser; after that, reads that
            // PrinterStatusParser accepts alone are counted as status replies instead, because of
            // the short-circuit order here.
            if (verTypeNSuccess < 1 || statusParser.parse(readBytes, readBytes.size).state != ParseState.Success) {
                typeNBytes.addAll(readBytes)
                // The whole buffer is reparsed on every read; Success clears it for the next
                // reply, Incomplete keeps it, and any other state discards it.
                val parseResult = verParser.parse(typeNBytes, typeNBytes.size)
                when (parseResult.state) {
                    ParseState.Success -> {
                        verTypeNSuccess++
                        if (verTypeNSuccess == 2) {
                            return true
                        }
                        typeNBytes.clear()
                    }
                    ParseState.Incomplete -> {
                        // Keep reading until the response is complete
                    }
                    else -> {
                        // Not a valid response: reset the buffer
                        typeNBytes.clear()

                        // A failed parse whose read StatusParser2 accepts, or whose first byte is
                        // a StatusParser start byte, ends the check with false.
                        if (epsonPrinterStatusParser.parse(readBytes, readBytes.size).state == ParseState.Success) {
                            return false
                        }

                        if (StatusParser.isStartByte(readBytes[0])) {
                            return false
                        }

                        // The deadline is checked only on this path; on timeout the exception is
                        // logged and thrown.
                        if (timeout < elapsed.elapsedMillis()) {
                            val e = StarIO10CommunicationException(StarIO10ErrorMessage.RequestTimedOut.message)
                            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                            throw e
                        }
                    }
                }
            } else {
                // One version reply followed by two accepted status reads also returns true.
                statusTypeNResponses++
                if (statusTypeNResponses == 2) {
                    return true
                }
            }
        }
    }

    override fun probeEmulation(timeout: Int) {
        val elapsed = ElapsedTimer()
        elapsed.start()

        // The check gets the full timeout and the chosen probe only the remainder, e.g. 5000 ms
        // with 2000 spent leaves 3000.
        val isEscPos = checkEscPosResponse(port, timeout)
        val result =
            if (isEscPos) {
                probeEscPos(port, timeout - elapsed.elapsedMillis().toInt())
            } else {
                probeEmulationByCommands(port, timeout - elapsed.elapsedMillis().toInt())
            }

        // Both fields are written only after a probe returns, so an exception leaves their earlier
        // values.
        printerInfo = result.first
        emulation = result.second
    }
}
