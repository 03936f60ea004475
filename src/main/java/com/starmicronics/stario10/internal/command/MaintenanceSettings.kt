/*
 * Supplies one fixed nine-byte printer command: the ESC GS prefix, then ')' and 'I', then five
 * parameter bytes. It takes no input and returns a new list on each call.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class MaintenanceSettings {

    internal class ExtendedSettingCommands {

        companion object {
            fun getExtendedCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x29,
                    0x49,
                    0x03,
                    0x00,
                    0x33,
                    0x00,
                    0x00
                ) // [ESC][GS][)][I][3][0][0x33][0][0]
            }
        }
    }
}
