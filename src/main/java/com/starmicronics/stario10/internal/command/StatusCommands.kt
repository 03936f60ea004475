/*
 * Supplies three fixed four-byte status query sequences as new byte lists. Two start with ESC GS
 * and end in 'B' followed by '3' or '2', and one starts with ESC RS and ends in 'B' '1'. They take
 * no input, so each call returns the same bytes.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class StatusCommands {

    internal class StatusCommandSet {

        companion object {
            fun getGsB3Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x42,
                    0x33
                ) // [ESC][GS][ASCII:'B'][ASCII:'3']
            }

            fun getRsB1Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.RS.value,
                    0x42,
                    0x31
                ) // [ESC][RS][ASCII:'B'][ASCII:'1']
            }

            fun getGsB2Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    0x42,
                    0x32
                ) // [ESC][GS][ASCII:'B'][ASCII:'2']
            }
        }
    }
}
