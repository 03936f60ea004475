/*
 * Provides fixed printer command byte lists in two holders. RsEtbCommands gives an ESC RS sequence
 * and a lone ETB byte. GsEtxCommands2 gives three ESC GS ETX sequences that differ only in their
 * fourth byte. None takes input, and each call returns a new list.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class ExtraSettings {

    internal class RsEtbCommands {

        companion object {
            fun getRsE69Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.RS.value,
                    0x45,
                    0x00
                ) // [ESC][RS][E][0]
            }

            fun getEtbCommand(): List<Byte> {
                return listOf(ControlCode.ETB.value) // [ETB]
            }
        }
    }

    internal class GsEtxCommands2 {

        companion object {
            /**
             * The three GsEtx builders share the layout ESC, GS, ETX, selector, 0, 0, and only the
             * selector changes: 2 here, 1 and 0 below; SettingCommands builds selectors 3 and 4
             * with the same prefix.
             */
            fun getGsEtx2Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x02,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][2][0][0]
            }

            fun getGsEtx1Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x01,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][1][0][0]
            }

            fun getGsEtxClearCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x00,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][0][0][0]
            }
        }
    }
}
