package com.starmicronics.stario10.internal.settingdeviceport

import android.util.Range
import com.starmicronics.stario10.internal.rawport.RawPort

/**
 * A raw port used to change a device's settings rather than to print. BasePort implements it.
 */
internal interface DevicePort {
    val rawPort: RawPort

    fun readBytes(size: Int): List<Byte>
    fun readBytesInRange(range: Range<Int>): List<Byte>
    fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte>
    fun peekBytes(size: Int): List<Byte>
    fun isOpen(): Boolean
    fun waitUntilReady(timeout: Int)
    fun writeBytes(data: List<Byte>, timeout: Int)
    fun close()
    fun flush()
    fun setTimeout(timeout: Int)
}
