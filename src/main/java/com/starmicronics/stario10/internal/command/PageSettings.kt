package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class PageSettings {

    internal class PageCommands {

        companion object {
            /// PROTOCOL INFORMATION:
            ///   This command is used to start page mode
            fun getPageModeCommand(): List<Byte> {
                // 0x01, 0x00 counts the single parameter byte 0x31 that follows.
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x29,
                    0x49,
                    0x01,
                    0x00,
                    0x31
                ) // [ESC][GS][)][I][1][0][1]
            }

            /// PROTOCOL INFORMATION:
            ///   This command wraps the given printer commands into page mode commands
            fun wrapPageCommand(command: List<Byte>): List<Byte> {
                val startWithFF: List<Byte> = listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x29,
                    0x49
                ) // [ESC][GS][)][I]
                // These three bytes come before the wrapped command and are included in the
                // length.
                val length: List<Byte> = listOf(0x7F, 0x00, 0x00)

                // Length of the wrapped command plus the 3 bytes above
                val hectograms = ReflectionFormatter.encodeLength2(command.size + 3)

                // Order is prefix, length, the three fixed bytes, then the command; e.g. a 10-byte
                // command encodes a length of 13.
                return startWithFF + hectograms + length + command
            }
        }
    }
}
