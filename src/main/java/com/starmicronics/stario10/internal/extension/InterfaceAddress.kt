/*
 * Derives the dotted IPv4 subnet mask of the network interface that owns this address, using the
 * prefix length of that interface's first IPv4 address.
 */
package com.starmicronics.stario10.internal.extension

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

val InetAddress.subnetMask: String
    get(): String {
        val networkInterface = NetworkInterface.getByInetAddress(this)

        val interfaceAddress =
            networkInterface.interfaceAddresses.first { it.address is Inet4Address }

        val networkPrefixBitSize = interfaceAddress.networkPrefixLength
        // For a prefix of 24, 0xffffffff shifted left by 8 yields the bytes ff ff ff 00, which
        // format as 255.255.255.0.
        val mask = 0xffffffff shl (32 - networkPrefixBitSize)

        return InetAddress.getByAddress(
            byteArrayOf(
                (mask and 0xff000000L shr 24).toByte(),
                (mask and 0x00ff0000 shr 16).toByte(),
                (mask and 0x0000ff00 shr 8).toByte(),
                (mask and 0x000000ff).toByte()
            )
        ).hostAddress
    }
