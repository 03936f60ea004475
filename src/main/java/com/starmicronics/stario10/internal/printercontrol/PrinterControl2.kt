/*
 * Drives a printer through a PrinterPort: it readies the printer before a job, waits for a job to
 * finish, switches automatic status off or on, and runs request/response exchanges for
 * configuration, passwords and spool jobs. Each exchange method starts its own ElapsedTimer and
 * writes a command built by a parser object. It then loops: it reads up to 1024 bytes, appends
 * them to a growing buffer, and hands the whole buffer to the parser until the parser reports
 * Success or Failure, checking the deadline and sleeping 10 ms on each pass. Every port call is
 * given the time left, which is timeout minus elapsed milliseconds. Each exception is logged at
 * Info level before it is thrown.
 */
package com.starmicronics.stario10.internal.printercontrol

import com.starmicronics.stario10.StarConfigurationSetResult
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarIO10AuthenticationException
import com.starmicronics.stario10.StarIO10BadResponseException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10InvalidOperationException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.ExtraSettings
import com.starmicronics.stario10.internal.command.PrintSettings
import com.starmicronics.stario10.internal.command.PrintStatusSettings
import com.starmicronics.stario10.internal.command.PrinterMode
import com.starmicronics.stario10.internal.command.SettingCommands
import com.starmicronics.stario10.internal.commandparser.CommandEchoParser
import com.starmicronics.stario10.internal.commandparser.JobResponseParser
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.commandparser.PasswordParser
import com.starmicronics.stario10.internal.commandparser.SpoolJobStatusParser
import com.starmicronics.stario10.internal.commandparser.SpoolJobStatusParser2
import com.starmicronics.stario10.internal.commandparser.StatusResponseParser
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ElapsedTimer

/**
 * The three capability flags go to PrinterControlBase and are also kept here, so the overrides
 * below report exactly what the constructor received; all three default to false.
 */
internal class PrinterControl2(
    override val port: PrinterPort,
    private val isSpoolPrintSupported: Boolean = false,
    private val isStarConfigSupported: Boolean = false,
    private val isGetCommandAvailableInformationSupported: Boolean = false
) : PrinterControlBase(
    port = port,
    spoolPrintSupported = isSpoolPrintSupported,
    starConfigSupported = isStarConfigSupported,
    commandInfoSupported = isGetCommandAvailableInformationSupported
) {
    /**
     * Besides reporting capability, this flag picks the polling interval in waitUntilPrinted.
     */
    override val supportsSpool: Boolean
        get() = this.isSpoolPrintSupported

    override val supportsStarConfig: Boolean
        get() = this.isStarConfigSupported

    override val supportsCommandInfo: Boolean
        get() = this.isGetCommandAvailableInformationSupported

    /**
     * Refuses to start if the printer already reports an error. It then sends a setup series once
     * and polls status, resending the EOT command, until the printer reports ready. It ends by
     * sending the GS ETX 4 command, which is reached only when the loop exits through its break.
     */
    override fun preparePrinter(timeout: Int) {
        val stopWatch = ElapsedTimer().apply { start() }

        // The timer was started on the previous line, so this is nearly the whole timeout.
        val untilTimeout = timeout - stopWatch.elapsedMillis().toInt()
        val statusBeforeCommands = port.queryStatus(untilTimeout)
        // Checked before anything is written, so a printer that is already in error receives no
        // commands.
        if (statusBeforeCommands.hasError) {
            val ex = StarIO10UnprintableException(
                message = StarIO10ErrorMessage.DeviceHasError.message,
                errorCode = StarIO10ErrorCode.DeviceHasError,
                status = statusBeforeCommands
            )
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        /*
         * Send the command series once, then keep resending the last command
         * until the printer reports that it is ready
         */

        val dataQueue = mutableListOf<Byte>()
        // The series goes out as one write, in this order: print status, GS ETX 3, RS E69, then
        // EOT.
        dataQueue.addAll(PrintStatusSettings.PrintStatusCommands.getPrintStatusCommand().toList())
        dataQueue.addAll(SettingCommands.GsEtxSettingCommands.getGsEtx3Command().toList())
        dataQueue.addAll(ExtraSettings.RsEtbCommands.getRsE69Command().toList())
        dataQueue.addAll(PrintSettings.AsbNsbCommands.getEotCommand().toList())

        port.writeBytes(dataQueue, timeout - stopWatch.elapsedMillis().toInt())
        // After the first write, the queue is cut down to just the EOT command, and that is all
        // the loop resends.
        dataQueue.clear()
        dataQueue.addAll(PrintSettings.AsbNsbCommands.getEotCommand().toList())

        // Declared outside the try so the catch block can read the latest polled status, or the
        // initial one if the first poll in the loop fails.
        var status: StarPrinterStatus = statusBeforeCommands

        try {
            while (true) {
                /* Wait until the printer reports that it is ready */

                status = port.queryStatus(timeout - stopWatch.elapsedMillis().toInt())
                if (status.hasError) {
                    throw StarIO10UnprintableException(
                        message = StarIO10ErrorMessage.DeviceHasError.message,
                        errorCode = StarIO10ErrorCode.DeviceHasError,
                        status = status
                    )
                }

                // All four conditions must hold. paperPresent is a nullable Boolean compared with
                // != true, so both null and false count as no paper held.
                if (status.detailInternal.etbCounter == 0 && status.detailInternal.paperPresent != true && !status.coverOpen && !status.paperEmpty) {
                    break
                }

                /* Retry to send commands */
                port.writeBytes(dataQueue, timeout - stopWatch.elapsedMillis().toInt())

                // Checked only after resending. The empty-message exception only signals the catch
                // block, and since elapsed time can only grow, the check there is also true, so
                // this exception is always replaced before it leaves the method.
                if (timeout < stopWatch.elapsedMillis()) {
                    throw StarIO10Exception("")
                }

                // At 100 ms per pass, a 3000 ms timeout allows at most about 30 polls, fewer once
                // query and write time is counted.
                Thread.sleep(100)
            }
        } catch (err: StarIO10Exception) {
            // Once past the deadline, the last status picks the error. paperPresent true gives
            // PrinterHoldingPaper, while false or null gives InitializeFailed with no explicit
            // error code. Before the deadline, the caught exception is rethrown unchanged.
            val ex = if (timeout < stopWatch.elapsedMillis()) {
                when (status.detailInternal.paperPresent) {
                    true -> StarIO10UnprintableException(
                        message = StarIO10ErrorMessage.PrinterIsHoldingPaper.message,
                        errorCode = StarIO10ErrorCode.PrinterHoldingPaper,
                        status = status
                    )
                    else -> StarIO10UnprintableException(
                        message = StarIO10ErrorMessage.InitializeFailed.message,
                        status = status
                    )
                }
            } else {
                err
            }

            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        /* Send the end command */
        port.writeBytes(SettingCommands.GsEtxSettingCommands.getGsEtx4Command().toList(), timeout - stopWatch.elapsedMillis().toInt())
    }

    /**
     * Sends the ETB command followed by GS ETX 3, then polls status until the etbCounter equals 1.
     * A device error or the deadline ends the wait with an exception.
     */
    override fun waitUntilPrinted(timeout: Int) {
        val stopWatch = ElapsedTimer().apply { start() }

        val commandSequence = mutableListOf<Byte>()

        commandSequence.addAll(ExtraSettings.RsEtbCommands.getEtbCommand().toList())

        commandSequence.addAll(SettingCommands.GsEtxSettingCommands.getGsEtx3Command().toList())

        port.writeBytes(commandSequence, timeout - stopWatch.elapsedMillis().toInt())

        try {
            while (true) {
                val status = port.queryStatus(timeout - stopWatch.elapsedMillis().toInt())
                if (status.hasError) {
                    throw StarIO10UnprintableException(
                        message = StarIO10ErrorMessage.DeviceHasError.message,
                        errorCode = StarIO10ErrorCode.DeviceHasError,
                        status = status
                    )
                }

                // Only the exact value 1 ends the loop. Zero or any other value keeps polling
                // until the deadline.
                val printerStatePreviouslyReportedPrinting = status.detailInternal.etbCounter == 1

                if (printerStatePreviouslyReportedPrinting) {
                    break
                }

                if (timeout < stopWatch.elapsedMillis()) {
                    throw StarIO10Exception("")
                }

                /* Poll less often when spooling is supported */
                when (this.supportsSpool) {
                    // 200 ms between polls when spooling is supported, otherwise 100 ms.
                    true -> Thread.sleep(200)
                    else -> Thread.sleep(100)
                }
            }
        } catch (err: Exception) {
            val ex = when (timeout < stopWatch.elapsedMillis()) {
                true -> StarIO10UnprintableException(StarIO10ErrorMessage.PrintTimedOut.message, StarIO10ErrorCode.PrintingTimeout)
                else -> err
            }
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }

            throw ex
        }
    }

    /**
     * Turns off both ASB and NSB, then drains incoming data until the port has been silent for
     * more than quietPeriodMillis. If data keeps arriving until the timeout, it throws
     * StarIO10BadResponseException instead.
     */
    fun initialize(timeout: Int) {
        val stopWatch = ElapsedTimer().apply { start() }

        val commandSequence = mutableListOf<Byte>()
        commandSequence.addAll(PrintSettings.AsbNsbCommands.buildAsbNsbCommand(
            asbIsEnabled = false,
            nsbIsEnabled = false
        ).toList())

        // Given the full timeout rather than the remaining time, since the timer was started just
        // before.
        port.writeBytes(commandSequence, timeout)

        // Measures the time since the last non-empty read; it starts over each time bytes arrive.
        val stopWatch2 = ElapsedTimer().apply { restart() }

        while (true) {
            // The bytes read are thrown away; reading here only empties the incoming stream.
            val readData = port.readBytes(size = 1024)
            if (readData.isNotEmpty()) {
                stopWatch2.restart()
            }
            // The quiet check comes before the timeout check, so silence wins when both hold. With
            // timeout 1000 and data stopping at 980 ms, the method returns normally at about 1031
            // ms. With timeout 20 and no data at all, the deadline passes at about 21 ms, before
            // 50 ms of silence, so the method fails.
            if (quietPeriodMillis < stopWatch2.elapsedMillis()) {
                return
            } else if (timeout < stopWatch.elapsedMillis()) {
                break
            } else {
                Thread.sleep(10)
            }
        }

        // Timed out before the printer stopped sending data
        val ex = StarIO10BadResponseException(StarIO10ErrorMessage.InitializeFailed.message)
        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
        throw ex
    }

    /**
     * Turns ASB and NSB back on, reversing what initialize turned off. It only writes and reads no
     * reply.
     */
    fun resetPrinter(timeout: Int) {
        port.writeBytes(PrintSettings.AsbNsbCommands.buildAsbNsbCommand(
            asbIsEnabled = true,
            nsbIsEnabled = true
        ).toList(), timeout)
    }

    /**
     * Sends the command wrapped by CommandEchoParser and waits for the echo reply. It returns the
     * parser's enabled flag once the parse succeeds.
     */
    override fun sendCheckCommand(command: List<Byte>, timeout: Int): Boolean {
        checkCommandInfoSupported()

        val stopWatch = ElapsedTimer().apply { start() }

        /* Send request */
        val parser = CommandEchoParser(command)
        port.writeBytes(parser.encodedCommand, timeout - stopWatch.elapsedMillis().toInt())

        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(size = 1024))

            // The whole buffer built so far is reparsed on every pass, not only the new bytes. An
            // incomplete reply must therefore leave the state at neither Success nor Failure, so
            // the loop keeps reading.
            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                break
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }

        return parser.enabled
    }

    /**
     * Sends the configuration text and interprets the reply's ready flag and status code. Only a
     * ready reply can succeed: code 0 returns Applied and code 1 returns Accepted.
     */
    override fun setStarConfig(starConfig: String, timeout: Int): StarConfigurationSetResult {
        checkStarConfigSupported()

        val stopWatch = ElapsedTimer().apply { start() }

        /* Send request */
        val parser = StatusResponseParser(starConfig)
        port.writeBytes(parser.commandBytes, timeout - stopWatch.elapsedMillis().toInt())

        /* Receive response */
        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(size = 1024))

            /* Check for error */
            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                val ready = parser.ready
                val statusCode = parser.statusCode
                // Codes 0 and 1 count as success only together with ready. For example, ready
                // false with code 1 falls through to the mapping below and ends in its else branch
                // as an unknown error.
                if (ready) {
                    when (statusCode) {
                        0 -> {
                            return StarConfigurationSetResult.Applied
                        }
                        1 -> {
                            return StarConfigurationSetResult.Accepted
                        }
                        else -> {
                            val ex = StarIO10UnknownException(message = StarIO10ErrorMessage.UnknownError.message)
                            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                            throw ex
                        }
                    }
                }

                /* Got a reply but something went wrong */
                val ex = when (statusCode) {
                    5 -> {
                        StarIO10ArgumentException(
                            message = StarIO10ErrorMessage.StarConfigFormatError.message,
                            errorCode = StarIO10ErrorCode.StarConfigurationFormatError
                        )
                    }
                    6 -> {
                        StarIO10ArgumentException(
                            message = StarIO10ErrorMessage.JsonFormatError.message,
                            errorCode = StarIO10ErrorCode.JsonFormatError
                        )
                    }
                    7 -> {
                        StarIO10ArgumentException(
                            message = StarIO10ErrorMessage.StarConfigParameterError.message,
                            errorCode = StarIO10ErrorCode.StarConfigurationParameterError
                        )
                    }
                    8 -> {
                        StarIO10ArgumentException(
                            message = StarIO10ErrorMessage.StarConfigSpecifiedFileError.message,
                            errorCode = StarIO10ErrorCode.StarConfigurationSpecifiedFileError
                        )
                    }
                    10 -> {
                        StarIO10AuthenticationException(
                            message = StarIO10ErrorMessage.InvalidPassword.message,
                            errorCode = StarIO10ErrorCode.InvalidPassword
                        )
                    }
                    11 -> {
                        StarIO10AuthenticationException(
                            message = StarIO10ErrorMessage.NeedToChangePassword.message,
                            errorCode = StarIO10ErrorCode.NeedToChangePassword
                        )
                    }
                    else -> {
                        StarIO10UnknownException(message = StarIO10ErrorMessage.UnknownError.message)
                    }
                }
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }
    }

    /**
     * Requests the text stored for the given area and returns it when the parse succeeds. A null
     * password is allowed and passed on to PasswordParser as is.
     */
    override fun readPassword(area: PrinterMode, password: String?, timeout: Int): String {
        checkStarConfigSupported()

        // 31 characters are accepted and 32 are rejected. length counts UTF-16 chars, not encoded
        // bytes.
        if (password != null && 31 < password.length) {
            val ex = StarIO10ArgumentException(StarIO10ErrorMessage.SpecifiedArgumentValueIsOutOfSpecification.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        val stopWatch = ElapsedTimer().apply { start() }

        /* Send request */
        val parser = PasswordParser(area, password)
        port.writeBytes(parser.bytes, timeout - stopWatch.elapsedMillis().toInt())

        /* Receive response */
        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(size = 1024))

            /* Check for error */
            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                return parser.getText()
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }
    }

    /**
     * Sends the job data with its settings and waits for the job response. If the parser reports
     * success, the job id is returned. Otherwise the parser's copies value is used as the failure
     * reason.
     */
    override fun spool(
        data: List<Byte>,
        starSpoolJobSettings: StarSpoolJobSettings,
        additionalInfo: SpoolJobSettings,
        timeout: Int
    ): Int {
        checkSpoolSupported()

        val stopWatch = ElapsedTimer().apply { start() }

        /* Prepare and send command */
        val parser = JobResponseParser(data, starSpoolJobSettings, additionalInfo)
        port.writeBytes(parser.commandBytes, timeout = timeout - stopWatch.elapsedMillis().toInt())

        /* Receive job response */
        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(1024))

            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                break
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }

        /*
         * Successful job response data accepted
         * Throw an exception if the parse reported a failure
         */
        if (parser.success) {
            // The !! relies on the parser setting jobId whenever success is true.
            return parser.jobId!!
        }

        // The default stays when copies is none of 1, 2 or 3, for example 0 or 4.
        var ex: Exception = StarIO10Exception(StarIO10ErrorMessage.UnknownError.message)

        /* Try to figure out what happened to cause the spool job to fail */
        if (parser.copies == 1) {
            ex = StarIO10ArgumentException(StarIO10ErrorMessage.BadResponseFromDevice.message)
        }

        if (parser.copies == 2) {
            /* Spooler buffer is not enough */
            ex = StarIO10UnprintableException(StarIO10ErrorMessage.SpoolerBufferIsNotEnough.message, StarIO10ErrorCode.SpoolerBufferIsNotEnough)
        }

        if (parser.copies == 3) {
            /* Spooler is not active (disabled) */
            ex = StarIO10UnprintableException(StarIO10ErrorMessage.SpoolerIsDisabled.message, StarIO10ErrorCode.SpoolerIsDisabled)
        }

        LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
        throw ex
    }

    /**
     * Asks for the status of up to size spool jobs and returns the parser's list after a
     * successful parse.
     */
    override fun getSpoolJobs(size: Int, timeout: Int): List<StarSpoolJobStatus> {
        checkSpoolSupported()

        // Inclusive range: both 0 and 2000 are accepted, while -1 and 2001 are rejected.
        if (size < 0 || 2000 < size) {
            val ex = StarIO10ArgumentException(StarIO10ErrorMessage.SpecifiedArgumentValueIsOutOfSpecification.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        val stopWatch = ElapsedTimer().apply { start() }

        /* Prepare and send command */
        val parser = SpoolJobStatusParser(size)
        port.writeBytes(parser.commandBytes, timeout - stopWatch.elapsedMillis().toInt())

        /* Receive job response */
        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(1024))

            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                break
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }

        // A reply can parse successfully and still carry no job report; that case is reported as a
        // disabled spooler, not as a bad response.
        if (!parser.spoolJobsReported) {
            val ex = StarIO10InvalidOperationException(
                message = StarIO10ErrorMessage.SpoolerIsDisabled.message,
                errorCode = StarIO10ErrorCode.SpoolerIsDisabled
            )
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        return parser.jobs
    }

    /**
     * Asks for the status of one job. jobId must be between 0 and 65535 inclusive.
     */
    override fun getSpoolJob(jobId: Int, timeout: Int): StarSpoolJobStatus {
        checkSpoolSupported()

        if (jobId < 0 || 65535 < jobId) {
            val ex = StarIO10ArgumentException(StarIO10ErrorMessage.SpecifiedArgumentValueIsOutOfSpecification.message)
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        val stopWatch = ElapsedTimer().apply { start() }

        /* Prepare and send command */
        val parser = SpoolJobStatusParser2(jobId)
        port.writeBytes(parser.commandBytes, timeout - stopWatch.elapsedMillis().toInt())

        /* Receive job response */
        val buffer = mutableListOf<Byte>()
        while (true) {
            buffer.addAll(port.readBytes(1024))

            val result = parser.parse(buffer, buffer.size)
            if (result.state == ParseState.Success) {
                break
            } else if (result.state == ParseState.Failure) {
                val ex = StarIO10BadResponseException(message = StarIO10ErrorMessage.BadResponseFromDevice.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            /* Maybe we've not yet received the response; check for timeout */
            if (timeout < stopWatch.elapsedMillis()) {
                val ex = StarIO10CommunicationException(message = StarIO10ErrorMessage.RequestTimedOut.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
                throw ex
            }

            Thread.sleep(10)
        }

        // The order of the two checks matters. First, no response at all means a disabled spooler.
        // Only after that does a missing status mean that the job id does not exist.
        if (!parser.responseReceived) {
            val ex = StarIO10InvalidOperationException(
                message = StarIO10ErrorMessage.SpoolerIsDisabled.message,
                errorCode = StarIO10ErrorCode.SpoolerIsDisabled
            )
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        if (!parser.statusAvailable) {
            val ex = StarIO10ArgumentException(
                message = StarIO10ErrorMessage.JobIdNotExist.message,
                errorCode = StarIO10ErrorCode.SpoolerJobIdNotExists
            )
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(ex) }
            throw ex
        }

        // The !! relies on statusAvailable being true, which the check above guarantees before
        // this line is reached.
        return parser.status!!
    }

    companion object {
        /**
         * Silence longer than this, in milliseconds, counts as the printer having finished sending
         * in initialize; exactly 50 ms is not enough.
         */
        const val quietPeriodMillis: Int = 50
    }
}
