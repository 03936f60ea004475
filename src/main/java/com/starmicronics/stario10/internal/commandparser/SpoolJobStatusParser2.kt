/*
 * Builds a spool-job status request for one job id and parses the reply. The reply uses the same
 * ESC GS 0x29 0x20 frame with a 4-byte body size. parse finds the first frame, checks the body
 * type 0x31 and uses the status byte to set responseReceived and statusAvailable. On status 0x00
 * it also decodes the fixed status fields and a JSON note into a StarSpoolJobStatus.
 * starSpoolJobStatus returns that object and throws if no status has been stored.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.SpoolJobCommands.SpoolJobCommandSet
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.spooler.SpoolJobConverter
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

class SpoolJobStatusParser2(jobId: Int) : CommandParser2 {
    /**
     * Request bytes naming the job whose status is asked for.
     */
    override var commandBytes = SpoolJobCommandSet.buildJobIdCommand(jobId)
    var responseReceived = false
        private set
    var statusAvailable = false
        private set
    /**
     * Filled by a parse with status 0x00 or by setStatus. Otherwise it remains null, which makes
     * starSpoolJobStatus throw.
     */
    var status: StarSpoolJobStatus? = null
        private set

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // The minimum data size: header (4 bytes) + data size field (4 bytes)
        if (length < 8) {
            return ParseResult(ParseState.Incomplete)
        }
        // Multiple data identification and checking
        for (offset in data.indices) {
            // Bytes available from this offset in the buffered reply. A partial frame near the end
            // gives Incomplete rather than reading past length.
            val remaining = length - offset
            // Check if the header exists
            if (remaining < 4) {
                return ParseResult(ParseState.Incomplete)
            }
            val list = data.subList(offset, offset+4)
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
            val dataSize = ReflectionFormatter.decodeLength4(data.subList(offset + 4, offset + 8))
            if (dataSize < 0) {
                return ParseResult(ParseState.Failure)
            }
            if (remaining - 8 < dataSize) {
                return ParseResult(ParseState.Incomplete)
            }
            // Check the data size
            if (dataSize < 4) {
                return ParseResult(ParseState.Failure)
            }
            // Parse data body
            val message = data.subList(offset + 8, offset + 8 + dataSize)
            // Check the command type
            if (message[0] != 0x31.toByte()) {
                return ParseResult(ParseState.Failure)
            }
            // Check the status field for checking if the GetSpoolJobStatus command request is successful
            if (message[3] == 0x00.toByte()) {
                // Status fields (10 bytes) + settings header (5 bytes)
                if (message.size < 15) {
                    return ParseResult(ParseState.Failure)
                }
                // Note length, low byte first. The body must hold it after the 15 fixed bytes; for
                // example, a length of 20 needs a message of at least 35 bytes.
                val noteLength = ((message[14].toInt() and 0xff) shl 8) + (message[13].toInt() and 0xff)
                if (message.size - 15 < noteLength) {
                    return ParseResult(ParseState.Failure)
                }
                // Both flags are set before decoding, so a decoding exception would leave them
                // true without a stored status.
                responseReceived = true
                statusAvailable = true
                val status = StarSpoolJobStatus()
                // Parse to Status
                status.jobId = ((message[2].toInt() and 0xff) shl 8) + (message[1].toInt() and 0xff)
                status.jobState = SpoolJobConverter.toJobState(message[4].toInt())
                status.elapsedTime = ReflectionFormatter.decodeLength4(message.subList(5, 9))
                status.jobReceivedInterface = SpoolJobConverter.toReceivedInterface(message[9].toInt())
                // Settings slice starting at body offset 10. Its indices 1..4 map to body bytes
                // 11..14, and the note starts at slice index 5.
                val setting = message.subList(10, message.size)
                val retryingJobEnabled = setting[0] == 0x01.toByte()
                // The retry interval and note size are little-endian 16-bit values read the same
                // way as the job id.
                val retryingJobIntervals = ((setting[2].toInt() and 0xff) shl 8) + (setting[1].toInt() and 0xff)
                val noteSize = ((setting[4].toInt() and 0xff) shl 8) + (setting[3].toInt() and 0xff)
                // The note is UTF-8 JSON. SpoolJobSettings.fromJson supplies the note text, the
                // app info and the host model, OS and IP copied below.
                val note = String(setting.subList(5, 5 + noteSize).toByteArray(), Charsets.UTF_8)
                val jobSettings = SpoolJobSettings.fromJson(note)
                status.jobSettings = StarSpoolJobSettings(retryingJobEnabled, retryingJobIntervals, jobSettings.note)
                status.appInfo = jobSettings.appInfo
                status.hostModel = jobSettings.hostModel
                status.hostOS = jobSettings.hostOS
                status.hostIpAddress = jobSettings.hostIP
                this.status = status
            } else if (message[3] == 0x01.toByte()) {
                responseReceived = true
                statusAvailable = false
            } else {
                responseReceived = false
                statusAvailable = false
            }
            return ParseResult(ParseState.Success)
        }
        return ParseResult(ParseState.Incomplete)
    }

    fun setStatus(value: StarSpoolJobStatus) {
        status = value
    }

    /**
     * Returns the stored status; otherwise it logs StarIO10UnknownException at Info and throws it.
     */
    val starSpoolJobStatus:StarSpoolJobStatus
        get() {
            val v = status
            if (v != null) {
                return v
            }
            val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }


}
