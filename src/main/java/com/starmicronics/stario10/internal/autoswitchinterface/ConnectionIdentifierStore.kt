/*
 * Keeps a list of ConnectionIdentifier records as a JSON array in connection_identifier.json,
 * inside the directory that StarIoDirectory returns. findStored and saveIdentifier each reload the
 * whole file through loadIdentifiers and search the list in memory. saveIdentifier then rewrites
 * the entire file through writeIdentifiers. readFromPort builds a fresh record by querying a
 * printer, and that record has no specifiedIdentifier. Read, parse and write exceptions are
 * swallowed here, so an unreadable file behaves like an empty list and a failed write reports
 * nothing.
 */
package com.starmicronics.stario10.internal.autoswitchinterface

import android.content.Context
import com.starmicronics.stario10.internal.commandparser.DeviceInfoParser
import com.starmicronics.stario10.internal.commandparser.DeviceInfoType
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonEncoder
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonParser
import com.starmicronics.stario10.internal.util.PortTransceiver
import com.starmicronics.stario10.internal.util.StarIoDirectory
import java.io.File
import java.io.FileOutputStream

internal class ConnectionIdentifierStore {
    companion object {
        const val FILE_NAME = "connection_identifier.json"

        const val SPECIFIED_IDENTIFIER_KEY = "specified_identifier"

        const val MAC_ADDRESS_KEY = "mac_address"
        const val WLAN_MAC_ADDRESS_KEY = "wlan_mac_address"
        const val BLUETOOTH_ADDRESS_KEY = "bluetooth_address"
        const val BLUETOOTH_LE_ADDRESS_KEY = "bluetooth_le_address"
        const val USB_SERIAL_NUMBER_KEY = "usb_serial_number"

        /**
         * Returns null when StarIoDirectory.getDirectory throws. Loading then yields an empty list
         * and writing is skipped.
         */
        fun getStorageFile(context: Context): File? {
            return try {
                File(StarIoDirectory.getDirectory(context), FILE_NAME)
            } catch (ignore: Exception) {
                null
            }
        }

        /**
         * Tries an address match first and returns it directly only when it is complete. Otherwise
         * it prefers a specifiedIdentifier match over the incomplete address match and returns
         * null if neither search matches. The returned object comes from a freshly loaded list, so
         * changing it does not change the file.
         */
        fun findStored(
            identifier: ConnectionIdentifier,
            context: Context
        ): ConnectionIdentifier? {
            val stored = loadIdentifiers(context)

            // Search by any matching address
            val identifierByAnyAddress =
                stored.firstOrNull { informationFromList ->
                    identifier.matchesAnyAddress(informationFromList)
                }

            // loadIdentifiers keeps only records that have all five addresses, so isComplete fails
            // here only when the stored record lacks specifiedIdentifier.
            if (identifierByAnyAddress != null) {
                if (identifierByAnyAddress.isComplete()) {
                    return identifierByAnyAddress
                }
            }

            // Search by specified identifier
            val identifierBySpecifiedIdentifier =
                stored.firstOrNull { informationFromList ->
                    identifier.matchesSpecifiedIdentifier(informationFromList)
                }

            return (identifierBySpecifiedIdentifier ?: identifierByAnyAddress)?.apply {
                fillMissingWithUnavailable()
            }
        }

        /**
         * Leaves specifiedIdentifier untouched and returns the same instance so calls can be
         * chained.
         */
        fun ConnectionIdentifier.fillMissingWithUnavailable(): ConnectionIdentifier {
            // Fill missing addresses with unavailable format
            if (macAddress == null) {
                macAddress = ConnectionIdentifier.UNAVAILABLE_FORMAT
            }
            if (wlanMacAddress == null) {
                wlanMacAddress = ConnectionIdentifier.UNAVAILABLE_FORMAT
            }
            if (bluetoothAddress == null) {
                bluetoothAddress = ConnectionIdentifier.UNAVAILABLE_FORMAT
            }
            if (bluetoothLEAddress == null) {
                bluetoothLEAddress = ConnectionIdentifier.UNAVAILABLE_FORMAT
            }
            if (usbSerialNumber == null) {
                usbSerialNumber = ConnectionIdentifier.UNAVAILABLE_FORMAT
            }

            return this
        }

        /**
         * Sends the parser's request over the port with the given timeout. Any address the printer
         * does not report becomes UNAVAILABLE_FORMAT, so the result always has five non-null
         * addresses, no specifiedIdentifier, and addresses exactly as reported without
         * normalization.
         */
        fun readFromPort(port: PrinterPort, timeout: Int): ConnectionIdentifier {
            val parser = DeviceInfoParser()
            PortTransceiver.send(port, parser, timeout)
            val macAddress =
                parser.getInfo(DeviceInfoType.MacAddress) ?: ConnectionIdentifier.UNAVAILABLE_FORMAT
            val wlanMacAddress =
                parser.getInfo(DeviceInfoType.WLANMacAddress) ?: ConnectionIdentifier.UNAVAILABLE_FORMAT
            val bluetoothAddress =
                parser.getInfo(DeviceInfoType.BluetoothAddress) ?: ConnectionIdentifier.UNAVAILABLE_FORMAT
            val usbSerialNumber =
                parser.getInfo(DeviceInfoType.UsbSerialNumber) ?: ConnectionIdentifier.UNAVAILABLE_FORMAT
            val bluetoothLEAddress =
                parser.getInfo(DeviceInfoType.BluetoothLEAddress) ?: ConnectionIdentifier.UNAVAILABLE_FORMAT

            return ConnectionIdentifier().apply {
                this.macAddress = macAddress
                this.wlanMacAddress = wlanMacAddress
                this.bluetoothAddress = bluetoothAddress
                this.usbSerialNumber = usbSerialNumber
                this.bluetoothLEAddress = bluetoothLEAddress
            }
        }

        /**
         * Returns a new mutable list that callers may edit before passing it to writeIdentifiers.
         * The list is empty when the file is missing or unreadable, or when its root is not a JSON
         * array.
         */
        fun loadIdentifiers(context: Context): MutableList<ConnectionIdentifier> {
            val identifiers: MutableList<ConnectionIdentifier> = ArrayList()
            val f = getStorageFile(context)

            if (f == null || !f.exists()) {
                return identifiers
            }

            // If an exception occurs partway through, the records parsed before it are still
            // returned.
            try {
                val json =
                    f.inputStream().bufferedReader(Charsets.UTF_8).use { it.readText() }
                val parser = JsonParser()
                val root = parser.parseValue(json)

                if (root !is List<*>) return identifiers

                for (item in root) {
                    // Array entries that are not objects, values that are not strings, and unknown
                    // keys are all skipped silently.
                    if (item !is Map<*, *>) continue

                    val identifier = ConnectionIdentifier()

                    for ((key, value) in item.entries) {
                        if (value !is String) continue

                        when (key) {
                            SPECIFIED_IDENTIFIER_KEY -> identifier.specifiedIdentifier = value
                            MAC_ADDRESS_KEY -> identifier.macAddress = value
                            WLAN_MAC_ADDRESS_KEY -> identifier.wlanMacAddress = value
                            BLUETOOTH_ADDRESS_KEY -> identifier.bluetoothAddress = value
                            BLUETOOTH_LE_ADDRESS_KEY -> identifier.bluetoothLEAddress = value
                            USB_SERIAL_NUMBER_KEY -> identifier.usbSerialNumber = value
                        }
                    }

                    // A record missing any of the five addresses is dropped, while
                    // specifiedIdentifier may be absent.
                    if (identifier.macAddress != null && identifier.wlanMacAddress != null && identifier.bluetoothAddress != null && identifier.bluetoothLEAddress != null && identifier.usbSerialNumber != null) {
                        identifiers.add(identifier)
                    }
                }
            } catch (ignore: Exception) {
            }

            return identifiers
        }

        /**
         * Replaces the first stored record with the same specifiedIdentifier. Failing that, it
         * replaces the first record sharing any address, and otherwise it appends. For example, if
         * the stored list is [{spec "x", mac M}] and the new record is {spec "y", mac M}, the
         * address search replaces the old entry. Any other records that share an address are kept.
         */
        fun saveIdentifier(identifier: ConnectionIdentifier, context: Context) {
            val identifiers = loadIdentifiers(context)

            // Search by specified identifier
            val bySpecifiedIdentifier = identifiers.indexOfFirst { stored ->
                identifier.matchesSpecifiedIdentifier(stored)
            }

            // Returning here skips the address search, so a specifiedIdentifier match always wins.
            if (bySpecifiedIdentifier >= 0) {
                identifiers[bySpecifiedIdentifier] = identifier
                writeIdentifiers(identifiers, context)
                return
            }

            // Search by any matching address
            val byAnyAddress = identifiers.indexOfFirst { stored ->
                identifier.matchesAnyAddress(stored)
            }

            if (byAnyAddress >= 0) {
                identifiers[byAnyAddress] = identifier
            } else {
                identifiers.add(identifier)
            }

            writeIdentifiers(identifiers, context)
        }

        /**
         * Null fields are left out of the JSON, and UNAVAILABLE_FORMAT values are written as
         * ordinary strings. A record missing any address is therefore dropped the next time
         * loadIdentifiers reads the file. LinkedHashMap keeps the keys in the order written.
         */
        fun writeIdentifiers(
            identifiers: List<ConnectionIdentifier>,
            context: Context
        ) {
            val listOfMaps: MutableList<Map<String, String>> = ArrayList()

            for (identifier in identifiers) {
                val map: MutableMap<String, String> = LinkedHashMap()

                if (identifier.specifiedIdentifier != null) map[SPECIFIED_IDENTIFIER_KEY] =
                    identifier.specifiedIdentifier!!

                if (identifier.macAddress != null) map[MAC_ADDRESS_KEY] = identifier.macAddress!!
                if (identifier.wlanMacAddress != null) map[WLAN_MAC_ADDRESS_KEY] =
                    identifier.wlanMacAddress!!
                if (identifier.bluetoothAddress != null) map[BLUETOOTH_ADDRESS_KEY] =
                    identifier.bluetoothAddress!!
                if (identifier.bluetoothLEAddress != null) map[BLUETOOTH_LE_ADDRESS_KEY] =
                    identifier.bluetoothLEAddress!!
                if (identifier.usbSerialNumber != null) map[USB_SERIAL_NUMBER_KEY] =
                    identifier.usbSerialNumber!!

                listOfMaps.add(map)
            }

            val encoder = JsonEncoder()
            val json = encoder.encodeArray(listOfMaps, 0)

            try {
                // A null storage file skips the write. FileOutputStream replaces any existing file
                // contents with the whole new array.
                val f = getStorageFile(context) ?: return
                FileOutputStream(f).use { it.write(json.toByteArray(Charsets.UTF_8)) }
            } catch (ignore: Exception) {
            }
        }
    }
}
