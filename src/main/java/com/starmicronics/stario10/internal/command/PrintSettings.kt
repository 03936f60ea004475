/*
 * Groups small builders for printer command byte lists: the ASB/NSB setting with EOT and ACK
 * sequences, a padding block, voltage and drawer queries, and density settings. buildAsbNsbCommand
 * and buildDensityCommand are the only ones that encode a caller's choice, always in the last
 * byte; the others return fixed sequences.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class PrintSettings {

    internal class AsbNsbCommands {

        companion object {
            fun getEotCommand(): List<Byte> {
                return listOf(ControlCode.EOT.value) // [EOT]
            }

            fun buildAsbNsbCommand(
                asbIsEnabled: Boolean,
                nsbIsEnabled: Boolean
            ): List<Byte> {
                // The flags act as bits, with ASB setting 0x01 and NSB setting 0x02. Both enabled
                // gives 0x03, and neither gives 0x00.
                val nValue: Byte = if (asbIsEnabled) {
                    if (nsbIsEnabled) 0x03 else 0x01
                } else {
                    if (nsbIsEnabled) 0x02 else 0x00
                }
                return listOf(ControlCode.ESC.value, ControlCode.RS.value, 0x61, nValue)
            }

            fun getAckCommand(): List<Byte> {
                return listOf(ControlCode.ESC.value, ControlCode.ACK.value, ControlCode.SOH.value)
            }
        }
    }

    internal class BufferCommands {

        companion object {
            // [50] followed by 50 zero bytes
            fun getPaddingBytes(): List<Byte> {
                // arrayListOf(50) stores 50 as the first element, so with the loop the list holds
                // 51 bytes.
                val buffer = arrayListOf<Byte>(50)
                repeat(50) {
                    buffer.add(0)
                }
                return buffer
            }
        }
    }

    internal class VoltageCommands {

        companion object {
            fun getVoltageCommand(): List<Byte> {
                return listOf(ControlCode.ESC.value, 0x76) // [ESC][v]
            }
            fun getDrawerCommand(): List<Byte> {
                return listOf(
                    ControlCode.DLE.value,
                    ControlCode.EOT.value,
                    ControlCode.EOT.value
                ) // [DLE][EOT][EOT]
            }
        }
    }

    internal class DensityCommands {

        /**
         * Level values run from 1 to 4 and are sent unchanged as the third byte of
         * buildDensityCommand.
         */
        enum class DensityLevel(val value: Byte) {
            N1(0x01),
            N2(0x02),
            N3(0x03),
            N4(0x04)
        }

        companion object {
            fun getResetCommand(): List<Byte> {
                return listOf(ControlCode.GS.value, 0x61, 0x00) // [GS][a][0]
            }

            fun buildDensityCommand(n: DensityLevel): List<Byte> {
                return listOf(ControlCode.DLE.value, ControlCode.EOT.value, n.value)
            }

            fun getDisableCommand(): List<Byte> {
                // 0xFF is an Int outside the Byte range, so toByte is needed. It stores the value
                // as -1, which is still sent as the byte 0xFF.
                return listOf(ControlCode.GS.value, 0x61, 0xFF.toByte()) // [GS][a][FF]
            }
        }
    }
}
