/*
 * Builds byte commands that start with ESC, GS and '(' followed by a selector byte, a length field
 * from ReflectionFormatter.encodeLength4 and a one-byte marker ahead of a UTF-8 payload.
 * encodeStarConfig uses selector '#' and marker '0', which are the same header and marker
 * StatusResponseParser looks for in replies. encodeAreaPassword takes its selector from the
 * PrinterMode value and uses marker '1'.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.ReflectionFormatter

internal class PrinterCommands {
    class CommandBuilder {
        companion object {
            fun encodeStarConfig(starConfig: String): List<Byte> {
                val bytes: ByteArray = starConfig.toByteArray(Charsets.UTF_8)
                val length: Int = bytes.size
                val result: MutableList<Byte> = mutableListOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    41, // '('
                    35, // '#'
                )

                // The length counts the marker byte plus the payload, so "ab" encodes 3.
                result.addAll(
                    ReflectionFormatter.encodeLength4(length + 1),
                )
                result.add(48) // '0'
                result.addAll(bytes.toList())
                return result
            }

            /**
             * A null or empty password gives a length of 1 and the lone '1' marker, which are the
             * same bytes the general path below would produce for a zero-byte password.
             */
            fun encodeAreaPassword(area: PrinterMode, password: String?): List<Byte> {
                val result: MutableList<Byte> = mutableListOf(
                    ControlCode.ESC.value,
                    ControlCode.GS.value,
                    41, // '('
                    area.value,
                )
                if (password == null || password.isEmpty()) {
                    result.addAll(
                        ReflectionFormatter.encodeLength4(1),
                    )
                    result.add(49) // '1'
                    return result
                }
                val bytes: ByteArray = password.toByteArray(Charsets.UTF_8)
                val length: Int = bytes.size
                result.addAll(
                    ReflectionFormatter.encodeLength4(length + 1),
                )
                result.add(49) // '1'
                result.addAll(bytes.toList())
                return result
            }
        }
    }
}
