package com.starmicronics.stario10.internal.commandparser

import android.util.Range
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.BroadcastRequest
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.util.ControlCode
import com.starmicronics.stario10.internal.util.HexCodec
import com.starmicronics.stario10.internal.util.MacAddressUtils
import java.math.BigInteger

/**
 * Sends a broadcast request and parses the reply. The reply is located by its "STR_BCAST" marker,
 * and header words at offsets 24, 26, 28, 30 and 32 from that marker give its total size and the
 * start of each block.
 */
internal class PrinterInformationParser : CommandParser2 {
    /**
     * Reading this before a successful parse logs and throws StarIO10UnknownException instead of
     * returning null.
     */
    var printerInfo: StarNicInformation? = null
        get() = field ?: run {
            val e: Exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) { LogMessages.describeException(e) }
            throw e
        }

    override val commandBytes: List<Byte> get() =
        BroadcastRequest.buildRequest(BroadcastRequest.ProtocolVersion.V1_0_0)

    override fun parse(data: List<Byte>, length: Int): ParseResult {
        // Below 0x12e (302) buffered bytes, no parse is attempted and more data is requested.
        if (length < 0x12e) return ParseResult(ParseState.Incomplete)

        // US_ASCII yields one char per byte, so an index found in this text is also a byte index
        // into data.
        val text = data.toByteArray().toString(Charsets.US_ASCII)
        val start = text.indexOf("STR_BCAST")
        if (start == -1) return ParseResult(ParseState.Incomplete)

        // Searches the whole buffer, not just from the marker on. "RS1.0.0" gives responseVersion
        // "1.0.0" after substring(2).
        val version = versionPattern
            .toRegex()
            .find(text)
            ?: return ParseResult(ParseState.Incomplete)

        // Two-byte big-endian size read by BigInteger as signed two's complement, e.g. 0x01 0x2E
        // gives 302.
        val size: Int =
            BigInteger(data.toByteArray().copyOfRange(start + 24, start + 26))
                .toInt()
        val end = start + size
        // Waits until the whole response, counted from the marker, is buffered.
        if (length < end) return ParseResult(ParseState.Incomplete)

        // Offsets inside the sub-parsers are relative to the start of the response
        val content = data.toByteArray().copyOfRange(start, end).toList()

        // Any exception from the sub-parsers, such as an out-of-range offset, becomes Failure and
        // leaves printerInfo as it was.
        return try {
            val information = StarNicInformation().also { intermediateInformation ->
                intermediateInformation.responseVersion = version.value.substring(2)

                // Each sub-parser reads its own block start from the header, so the call order
                // only matters when fields are shared.
                parseMainInfo(intermediateInformation, content)
                parseDeviceInfo(intermediateInformation, content)
                parseNames(intermediateInformation, content)
                parseExtended(intermediateInformation, content)
            }
            // Assigned only after all four blocks are parsed, so a partly filled object is never
            // published.
            printerInfo = information
            ParseResult(ParseState.Success, Range(start, end))
        } catch (e: Exception) {
            ParseResult(ParseState.Failure)
        }
    }

    /**
     * Device info block: 2-byte length, config print (2), IP (4), subnet mask (4), gateway (4),
     * DHCP (2), RARP (2), multi session (2). The length includes its own two bytes. Fields past it
     * stay unset; with length 8, config print and IP are read and the mask is not.
     */
    fun parseDeviceInfo(
        information: StarNicInformation,
        data: List<Byte>
    ) {
        // Begin at the device info block
        val base = BigInteger(data.toByteArray().copyOfRange(28, 30)).toInt()
        var offset = base

        // Get length
        val length =
            BigInteger(data.toByteArray().copyOfRange(offset, offset + 2))
                .toInt()

        // Move to next segment
        offset += 2

        // Stops once the bytes consumed from base reach the block's declared length.
        if (length <= offset - base) return

        // Parse config print (0 enabled, 1 disabled, otherwise unknown)
        try {
            // Two ASCII digits padded with NUL, e.g. "0" followed by NUL gives 0.
            val enable = data.toByteArray().copyOfRange(offset, offset + 2).toString(Charsets.UTF_8)
                .replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
                .toInt()
            // 0 means enabled, so it maps to true. Any other number gives null.
            information.configPrint = when (enable) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Left unset when the field is not a number
        }

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse IP address
        information.configIPAddress = "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        // Move to next segment
        offset += 4

        if (length <= offset - base) return

        // Parse subnet mask
        information.configSubnetMask = "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        // Move to next segment
        offset += 4

        if (length <= offset - base) return

        // Parse gateway
        information.configGateway = "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        // Move to next segment
        offset += 4

        if (length <= offset - base) return

        // Parse DHCP
        try {
            val enable = data.toByteArray().copyOfRange(offset, offset + 2).toString(Charsets.UTF_8)
                .replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
                .toInt()
            information.dhcp = when (enable) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Left unset when the field is not a number
        }

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse RARP
        try {
            val enable = data.toByteArray().copyOfRange(offset, offset + 2).toString(Charsets.UTF_8)
                .replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
                .toInt()
            information.rarp = when (enable) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Left unset when the field is not a number
        }

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse multi session
        try {
            val enable = data.toByteArray().copyOfRange(offset, offset + 2).toString(Charsets.UTF_8)
                .replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
                .toInt()
            information.multiSession = when (enable) {
                0 -> true
                1 -> false
                else -> null
            }
        } catch (e: NumberFormatException) {
            // Left unset when the field is not a number
        }
    }

    /**
     * Names block: 2-byte length, then primary name (32), secondary name (32), extended name (64)
     * and device class (32). Every NUL is removed, not only trailing padding.
     */
    fun parseNames(
        information: StarNicInformation,
        data: List<Byte>
    ) {
        // Begin at the names block
        val base = BigInteger(data.toByteArray().copyOfRange(30, 32)).toInt()
        var offset = base

        // Get length
        val length =
            BigInteger(data.toByteArray().copyOfRange(offset, offset + 2))
                .toInt()

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse the primary name
        information.deviceManufacture = data.toByteArray().copyOfRange(offset, offset + 32)
            .toString(Charsets.UTF_8).replace(
                ControlCode.NULL.value.toInt().toChar().toString(), ""
            )

        // Move to next segment
        offset += 32

        if (length <= offset - base) return

        // Parse the secondary name
        information.deviceCommandSet =
            data.toByteArray().copyOfRange(offset, offset + 32)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 32

        if (length <= offset - base) return

        // Parse the extended name
        information.deviceModel =
            data.toByteArray().copyOfRange(offset, offset + 64)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 64

        if (length <= offset - base) return

        // Parse the device class
        information.deviceClass =
            data.toByteArray().copyOfRange(offset, offset + 32)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
    }

    /**
     * Extended block: 2-byte length, host name (64), port (2), IP (4), device status (32), name
     * detail (64), serial number (32), unique ID (64).
     */
    fun parseExtended(
        information: StarNicInformation,
        data: List<Byte>
    ) {
        // Begin at the extended block
        val base = BigInteger(data.toByteArray().copyOfRange(32, 34)).toInt()
        var offset = base

        // Get length
        val length =
            BigInteger(data.toByteArray().copyOfRange(offset, offset + 2))
                .toInt()

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse host name
        information.hostName =
            data.toByteArray().copyOfRange(offset, offset + 64)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        offset += 64

        // The port is a signed big-endian word, e.g. 0x23 0x8C gives 9100.
        if (length <= offset - base) return

        // Parse port
        information.usedPort =
            BigInteger(data.toByteArray().copyOfRange(offset, offset + 2))
                .toInt()

        offset += 2

        if (length <= offset - base) return

        // Parse IP address
        information.usedIPAddress =
            "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        offset += 4

        // Device status is kept as 32 raw bytes without decoding.
        if (length <= offset - base) return

        // Parse device status
        information.deviceStatus =
            (data.toByteArray().copyOfRange(offset, offset + 32)).toList()

        // Move to next segment
        offset += 32

        if (length <= offset - base) return

        // Parse the name details
        information.nameDetail =
            data.toByteArray().copyOfRange(offset, offset + 64)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 64

        if (length <= offset - base) return

        // Parse the product serial number
        information.productSerialNumber =
            data.toByteArray().copyOfRange(offset, offset + 32)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 32

        if (length <= offset - base) return

        // Parse the unique ID
        information.uniqueId =
            data.toByteArray().copyOfRange(offset, offset + 64)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
    }

    /**
     * Main info block: 2-byte length, name (16), main firmware (8), boot firmware (8), PLD
     * revision (8), IP version (2), MAC (10, of which 6 are read), IP (4), IP protocol (16),
     * subnet mask (4), gateway (4).
     */
    fun parseMainInfo(
        information: StarNicInformation,
        data: List<Byte>
    ) {
        // Begin at the main info block
        val base = BigInteger(data.toByteArray().copyOfRange(26, 28)).toInt()
        var offset = base

        // Get length
        val length =
            BigInteger(data.toByteArray().copyOfRange(offset, offset + 2))
                .toInt()

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse device name
        information.name =
            data.toByteArray().copyOfRange(offset, offset + 16)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 16

        if (length <= offset - base) return

        // Parse main firmware version
        information.firmwareVersionMain =
            data.toByteArray().copyOfRange(offset, offset + 8)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 8

        if (length <= offset - base) return

        // Parse boot loader firmware version
        information.firmwareVersionBoot =
            data.toByteArray().copyOfRange(offset, offset + 8)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 8

        if (length <= offset - base) return

        // Parse PLD revision
        information.pldRevision =
            data.toByteArray().copyOfRange(offset, offset + 8)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 8

        if (length <= offset - base) return

        // Parse the IP version
        try {
            information.ipVersion = data.toByteArray().copyOfRange(offset, offset + 2).toString(Charsets.UTF_8)
                .replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )
                .toInt()
        } catch (e: NumberFormatException) {
            // Left unset when the field is not a number
        }

        // Move to next segment
        offset += 2

        if (length <= offset - base) return

        // Parse the MAC Address
        information.macAddress =
            HexCodec.toHex(data.toByteArray().copyOfRange(offset, offset + 6))

        // Must stay after the hex assignment above, since it rewrites macAddress from
        // macAddressValue.
        information.macAddress = MacAddressUtils.insertColons(information.macAddress!!)

        // Move to next segment (the MAC field occupies 10 bytes)
        offset += 10

        // IP fields are four raw bytes. Masking with 0xff maps signed bytes to 0–255, so byte -64
        // prints as 192.
        if (length <= offset - base) return

        // Parse the IP address
        information.ipAddress = "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        // Move to next segment
        offset += 4

        if (length <= offset - base) return

        // Parse the IP address protocol
        information.ipAddressProtocol =
            data.toByteArray().copyOfRange(offset, offset + 16)
                .toString(Charsets.UTF_8).replace(
                    ControlCode.NULL.value.toInt().toChar().toString(), ""
                )

        // Move to next segment
        offset += 16

        if (length <= offset - base) return

        // Parse the subnet mask
        information.subnetMask =
            "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"

        // Move to next segment
        offset += 4

        if (length <= offset - base) return

        // Parse the gateway address
        information.gateway =
            "${data[offset].toInt() and 0xff}.${data[offset + 1].toInt() and 0xff}.${data[offset + 2].toInt() and 0xff}.${data[offset + 3].toInt() and 0xff}"
    }

    companion object {
        /**
         * "RS" then digits with at least one dot-separated group, e.g. "RS1.0.0". Only the first
         * match is used.
         */
        const val versionPattern = """RS[0-9]+(\.[0-9]+)+"""
    }
}
