/*
 * Builds a request of a reset command followed by one density command per level N1 to N4, and
 * decodes the reply as one byte per level, in the same order. Each byte must pass isStartByte, and
 * its bits are copied into a single StarPrinterStatus. That status object is kept across parse
 * calls and read through currentStatus, which throws until at least one byte has been decoded.
 */
package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PrintSettings.DensityCommands

import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.BitFlags

internal class StatusParser : CommandParser {
    private var status: StarPrinterStatus? = null

    private fun setStatus(value: StarPrinterStatus?) {
        status = value
    }

    /**
     * The getter rebuilds a new list on every access.
     */
    override val commandBytes: List<Byte>
        get() = mutableListOf<Byte>().apply {
            addAll(DensityCommands.getResetCommand())
            parameters.forEach { parameter ->
                addAll(DensityCommands.buildDensityCommand(parameter))
            }
        }

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        if (length == 0) {
            return ParseResult(ParseState.Incomplete)
        }

        // Bytes are matched to levels by position, so byte 0 feeds N1 and byte 3 feeds N4. When
        // Incomplete or Failure is returned partway, the earlier bytes have already been written
        // into status.
        for (index in parameters.indices) {
            if (length - 1 < index) {
                return ParseResult(ParseState.Incomplete)
            }

            val parameter = parameters[index]
            if (!StatusParser.isStartByte(data[index])) {
                return ParseResult(ParseState.Failure)
            }
            // The status is created on the first decoded byte and reused afterwards, so fields
            // from earlier replies persist until overwritten.
            status = parseParameter(status ?: StarPrinterStatus(), parameter, data[index])
        }
        // The reply must start at offset 0, so the range is always 0 to 4; CompositeParser does
        // the searching across offsets.
        return ParseResult(ParseState.Success, Range(0, parameters.size))
    }

    fun parseParameter(
        status: StarPrinterStatus,
        parameter: DensityCommands.DensityLevel,
        byte: Byte
    ): StarPrinterStatus {
        val flags = BitFlags(byte)
        // N2 and N3 both set unrecoverableError, and within one parse N3 is applied after N2, so
        // N3's FLAG_32 decides the final value.
        when (parameter) {
            DensityCommands.DensityLevel.N1 -> {
                status.drawerOpenCloseSignal = flags.contains(BitFlags.FLAG_4)
                status.hasError = BitFlags(byte).contains(BitFlags.FLAG_8)
            }
            DensityCommands.DensityLevel.N2 -> {
                status.coverOpen = flags.contains(BitFlags.FLAG_4)
                status.detailInternal.unrecoverableError = BitFlags(byte).contains(BitFlags.FLAG_64)
            }
            DensityCommands.DensityLevel.N3 -> {
                status.detailInternal.paperSeparatorError = flags.contains(BitFlags.FLAG_4)
                status.detailInternal.cutterError = BitFlags(byte).contains(BitFlags.FLAG_8)
                status.detailInternal.unrecoverableError = BitFlags(byte).contains(BitFlags.FLAG_32)
            }
            DensityCommands.DensityLevel.N4 -> {
                status.paperNearEmpty = flags.contains(BitFlags.FLAG_8)
                status.paperEmpty = BitFlags(byte).contains(BitFlags.FLAG_64)
            }
            else -> {}
        }
        return status
    }

    val currentStatus: StarPrinterStatus
        get() = status ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also { e ->
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeException(e)
            }
        }

    companion object {
        private val parameters = listOf(
            DensityCommands.DensityLevel.N1,
            DensityCommands.DensityLevel.N2,
            DensityCommands.DensityLevel.N3,
            DensityCommands.DensityLevel.N4
        )

        /**
         * A valid status byte has FLAG_16 set and both FLAG_1 and FLAG_128 clear; any byte that
         * fails this makes parse return Failure.
         */
        fun isStartByte(byte: Byte): Boolean {
            return !BitFlags(byte).contains(BitFlags.FLAG_1) &&
                (BitFlags(byte).contains(BitFlags.FLAG_16)) &&
                !(BitFlags(byte).contains(BitFlags.FLAG_128))
        }
    }
}
