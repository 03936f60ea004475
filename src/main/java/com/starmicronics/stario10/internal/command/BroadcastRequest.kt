/*
 * Builds the broadcast request as a byte list: the broadcast name padded with NULL codes, then the
 * request code joined to a protocol version and padded to eight characters, then a fixed four-byte
 * tail. ProtocolVersion supplies the version text, and each call returns a new list.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class BroadcastRequest {
    companion object {
        const val broadcastName = "STR_BCAST"
        const val responseCode = "RS"
        const val requestCode = "RQ"

        fun buildRequest(version: ProtocolVersion): List<Byte> {
            val buffer = mutableListOf<Byte>()

            val broadcastNameBytes = broadcastName.toByteArray(Charsets.UTF_8)
            buffer.addAll(broadcastNameBytes.toList())

            // The nine bytes of "STR_BCAST" plus these seven NULL codes fill a 16-byte field.
            val nullBytes = 0x07
            repeat(nullBytes) {
                buffer.add(ControlCode.NULL.value)
            }
            val requestCodeAndVersion = requestCode + version.version
            val requestCodeAndVersionBytes = requestCodeAndVersion.toByteArray(Charsets.UTF_8)
            buffer.addAll(requestCodeAndVersionBytes.toList())

            // Pads the code-and-version field to eight characters, so "RQ1.0.0", which has 7, gets
            // one NULL after it; a longer field makes this negative, and repeat then adds nothing.
            val remainingBytes = 0x08 - requestCodeAndVersion.count()
            repeat(remainingBytes) {
                buffer.add(ControlCode.NULL.value)
            }
            buffer.addAll(byteArrayOf(0x00, 0x1c, 0x64, 0x31).toList())
            return buffer
        }
    }

    internal enum class ProtocolVersion(val version: String) {
        V1_0_0("1.0.0"),
        V4_0_0("4.0.0")
    }
}
