/*
 * Reads the device's network interfaces through java.net to list non-loopback IPv4 addresses and
 * to pick the local address whose subnet contains a given destination. Subnet matching masks both
 * addresses with each interface's prefix length via maskAddress, then compares the bytes.
 */
package com.starmicronics.stario10.internal.util

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import kotlin.experimental.and

internal class NetworkAddressUtils {
    companion object {
        fun getNetworkAddresses(): List<InetAddress> {
            val result = mutableListOf<InetAddress>()

            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                while (networkInterfaces.hasMoreElements()) {
                    networkInterfaces.nextElement().interfaceAddresses.forEach { interfaceAddress ->
                        if (interfaceAddress.address is Inet4Address && !interfaceAddress.address.isLoopbackAddress) {
                            result.add(interfaceAddress.address)
                        }
                    }
                }
            } catch (e: SocketException) {
            }

            return result
        }

        private fun maskAddress(address: ByteArray, prefixLength: Short): ByteArray {
            val result = ByteArray(address.size)

            // All ones shifted left by the number of host bits; a prefix of 24 gives low bytes FF
            // FF FF 00, which become the mask bytes below.
            val formattedNetMask = (0xffffffff.toLong() shl (32 - prefixLength))

            val uintMask = byteArrayOf(
                ((formattedNetMask and 0xff000000) shr 24).toByte(),
                ((formattedNetMask and 0xff0000) shr 16).toByte(),
                ((formattedNetMask and 0xff00) shr 8).toByte(),
                (formattedNetMask and 0xff).toByte()
            )

            try {
                for (index in address.indices) {
                    result[index] = address[index] and uintMask[index]
                }
            } catch (e: IndexOutOfBoundsException) {}

            return result
        }

        fun findLocalAddressFor(destIpAddress: String): String {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                while (networkInterfaces.hasMoreElements()) {
                    networkInterfaces.nextElement().interfaceAddresses.forEach { interfaceAddress ->
                        val networkPrefixLength = interfaceAddress.networkPrefixLength

                        val localNetworkAddressBytes = maskAddress(interfaceAddress.address.address, networkPrefixLength)

                        // The destination is masked with the local interface's prefix, so both
                        // sides compare at that interface's subnet width; byte arrays of different
                        // lengths never match.
                        val destNetworkAddressBytes = maskAddress(InetAddress.getByName(destIpAddress).address, networkPrefixLength)

                        if (localNetworkAddressBytes.contentEquals(destNetworkAddressBytes)) {
                            // Because forEach is inline, this return leaves findLocalAddressFor
                            // itself, so the first matching interface address wins.
                            return interfaceAddress.address.hostAddress ?: ""
                        }
                    }
                }
            } catch (e: Exception) {
                // Enumeration failures and unresolvable destinations yield an empty string; other
                // exceptions propagate.
                if (!(e is SocketException || e is UnknownHostException)) {
                    throw e
                }
            }

            return ""
        }

        fun hasNetworkAddress(): Boolean {
            return getNetworkAddresses().isNotEmpty()
        }
    }
}
