/*
 * Supplies the fixed five-byte information request. It shares the ESC GS ] F prefix with the
 * FileDownload command and differs only in its last byte, 0x32 instead of 0x31.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class PrinterInfoRequest {

    internal class PrinterInfoCommands {
        companion object {
            /// This command can get the information of printer.
            fun getInfoRequest(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x5D,
                    0x46,
                    0x32
                ) // [ESC][GS]][F][2]
            }
        }
    }
}
