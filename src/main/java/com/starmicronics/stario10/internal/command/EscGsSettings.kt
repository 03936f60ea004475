/*
 * Supplies two fixed printer command sequences as byte lists: EscGsCommands returns the two-byte
 * ESC GS prefix, and EscHashCommands returns a five-byte ESC # * sequence that ends in LF and
 * NULL. Both take no input and build a new list on each call.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class EscGsSettings {

    internal class EscGsCommands {

        companion object {
            fun getEscGsCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value
                ) // [ESC][GS]
            }
        }
    }

    internal class EscHashCommands {

        companion object {
            fun getEscHashCommand(): List<Byte> {
                return listOf(
                    ControlCode.ESC.value,
                    '#'.code.toByte(),
                    '*'.code.toByte(),
                    ControlCode.LF.value,
                    ControlCode.NULL.value
                ) // [ESC][#][*][LF][NULL]
            }
        }
    }
}
