package com.starmicronics.stario10.internal.printerport

import android.util.Range
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.rawport.RawPort

/**
 * A raw port seen as a printer: bytes in and out, plus the printer status in the way the
 * printer's interface and emulation report it. BasePrinterPort implements it.
 */
interface PrinterPort {
    val port: RawPort
    var emulation: StarPrinterEmulation

    fun discardInput()
    fun isOpen(): Boolean
    fun writeBytes(data: List<Byte>, timeout: Int)
    fun readBytes(range: Range<Int>): List<Byte>
    fun readBytes(size: Int): List<Byte>
    fun peekBytes(size: Int): List<Byte>
    fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte>

    /** Opens the raw port, then lets the printer port prepare the printer (afterWait). */
    fun waitReady(timeout: Int)
    fun afterWait(timeout: Int)
    fun close()
    fun queryStatus(timeout: Int): StarPrinterStatus
    fun queryExtendedStatus(timeout: Int): StarPrinterStatus

    // The names the setting and firmware files use for the same operations.
    fun rawPort(): RawPort = port
    fun write(data: List<Byte>, timeout: Int) = writeBytes(data, timeout)
    fun read(size: Int): List<Byte> = readBytes(size)
    fun queryDetail(timeout: Int): StarPrinterStatus = queryExtendedStatus(timeout)
}
