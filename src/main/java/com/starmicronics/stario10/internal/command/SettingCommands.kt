/*
 * Holds fixed six-byte setting commands of the form prefix, selector, 0, 0. GsEtxSettingCommands
 * and GsEtxCommands return identical byte sequences for selectors 4 and 3, while FsNakCommands
 * uses an ESC FS NAK prefix with selectors 6 and 5; ExtraSettings covers the ESC GS ETX selectors
 * 0 to 2. Nothing here takes input, so each call yields the same bytes in a new list.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class SettingCommands {

    /**
     * These two builders produce the same bytes as GsEtxCommands below. Editing one copy does not
     * change the other, so callers of each keep their own sequence.
     */
    internal class GsEtxSettingCommands {

        companion object {
            fun getGsEtx4Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x04,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][4][0][0]
            }

            fun getGsEtx3Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x03,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][3][0][0]
            }
        }
    }

    internal class FsNakCommands {

        companion object {
            /**
             * These end in the same two zero bytes as the ETX commands; only the prefix and the
             * selector differ.
             */
            fun getFsNak6Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.FS.value,
                    ControlCode.NAK.value,
                    0x06,
                    0x00,
                    0x00
                ) // [ESC][FS][NAK][6][0][0]
            }

            fun getFsNak5Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.FS.value,
                    ControlCode.NAK.value,
                    0x05,
                    0x00,
                    0x00
                ) // [ESC][FS][NAK][5][0][0]
            }
        }
    }

    internal class GsEtxCommands {

        companion object {
            fun getGsEtx4Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x04,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][4][0][0]
            }

            fun getGsEtx3Command(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    ControlCode.ETX.value,
                    0x03,
                    0x00,
                    0x00
                ) // [ESC][GS][ETX][3][0][0]
            }
        }
    }
}
