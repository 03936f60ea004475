package com.starmicronics.stario10.internal.rawport

import android.util.Range
import com.starmicronics.stario10.InterfaceType

/**
 * A byte link to one device (LAN socket, USB, Bluetooth). AbstractRawPort implements the open
 * and read checks on top of each interface's own transfer functions.
 */
interface RawPort {
    val interfaceType: InterfaceType
    val identifier: String
    val portName: String
    val deviceNames: List<String>
    val isOpen: Boolean

    fun sharesIdentifierWith(port: RawPort): Boolean
    fun open(timeout: Int)
    fun close()
    fun connect(timeout: Int)
    fun writeBytes(data: List<Byte>, timeout: Int)
    fun drainInput()
    fun readBytes(size: Int): List<Byte>
    fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte>
    fun readPending(size: Int): List<Byte>
    fun readRange(range: Range<Int>): List<Byte>
}
