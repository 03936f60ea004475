/*
 * Builds a spool-job submission command and parses the printer's reply. The reply is framed as ESC
 * GS 0x29 0x20, a 4-byte size and a message body. parse scans for the first such frame and records
 * the success flag, copies and job id from fixed message offsets. spoolJobCopies and spoolJobId
 * then expose those values, and throw if no successful parse or setter has filled them.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.SpoolJobCommands.SpoolJobCommandSet
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class JobResponseParser(data: List<Byte>, spoolJobSettings: StarSpoolJobSettings, additionalInfo: SpoolJobSettings) : CommandParser2 {
    /**
     * Request bytes built once from the job data and both settings objects.
     */
    override var commandBytes = SpoolJobCommandSet.buildSpoolJobCommand(data, spoolJobSettings, additionalInfo)
    var success = false
        private set
    var jobId: Int? = null
    var copies: Int? = null

    fun setJobId(value: Int) {
        jobId = value
    }

    fun setCopies(value: Int) {
        copies = value
    }

    /**
     * Length counts valid bytes in data; it can be less than data.size while a reply is still
     * arriving.
     */
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The minimum data size: header (4 bytes) + data size field (4 bytes)
        if (length < 8) {
            return ParseResult(ParseState.Incomplete)
        }
        // Multiple data identification and checking
        for (offset in data.indices) {
            // Bytes available from this offset. The size checks below compare against it, so a
            // frame cut off at the end yields Incomplete rather than an index error.
            val remaining = length - offset
            // Check if the header exists
            if (remaining < 4) {
                return ParseResult(ParseState.Incomplete)
            }
            val list = data.subList(offset, offset + 4)
            if (list[0] != ControlCode.ESC.value ||
                list[1] != ControlCode.GS.value ||
                list[2] != 0x29.toByte() ||
                list[3] != 0x20.toByte()) {
                continue
            }
            // Check if the data size field exists
            if (remaining < 8) {
                return ParseResult(ParseState.Incomplete)
            }
            // Check if the data body exists
            val messageSize = ReflectionFormatter.decodeLength4(data.subList(offset + 4, offset + 8))
            if (messageSize < 0) {
                return ParseResult(ParseState.Failure)
            }
            if (remaining - 8 < messageSize) {
                return ParseResult(ParseState.Incomplete)
            }
            // Parse data body
            val message = data.subList(offset + 8, offset + 8 + messageSize)
            if (message.isEmpty()) {
                return ParseResult(ParseState.Failure)
            }
            // Check the command type
            if (message[0] != 0x30.toByte()) {
                return ParseResult(ParseState.Failure)
            }
            // Check the data size
            if (messageSize < 5) {
                return ParseResult(ParseState.Failure)
            }
            // Check the status field for checking if the request is successful
            success = message[3] == 0x00.toByte()
            // Get copies
            setCopies(message[4].toInt())
            // Get Spool Job Id
            setJobId(((message[2].toInt() and 0xff) shl 8) + (message[1].toInt() and 0xff))
            // Return success
            return ParseResult(ParseState.Success)
        }
        return ParseResult(ParseState.Incomplete)
    }

    /**
     * Throws StarIO10UnknownException, logged at Info first, while copies is still null.
     */
    val spoolJobCopies: Int
        get() {
            val v = copies
            if (v != null) {
                return v
            } else {
                val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                throw e
            }
        }

    /**
     * Same rule as spoolJobCopies, but applied to jobId.
     */
    val spoolJobId: Int
        get() {
            val v = jobId
            if (v != null) {
                return v
            } else {
                val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
                throw e
            }
        }
}
