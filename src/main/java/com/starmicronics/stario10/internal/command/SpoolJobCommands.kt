/*
 * Builds the spool job command set. Every command has the ESC GS ) space header, then a length
 * from ReflectionFormatter.encodeLength4, then a one-byte sub-command: '0' starts a job with its
 * settings and print data, '1' carries a job ID, and '2' carries a job size. Two-byte numbers are
 * written low byte first by % 256 and / 256.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.StarSpoolJobSettings
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class SpoolJobCommands {

    internal class SpoolJobCommandSet {

        companion object {

            fun buildJobSizeCommand(size: Int): List<Byte> {
                val buffer = mutableListOf<Byte>()

                val escpos: List<Byte> = listOf(ControlCode.ESC.value, ControlCode.GS.value, 0x29, 0x20) // [ESC][GS][)][ ]

                // The length covers the sub-command byte plus the two data bytes, hence 3. The
                // header and the length field itself are not counted.
                val cmdParamsSize = ReflectionFormatter.encodeLength4(3)

                val cmd = listOf(50L.toByte()) // [2]

                var bufferSize = size
                // Sizes above 2000 are capped, so 5000 is sent as 2000, encoded [0xD0, 0x07]. A
                // size of 1500 gives [0xDC, 0x05].
                if (bufferSize > 2000) {
                    bufferSize = 2000
                }

                val data = listOf(
                    (bufferSize % 256).toByte(),
                    ((bufferSize / 256).toByte()),
                )

                val command = escpos + cmdParamsSize + cmd + data

                buffer.addAll(command)

                return buffer
            }

            fun buildJobIdCommand(jobId: Int): List<Byte> {
                // Build Job ID
                val buffer = mutableListOf<Byte>()

                val headers: List<Byte> = listOf(ControlCode.ESC.value, ControlCode.GS.value, 0x29, 0x20) // [ESC][GS][)][ ]

                val cmdParamsSize = ReflectionFormatter.encodeLength4(3)

                val cmd = listOf(49L.toByte()) // [1]

                // Only the low 16 bits reach the printer: 70000 encodes as [0x70, 0x11], the same
                // bytes as 4464.
                val data = listOf(
                    (jobId % 256).toByte(),
                    ((jobId / 256).toByte()),
                )

                val command = headers + cmdParamsSize + cmd + data

                buffer.addAll(command)

                return buffer
            }

            /// PROTOCOL INFORMATION:
            ///   Build printer spool job initialization command
            fun buildSpoolJobCommand(
                data: List<Byte>,
                starSpoolJobSettings: StarSpoolJobSettings,
                additionalInfo: SpoolJobSettings
            ): List<Byte> {
                // Build startJobCommand

                val buffer = mutableListOf<Byte>()

                val headers: List<Byte> = listOf(ControlCode.ESC.value, ControlCode.GS.value, 0x29, 0x20) // [ESC][GS][)][ ]

                val cmd = listOf(48L.toByte()) // [0]

                val retryEnabled = listOf((if (starSpoolJobSettings.isRetryEnabled) 1 else 0).toByte())

                // The timeout is sent as two bytes, low byte first, so 10000 becomes [0x10, 0x27].
                val timeOut = listOf(
                    (starSpoolJobSettings.timeout % 256).toByte(),
                    ((starSpoolJobSettings.timeout / 256).toByte()),
                )

                // A new settings object joins the caller's note with the host fields from
                // additionalInfo, so the note argument of additionalInfo is not used here.
                val spoolJobSettings =
                    SpoolJobSettings(
                        note = starSpoolJobSettings.note,
                        hostOS = additionalInfo.hostOS,
                        hostModel = additionalInfo.hostModel,
                        hostIP = additionalInfo.hostIP,
                        appInfo = additionalInfo.appInfo
                    )
                val spoolJobSettingsData = spoolJobSettings.toJson().toByteArray(Charsets.UTF_8)

                // The prefix is the UTF-8 byte count of the JSON, not its character count, so
                // non-ASCII text in the note makes it larger.
                val spoolJobSettingsData2 = listOf(
                    (spoolJobSettingsData.size % 256).toByte(),
                    ((spoolJobSettingsData.size / 256).toByte()),
                ) + spoolJobSettingsData.toList()

                // The length counts everything that follows it. With a 40-byte JSON and 10 data
                // bytes it is 1 + 1 + 2 + (2 + 40) + 10 = 56.
                val cmdParamsSize = ReflectionFormatter.encodeLength4(
                    cmd.size +
                        retryEnabled.size +
                        timeOut.size +
                        spoolJobSettingsData2.size +
                        data.size
                )

                val command = headers +
                    cmdParamsSize +
                    cmd +
                    retryEnabled +
                    timeOut +
                    spoolJobSettingsData2 +
                    data

                buffer.addAll(command)

                return buffer
            }

        }
    }

}
