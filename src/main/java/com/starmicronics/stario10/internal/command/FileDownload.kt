/*
 * Packs a named file into one download command: a five-byte ESC GS header, then the UTF-8 file
 * name after its two-byte length, then the file bytes after their four-byte length.
 */
package com.starmicronics.stario10.internal.command

import com.starmicronics.stario10.internal.util.ControlCode

internal class FileDownload {
    internal class Builder {
        companion object {
            /// PROTOCOL INFORMATION:
            ///   Build the file download Composite Command from the given file-name and file-byte-array data.
            fun build(fileName: String, fileByteArray: ByteArray): ByteArray {
                val fileNameBytes = fileName.toByteArray(Charsets.UTF_8)

                val fileNameBytesSize = fileNameBytes.size
                // Lengths are written low byte first, and toByte keeps only the low eight bits. A
                // 300-byte name gives [0x2C, 0x01], so names over 65535 bytes lose their high
                // bits.
                val fileNameLength =
                    byteArrayOf(fileNameBytesSize.toByte(), (fileNameBytesSize / 0x100).toByte())

                val fileByteArraySize = fileByteArray.size
                // A 70000-byte file gives [0x70, 0x11, 0x01, 0x00].
                val fileLength = byteArrayOf(
                    fileByteArraySize.toByte(),
                    (fileByteArraySize / 0x100).toByte(),
                    (fileByteArraySize / 0x10000).toByte(),
                    (fileByteArraySize / 0x1000000).toByte()
                )

                val escpos = byteArrayOf(ControlCode.ESC.value, ControlCode.GS.value, 0x5D, 0x46, 0x31)
                return escpos + fileNameLength + fileNameBytes + fileLength + fileByteArray
            }
        }
    }
}
