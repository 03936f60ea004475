package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags
import java.math.BigInteger

/// Base class for all response parsers. A parse decodes the printer status from the response
/// and, when a G0 block is present, stores the sub-command data of that block in `parsedData`.
/// Without G0 data `parsedData` keeps its previous value, or an empty list if none was set.
internal abstract class ResponseParser(private val emulation: StarPrinterEmulation) : CommandParser {
    private var parsedDataValue: List<Byte>? = null
    override var commandBytes: List<Byte> = listOf()

    private var statusValue: StarPrinterStatus? = null

    var status: StarPrinterStatus
        private set(value) {
            statusValue = value
        }
        get() {
            // Reading status before any successful parse logs and throws instead of returning
            // null.
            val s = statusValue
            if (s != null) {
                return s
            }
            val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }

    var parsedData: List<Byte>
        get() {
            val s = parsedDataValue
            if (s != null) {
                return s
            }
            val e = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }
        set(value) {
            parsedDataValue = value
        }

    /// If need to stop to parse the response, please return true.
    abstract fun shouldStop(): Boolean

    /// Parse the response from the printer.
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        for (it in 0 until length) {
            val result = parseAt(data, length, it)
            // A Failure at one offset moves the scan one byte on, so leading junk is skipped.
            // Incomplete or Success returns at once. shouldStop() lets a subclass return even a
            // Failure.
            if (shouldStop() || result.state != ParseState.Failure) {
                return result
            }
        }
        // Also reached when length is 0 or every offset failed.
        return ParseResult(ParseState.Incomplete)
    }

    /// Parse a command extracting the status bit field and any data within
    /// G0 sequences.
    private fun parseAt(data: List<Byte>, length: Int, startIndex: Int): ParseResult {
        // Check if there is at least one byte to work with
        if (length <= startIndex) {
            // Incomplete response
            return ParseResult(ParseState.Incomplete)
        }

        // Verify that the first byte has the correct structure
        // Flags: .FLAG_1[set] .FLAG_16[unset] .FLAG_128[unset]
        if (!isValidByte(data[startIndex])) {
            return ParseResult(ParseState.Failure)
        }

        // Decode the length from the control byte
        var num = decodeFlags(data[startIndex])
        // At least two bytes are needed because the second header byte holds the G0 flag. The
        // length counts the control byte itself.
        if (num < 2) {
            return ParseResult(ParseState.Failure)
        }
        // Absolute index just past the header, used both as the G0 length position and as the
        // status slice end.
        val commandLength = startIndex + num
        num = commandLength

        // Verify that data length is sufficient for the command length
        if (length < commandLength) {
            // Incomplete response
            return ParseResult(ParseState.Incomplete)
        }

        // Check if there is a G0 sequence present
        val b = data[startIndex + 1]
        val flags = BitFlags(b)
        // FLAG_128 in the second byte marks a trailing G0 block, whose two length bytes follow the
        // header directly.
        val hasFrame = flags.contains(BitFlags.FLAG_128)
        if (hasFrame) {
            // Verify that we have enough bytes to determine the G0 length
            if (length < commandLength + 2) {
                // Incomplete response
                return ParseResult(ParseState.Incomplete)
            }

            // Convert the G0 length from 2 bytes into a single number
            val lengthBytes = data.toByteArray().copyOfRange(commandLength, commandLength + 2)
            // BigInteger reads the two bytes as a signed big-endian value. 0x00 0x10 gives 16, and
            // a high bit set gives a negative length.
            val g0Len = BigInteger(lengthBytes).toInt()
            // Header end + 2 length bytes + G0 payload. For example, 9 + 2 + 16 = 27.
            num = commandLength + 2 + g0Len

            // Check if G0 data was provided
            if (g0Len != 0) {
                // Verify that we have enough bytes for the G0 length
                if (length < num) {
                    // Incomplete response
                    return ParseResult(ParseState.Incomplete)
                }

                // Find the start of the G0 sequence, marked by the bytes ':B'
                val g0Start = (commandLength + 3 until num - 1).firstNotNullOfOrNull { i ->
                    if (data[i] != ':'.code.toByte()
                        || data[i + 1] != 'B'.code.toByte()
                    ) {
                        return@firstNotNullOfOrNull null
                    }
                    return@firstNotNullOfOrNull i + 1
                } ?: -1
                // g0Start is the index of the 'B'. The search starts one byte past the two length
                // bytes and stops so that i + 1 stays below num. A negative g0Len leaves the range
                // empty, which ends here as Failure.
                if (g0Start == -1) {
                    return ParseResult(ParseState.Failure)
                }
                // The two sub-command length bytes after 'B' must lie inside the G0 block.
                if (g0Start + 3 > num) {
                    return ParseResult(ParseState.Failure)
                }

                // Extract the length of the sub-command within the G0 block
                val subCommandLengthBytes = data.toByteArray().copyOfRange(g0Start + 1, g0Start + 3)
                // Signed, like g0Len. With 'B' at index 20 and bytes 0x00 0x05 at 21..22, the
                // sub-command data is 23..27.
                val subCommandLen = BigInteger(subCommandLengthBytes).toInt()

                // Get the range of the data for the sub-command within the G0 block
                val subCommandStart = g0Start + 3
                val subCommandEnd = subCommandStart + subCommandLen
                // A negative length or data running past the block end rejects this offset rather
                // than reading outside it.
                if (subCommandLen < 0 || subCommandEnd > num) {
                    return ParseResult(ParseState.Failure)
                }
                val subCommandRange = subCommandStart until subCommandEnd
                parsedDataValue = if (subCommandRange.isEmpty()) {
                    listOf()
                } else {
                    // toList copies the slice, so later changes to `data` do not show through
                    // parsedData.
                    data.subList(subCommandRange.first, subCommandRange.last + 1).toList()
                }
            }
        }
        // Status comes from the header bytes only. parseStatus reads as many of them as the
        // decoded length gives, and fields for absent bytes keep their defaults.
        status = parseStatus(data.toByteArray().copyOfRange(startIndex, commandLength).toList())
        if (parsedDataValue == null) {
            parsedDataValue = listOf()
        }
        // The range starts at 0, not at startIndex, so any junk bytes skipped before the header
        // fall inside it. `num` is an absolute end index, either the header end or the G0 block
        // end.
        return ParseResult(ParseState.Success, Range(0, num))
    }

    /// Decodes the length field from the first byte of a Star Line Mode response.
    ///
    /// The `FLAG_64` and `FLAG_32` bits are shifted right by two, the `FLAG_8`, `FLAG_4` and
    /// `FLAG_2` bits by one, so the `FLAG_16` and `FLAG_1` bits are skipped.
    fun decodeFlags(value: Byte): Int {
        // Infix `or` and `shr` share one precedence and group left to right, so the FLAG_64 and
        // FLAG_32 masks are or-ed first and then shifted together by two. A byte with FLAG_32,
        // FLAG_2 and FLAG_1 set decodes to 8 + 1 = 9. The result stays within 0..31.
        val length =
            (BitFlags(value).intersect(BitFlags.FLAG_64).bits or BitFlags(value).intersect(BitFlags.FLAG_32).bits shr 2
                    or (BitFlags(value).intersect(BitFlags.FLAG_8).bits shr 1) or (BitFlags(value).intersect(BitFlags.FLAG_4).bits shr 1) or (BitFlags(value).intersect(
                BitFlags.FLAG_2
            ).bits shr 1))
        return length
    }

    /// Extracts fields from the bytes. The resulting line mode status has various fields for
    /// information about the printer and its sensors.
    private fun parseStatus(data: List<Byte>): StarPrinterStatus {
        // Create a starting point for the object
        val status = StarPrinterStatus()

        // Byte 2
        if (2 <= data.size) {
            // FLAG_32 shifts by two and FLAG_8/4/2 by one, giving a value in 0..15.
            status.detailInternal.version =
                (BitFlags(data[1]).intersect(BitFlags.FLAG_32).bits shr 2) or (BitFlags(data[1]).intersect(
                    BitFlags.FLAG_8
                ).bits shr 1) or (BitFlags(data[1]).intersect(BitFlags.FLAG_4).bits shr 1) or (BitFlags(
                    data[1]
                ).intersect(BitFlags.FLAG_2).bits shr 1)
        }

        // Byte 3
        if (3 <= data.size) {
            status.coverOpen = BitFlags(data[2]).contains(BitFlags.FLAG_32)
            status.hasError = BitFlags(data[2]).contains(BitFlags.FLAG_8)
            status.drawerOpenCloseSignal = BitFlags(data[2]).contains(BitFlags.FLAG_4)
        }

        // Byte 4
        if (4 <= data.size) {
            status.detailInternal.printHeadOverTemperature = BitFlags(data[3]).contains(BitFlags.FLAG_64)
            status.detailInternal.unrecoverableError = BitFlags(data[3]).contains(BitFlags.FLAG_32)
            status.detailInternal.cutterError = BitFlags(data[3]).contains(BitFlags.FLAG_8)
            // The thermistor bit sits at FLAG_4 for StarGraphic and at FLAG_2 for every other
            // emulation.
            status.detailInternal.printHeadThermistorError =
                if (emulation == StarPrinterEmulation.StarGraphic) BitFlags(data[3]).contains(
                    BitFlags.FLAG_4
                ) else BitFlags(data[3]).contains(BitFlags.FLAG_2)
        }

        // Byte 5
        if (5 <= data.size) {
            status.detailInternal.receiveBufferOverflow = BitFlags(data[4]).contains(BitFlags.FLAG_64)
            status.detailInternal.paperSeparatorError = BitFlags(data[4]).contains(BitFlags.FLAG_8)
            status.detailInternal.paperJamError = BitFlags(data[4]).contains(BitFlags.FLAG_4)
            status.detailInternal.voltageError = BitFlags(data[4]).contains(BitFlags.FLAG_2)
        }

        // Byte 6
        if (6 <= data.size) {
            status.detailInternal.rollPositionError = BitFlags(data[5]).contains(BitFlags.FLAG_32)
            status.paperEmpty = BitFlags(data[5]).contains(BitFlags.FLAG_8)
            // Either of the two bits counts as near empty.
            status.paperNearEmpty = BitFlags(data[5]).contains(BitFlags.FLAG_4) || BitFlags(data[5])
                .contains(BitFlags.FLAG_2)
        }

        // Byte 7
        if (7 <= data.size) {
            status.detailInternal.paperPresent = BitFlags(data[6]).contains(BitFlags.FLAG_2)
        }

        // Byte 8
        if (8 <= data.size) {
            // Same packing and precedence as decodeFlags: 0..31.
            status.detailInternal.etbCounter =
                (BitFlags(data[7]).intersect(BitFlags.FLAG_64).bits or BitFlags(data[7]).intersect(BitFlags.FLAG_32).bits shr 2) or (BitFlags(
                    data[7]
                ).intersect(BitFlags.FLAG_8).bits shr 1) or (BitFlags(data[7]).intersect(BitFlags.FLAG_4).bits shr 1) or (BitFlags(
                    data[7]
                ).intersect(BitFlags.FLAG_2).bits shr 1)
        }

        // Byte 10
        if (10 <= data.size) {
            status.detailInternal.boardOverTemperature = BitFlags(data[9]).contains(BitFlags.FLAG_64)
            status.detailInternal.drawerOpenError = BitFlags(data[9]).contains(BitFlags.FLAG_32)
            status.detailInternal.flashAccessError = BitFlags(data[9]).contains(BitFlags.FLAG_8)
            status.detailInternal.eepromAccessError = BitFlags(data[9]).contains(BitFlags.FLAG_4)
            status.detailInternal.sramAccessError = BitFlags(data[9]).contains(BitFlags.FLAG_2)
        }

        // Byte 11
        if (11 <= data.size) {
            status.detailInternal.boardThermistorError = BitFlags(data[10]).contains(BitFlags.FLAG_64)
            status.detailInternal.sensorAdjustmentError = BitFlags(data[10]).contains(BitFlags.FLAG_32)
            status.detailInternal.printUnitOpen = BitFlags(data[10]).contains(BitFlags.FLAG_8)
        }

        // Byte 12
        if (12 <= data.size) {
            // Same 0..31 packing as decodeFlags.
            status.detailInternal.connectedInterface =
                (BitFlags(data[11]).intersect(BitFlags.FLAG_64).bits or BitFlags(data[11]).intersect(BitFlags.FLAG_32).bits shr 2) or (BitFlags(
                    data[11]
                ).intersect(BitFlags.FLAG_8).bits shr 1) or (BitFlags(data[11]).intersect(BitFlags.FLAG_4).bits shr 1) or (BitFlags(
                    data[11]
                ).intersect(BitFlags.FLAG_2).bits shr 1)
        }

        // Byte 13
        if (13 <= data.size) {
            // `shr` binds tighter than `==`, so this tests whether FLAG_64 is set. A set bit means
            // opened by command, and a clear bit means by hand.
            status.detailInternal.drawer1OpenedMethod =
                if (BitFlags(data[12]).intersect(BitFlags.FLAG_64).bits shr 6 == 1) DrawerOpenedMethod.ByCommand else DrawerOpenedMethod.ByHand
            status.detailInternal.drawer1OpenCloseSignal = BitFlags(data[12]).contains(BitFlags.FLAG_32)
            status.detailInternal.drawer2OpenedMethod =
                if (BitFlags(data[12]).intersect(BitFlags.FLAG_8).bits shr 3 == 1) DrawerOpenedMethod.ByCommand else DrawerOpenedMethod.ByHand
            status.detailInternal.drawer2OpenCloseSignal = BitFlags(data[12]).contains(BitFlags.FLAG_4)
            // The bit is inverted here: set means not ready.
            status.detailInternal.externalDevice12Ready = BitFlags(data[12]).contains(BitFlags.FLAG_2)
                .not()
        }

        // Byte 14
        if (14 <= data.size) {
            status.detailInternal.drawer3OpenedMethod =
                if (BitFlags(data[13]).intersect(BitFlags.FLAG_64).bits shr 6 == 1) DrawerOpenedMethod.ByCommand else DrawerOpenedMethod.ByHand
            status.detailInternal.drawer3OpenCloseSignal = BitFlags(data[13]).contains(BitFlags.FLAG_32)
            status.detailInternal.drawer4OpenedMethod =
                if (BitFlags(data[13]).intersect(BitFlags.FLAG_8).bits shr 3 == 1) DrawerOpenedMethod.ByCommand else DrawerOpenedMethod.ByHand
            status.detailInternal.drawer4OpenCloseSignal = BitFlags(data[13]).contains(BitFlags.FLAG_4)
            status.detailInternal.externalDevice34Ready = BitFlags(data[13]).contains(BitFlags.FLAG_2)
                .not()
        }

        // Byte 15
        if (15 <= data.size) {
            status.detailInternal.externalDevice1Connected = BitFlags(data[14]).contains(BitFlags.FLAG_64)
            status.detailInternal.externalDevice2Connected = BitFlags(data[14]).contains(BitFlags.FLAG_32)
            status.detailInternal.externalDevice3Connected = BitFlags(data[14]).contains(BitFlags.FLAG_8)
            status.detailInternal.externalDevice4Connected = BitFlags(data[14]).contains(BitFlags.FLAG_4)
        }

        // Byte 16
        if (16 <= data.size) {
            status.detailInternal.partsReplacementNotification =
                BitFlags(data[15]).contains(BitFlags.FLAG_64)
            status.detailInternal.cleaningNotification = BitFlags(data[15]).contains(BitFlags.FLAG_32)
            // Three bits shifted down by one give 0..7.
            status.detailInternal.detectedPaperWidth =
                (BitFlags(data[15]).intersect(BitFlags.FLAG_8).bits or BitFlags(data[15]).intersect(
                    BitFlags.FLAG_4
                ).bits or BitFlags(data[15]).intersect(BitFlags.FLAG_2).bits) shr 1
        }
        return status
    }

    /// Test the first byte of the line mode response for validity.
    ///
    /// A valid byte has `FLAG_1` set and both `FLAG_16` and `FLAG_128` clear.
    private fun isValidByte(value: Byte): Boolean =
        BitFlags(value).contains(BitFlags.FLAG_1) && !BitFlags(value).contains(BitFlags.FLAG_16) && !BitFlags(
            value
        ).contains(BitFlags.FLAG_128)
}
