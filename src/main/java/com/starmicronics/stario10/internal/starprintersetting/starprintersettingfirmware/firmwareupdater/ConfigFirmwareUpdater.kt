/*
 * Updates firmware on printers that accept configuration documents. It reads the current JSON
 * configuration and takes the revision of its first update entry. It then uploads the image as a
 * file named firmware.bin and writes a new configuration that forces firmware from that internal
 * file. The upload must finish before the configuration is written, because the configuration
 * names the file. Each failure is logged at Info level and thrown as a library exception.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater

import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrinterInfoRequest
import com.starmicronics.stario10.internal.command.PrinterMode
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.log.LogBuilder
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.ByteArrayUtil
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.commandparser.FileCommandParser
import com.starmicronics.stario10.internal.starconfiguration.StarConfiguration
import com.starmicronics.stario10.internal.starconfiguration.configurations.ConfigurationSelftestAfterWriting
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwareSetting
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresAction
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresPathType
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresPrintType
import com.starmicronics.stario10.internal.starconfiguration.firmwares.FirmwaresSelftestAfterWriting
import com.starmicronics.stario10.internal.starconfiguration.configurations.ConfigurationSetting
import kotlinx.serialization.json.Json

internal class ConfigFirmwareUpdater(override val port: PrinterPort, override val printerControl: PrinterControl) : BaseFirmwareUpdater(port, printerControl) {

    /**
     * The bytes sent are the parser's fileBytes, and the same parser judges the printer's replies.
     * The bytes go out in 128 KiB packets, and each packet must get a successful parse before the
     * next one is written.
     */
    private fun writeFile(filename: String, data: ByteArray) {
        val parser = FileCommandParser(filename, data)
        val fileBytes = parser.fileBytes

        val packets = ByteArrayUtil.chunk(fileBytes, 1024 * 128)
        val responseBytes = mutableListOf<Byte>()
        val printerInfoRequestCommand = PrinterInfoRequest.PrinterInfoCommands.getInfoRequest()
        // A printer info request is written once before any packet, with a 15 second timeout.
        port.write(printerInfoRequestCommand, 15000)
        val timer = ElapsedTimer()
        synchronized(timer) {
            if (!timer.isStarted) {
                timer.start()
            }
        }
        for (packet in packets) {
            port.write(packet.toList(), 15000)
            // Restarting the timer for each packet makes the 15 second limit apply to each
            // packet's reply, not to the whole upload.
            timer.restart()
            // Reads the response until the printer has accepted the packet
            while (true) {
                // Polls every 10 ms and appends each read to the buffer, so a reply split across
                // several reads is parsed as a whole.
                Thread.sleep(10)
                responseBytes.addAll(port.read(1024))
                val result = parser.parse(responseBytes, responseBytes.size)
                when (result.state) {
                    ParseState.Success -> {
                        // The buffer is cleared so that the next packet's reply is parsed from
                        // empty.
                        responseBytes.clear()
                        break
                    }
                    ParseState.Failure -> {
                        val e = StarIO10BadResponseException(StarIO10ErrorMessage.BadResponseFromDevice.message)
                        LogBuilder.create(this).logLazy(LogLevel.Info) {
                            LogBuilder.toLogMessage(e)
                        }
                        throw e
                    }
                    // An incomplete reply keeps the loop polling until the timeout check below.
                    ParseState.Incomplete -> {
                    }
                }

                // For example, if no complete reply has arrived more than 15000 ms after the
                // packet was written, WriteFailed is thrown.
                if (15000 >= timer.elapsedMillis()) {
                    continue
                }
                val e = StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)
                LogBuilder.create(this).logLazy(LogLevel.Info) {
                    LogBuilder.toLogMessage(e)
                }
                throw e
            }
        }
    }

    override fun write(data: ByteArray) {
        // Reads the user-mode configuration with a 30 second timeout. Unknown JSON keys are
        // ignored so that extra fields do not stop decoding.
        val configMode = printerControl.readConfiguration(PrinterMode.User, null, 30 * 1000)
        val configuration = try {
            Json { ignoreUnknownKeys = true }.decodeFromString(StarConfiguration.serializer(), configMode)
        } catch (e: Exception) {
            val ex = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogBuilder.create(this).logLazy(LogLevel.Info) {
                LogBuilder.toLogMessage(ex)
            }
            throw ex
        }
        // The new firmware and update entries reuse this revision. A missing or empty update list
        // raises an unknown exception.
        val preFirmwareVersion = configuration.update?.firstOrNull()?.revision
        if (preFirmwareVersion == null) {
            val ex = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogBuilder.create(this).logLazy(LogLevel.Info) {
                LogBuilder.toLogMessage(ex)
            }
            throw ex
        }

        // The path matches the file name that writeFile uploads, with the path type set to an
        // internal file.
        val firmwareSetting = FirmwareSetting(
            action = FirmwaresAction.Force,
            revision = preFirmwareVersion,
            pathType = FirmwaresPathType.InternalFile,
            path = "firmware.bin",
            print = FirmwaresPrintType.Ascii,
            message = "Firmware Update Start.",
            selftest = FirmwaresSelftestAfterWriting.None
        )

        val configurationSetting = ConfigurationSetting(
            revision = preFirmwareVersion,
            selftest = ConfigurationSelftestAfterWriting.Version
        )

        // Only the interface section is carried over from the current configuration.
        val updateConfiguration = StarConfiguration(
            type = "star_configuration",
            interface_ = configuration.interface_,
            firmwares = listOf(firmwareSetting),
            update = listOf(configurationSetting)
        )

        val firmwareUpdateConfig = try {
            Json.encodeToString(StarConfiguration.serializer(), updateConfiguration)
        } catch (e: Exception) {
            val ex = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogBuilder.create(this).logLazy(LogLevel.Info) {
                LogBuilder.toLogMessage(ex)
            }
            throw ex
        }

        // The file must be on the printer before the configuration that names it is written.
        writeFile("firmware.bin", data)

        // Writing the configuration is given 90 seconds.
        printerControl.writeConfiguration(firmwareUpdateConfig, 90 * 1000)
    }

}
