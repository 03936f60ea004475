/*
 * Supplies one fixed four-byte command, ESC followed by '*', 'r' and 'B', as a new byte list on
 * each call. It takes no input.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class PrintStatusSettings {

    internal class PrintStatusCommands {

        companion object {

            fun getPrintStatusCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    0x2A,
                    0x72,
                    0x42
                ) // [ESC]['*']['r']['B']
            }
        }
    }
}
