package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.PageSettings
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.MacAddressUtils
import com.starmicronics.stario10.internal.util.NetworkValidator

internal class DeviceInfoParser : CommandParser {
    override val commandBytes: List<Byte> =
        PageSettings.PageCommands.getPageModeCommand().toMutableList()

    /**
     * Returns the value for a given [DeviceInfoType], or `null` if the value was not available or
     * is unrecognized.
     *
     * @throws StarIO10UnknownException if [parse] has not completed successfully yet
     */
    fun getInfo(type: DeviceInfoType): String? {
        // values stays null until parse finds a complete section, so an earlier call throws
        // instead of returning null.
        val values = values ?: throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            .also { LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) } }
        // Values not present in the map are returned as null.
        return if (!values.containsKey(type)) null else values[type]
    }

    private var values: Map<DeviceInfoType, String?>? = null

    /**
     * Parses the device info section delimited by [startTag] and [endTag] and returns a successful
     * [ParseResult] once the end of the device info section has been found. At that point, the
     * device info content will be available via [getInfo].
     */
    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // A buffer shorter than both tags together cannot hold a section, so wait for more data.
        if (length < startTag.size + endTag.size) {
            return ParseResult(ParseState.Incomplete)
        }

        val result = findDeviceInfoSubstring(data, length)
            ?: return ParseResult(ParseState.Incomplete)
        // start is the index of the first start tag byte; end is the index of the last end tag
        // byte.
        val (substring, start, end) = result

        // Packets with no known tag are dropped. If a tag repeats, toMap keeps the last value.
        values = substring
            .split(delimiter)
            .mapNotNull { packet ->
                tagToType.entries.find { (tag) -> packet.startsWith(tag) }?.run {
                    value to formatValue(
                        this.value, packet.substring(this.key.length)
                    )
                }
            }
            .toMap()

        // The range ends one past the last end tag byte, so the caller can consume exactly the
        // parsed section.
        return ParseResult(ParseState.Success, Range(start, end + 1))
    }

    /**
     * Searches for the first start tag followed by an end tag and returns the decoded content between
     * them, with the index of the start tag and the index of the last end tag byte.
     */
    private fun findDeviceInfoSubstring(data: List<Byte>, length: Int): SubstringResult? {
        // The last start position is the one where both tags still fit before length.
        for (start in 0..length - (startTag.size + endTag.size)) {
            if (startTag.indices.all { data[start + it] == startTag[it] }) {
                val contentStart = start + startTag.size
                for (end in contentStart until length) {
                    if (data[end - 1] == endTag[0] && data[end] == endTag[1]) {
                        // The copy stops before the end tag's first byte, so neither end tag byte
                        // is decoded as content.
                        val bytes = data.toByteArray().copyOfRange(contentStart, end - 1)
                        return SubstringResult(String(bytes, Charsets.UTF_8), start, end)
                    }
                }
            }
        }
        // No complete section yet; the caller treats this as incomplete.
        return null
    }

    companion object {
        private const val ZERO_TERMINATOR: Byte = 0x00

        /** Tags that serve as a lead-in to device info types. */
        private val tagToType = mapOf(
            "BtAdS=" to DeviceInfoType.BluetoothAddress,
            "LaNmA=" to DeviceInfoType.MacAddress,
            "WLanMac=" to DeviceInfoType.WLANMacAddress,
            "UsSrN=" to DeviceInfoType.UsbSerialNumber,
            "PrSrN=" to DeviceInfoType.ProductSerialNumber,
            "BleAdS=" to DeviceInfoType.BluetoothLEAddress
        )

        /** A document tag that delimits the start of device info. */
        private val startTag = byteArrayOf(
            ControlCode.ESC.value, ControlCode.GS.value, ')'.code.toByte(), 'I'.code.toByte(),
            0x01, ZERO_TERMINATOR, '1'.code.toByte()
        )

        /**
         * The delimiter that is used in the options string to separate individual device information
         * options.
         */
        private const val delimiter = ','

        /** A document tag that delimits the end of device info. */
        private val endTag = byteArrayOf(ControlCode.LF.value, ControlCode.NULL.value)

        /**
         * An invalid address becomes null instead of passing the raw text through.
         */
        private fun getNormalizedAddress(value: String): String? =
            if (NetworkValidator.isValidMacAddress(value)) MacAddressUtils.normalizeMacAddress(value) else null

        /** Formats relevant options value strings. */
        private fun formatValue(type: DeviceInfoType, value: String) = when (type) {
            DeviceInfoType.BluetoothAddress -> getNormalizedAddress(value)
            DeviceInfoType.MacAddress -> getNormalizedAddress(value)
            DeviceInfoType.WLANMacAddress -> getNormalizedAddress(value)
            DeviceInfoType.BluetoothLEAddress -> getNormalizedAddress(value)
            else -> value
        }
    }
}

private data class SubstringResult(val string: String, val startIndex: Int, val endIndex: Int)
