/*
 * Decodes a printer reply that lists spool jobs. The command sent is built from the constructor
 * size and can be replaced through setBuffer. parse looks for an ESC GS 41 32 header, reads a
 * four-byte length and checks for a block starting with byte 50. It then adds one
 * StarSpoolJobStatus per record to jobs and sets spoolJobsReported. Nothing here removes entries
 * from jobs.
 */
package com.starmicronics.stario10.internal.commandparser

import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.internal.command.SpoolJobCommands
import com.starmicronics.stario10.internal.spooler.SpoolJobConverter
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class SpoolJobStatusParser(size: Int) : CommandParser {
    private var buffer = SpoolJobCommands.SpoolJobCommandSet.buildJobSizeCommand(size)

    override val commandBytes: List<Byte> get() = buffer

    val jobs: MutableList<StarSpoolJobStatus> = mutableListOf()

    private var jobCount = 0

    var spoolJobsReported = false
        private set

    fun setBuffer(newBuffer: List<Byte>) {
        buffer = newBuffer
    }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // Fewer than eight bytes cannot hold a header and its length, so no scan is done.
        if (length < 8) {
            return ParseResult(ParseState.Incomplete)
        }

        var currentIndex = 0
        // The index moves only past bytes that do not start the header. Once a header is found
        // every branch returns, so only the first header in the buffer is read.
        while (length >= currentIndex + 4) {
            val header = data.subList(currentIndex, currentIndex + 4)
            if (
                (
                    header[0] == ControlCode.ESC.value &&
                        header[1] == ControlCode.GS.value &&
                        header[2] == 41.toByte() &&
                        header[3] == 32.toByte()
                    )
            ) {
                if (length < currentIndex + 8) {
                    return ParseResult(ParseState.Incomplete)
                }
                val jsonLength = ReflectionFormatter.decodeLength4(
                    data.subList(currentIndex + 4, currentIndex + 8),
                )
                // The block needs at least the 50 marker, two count bytes and a flag byte, so a
                // length under 4 is Failure.
                if (jsonLength < 4) {
                    return ParseResult(ParseState.Failure)
                }
                if (length - currentIndex - 8 < jsonLength) {
                    return ParseResult(ParseState.Incomplete)
                }

                val statusBytes = data.subList(
                    currentIndex + 8,
                    currentIndex + jsonLength + 8,
                )

                if (statusBytes[0] != 50.toByte()) {
                    return ParseResult(ParseState.Failure)
                } else {
                    // The job count is two little-endian bytes, so 0x03 then 0x01 gives 3 + 256 =
                    // 259.
                    jobCount = statusBytes[1].toInt().and(0xFF)
                        .plus(statusBytes[2].toInt().and(0xFF) shl 8)
                    // A zero fourth byte sets spoolJobsReported and the records are read. Any
                    // other value clears it and returns Success without reading jobs.
                    if (statusBytes[3] == 0.toByte()) {
                        spoolJobsReported = true
                        if (jobCount == 0) {
                            return ParseResult(ParseState.Success)
                        }

                        var i = 4
                        var n = 0
                        while (n < jobCount) {
                            // Each record has 13 fixed bytes: job id (2), state (1), elapsed time
                            // (4), interface (1), cut flag (1), timeout (2) and settings length
                            // (2). These are followed by that many UTF-8 bytes read by
                            // SpoolJobSettings.fromJson.
                            if (statusBytes.size < i + 13) {
                                return ParseResult(ParseState.Failure)
                            }
                            val status = StarSpoolJobStatus()
                            status.jobId = statusBytes[i].toInt().and(0xFF)
                                .plus(statusBytes[i + 1].toInt().and(0xFF) shl 8)

                            status.jobState = SpoolJobConverter.toJobState(statusBytes[i + 2].toInt())
                            status.elapsedTime = ReflectionFormatter.decodeLength4(
                                statusBytes.subList(i + 3, i + 7),
                            )
                            status.jobReceivedInterface =
                                SpoolJobConverter.toReceivedInterface(statusBytes[i + 7].toInt())
                            // Only the value 1 means cut at job end; any other byte gives false.
                            val cutAtJobEnd = statusBytes[i + 8] == 1.toByte()
                            val jobTimeout =
                                statusBytes[i + 9].toInt().and(0xFF) +
                                (statusBytes[i + 10].toInt().and(0xFF) shl 8)
                            val settingsLength =
                                statusBytes[i + 11].toInt().and(255) +
                                statusBytes[i + 12].toInt().and(255).shl(8)
                            // If a record's settings run past the end of the block, the whole
                            // parse fails, even though earlier records have already been added to
                            // jobs.
                            if (statusBytes.size < i + 13 + settingsLength) {
                                return ParseResult(ParseState.Failure)
                            }

                            val parsedSettings = SpoolJobSettings.fromJson(
                                String(
                                    statusBytes.subList(i + 13, i + 13 + settingsLength).toByteArray(),
                                    Charsets.UTF_8,
                                ),
                            )
                            status.jobSettings = StarSpoolJobSettings(
                                cutAtJobEnd,
                                jobTimeout,
                                parsedSettings.note,
                            )
                            status.appInfo = parsedSettings.appInfo
                            status.hostModel = parsedSettings.hostModel
                            status.hostOS = parsedSettings.hostOS
                            status.hostIpAddress = parsedSettings.hostIP
                            jobs.add(status)
                            // With settingsLength 20, the next record starts 33 bytes later.
                            i += settingsLength + 13
                            n++
                        }
                        return ParseResult(ParseState.Success)
                    } else {
                        spoolJobsReported = false
                        return ParseResult(ParseState.Success)
                    }
                }
            } else {
                currentIndex++
            }
        }
        return ParseResult(ParseState.Incomplete)
    }
}
