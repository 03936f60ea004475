/*
 * Supplies the fixed four-byte ESC RS 'B' 'A' sequence as a new byte list. It takes no parameters,
 * so every call returns the same bytes.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class ModeCommand {

    internal class ModeCommands {
        companion object {
            fun getEnableCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.RS.value,
                    0x42,
                    0x41
                ) // [ESC][RS][B][A]
            }
        }
    }
}
