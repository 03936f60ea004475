/*
 * Finds Star printers on the local IPv4 network by sending UDP search requests and parsing the
 * replies into NIC information. discoverNetwork starts one detached background scan per IPv4
 * interface. Each scan keeps sending requests to that subnet's broadcast address, plus an optional
 * extra address, and passes parsed replies to a DiscoveryListener. After every scan has ended, it
 * reports onDiscoveryFinished. Scans stop only when the cancellation token is cancelled, so both
 * discover and discoverPrinter finish only after cancellation. discover turns replies into
 * StarPrinter objects for the public callback, while discoverPrinter blocks until one printer
 * matching an IP or MAC identifier is found or the timeout cancels the search.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterInformation
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.BroadcastRequest
import com.starmicronics.stario10.internal.commandparser.ParseState
import com.starmicronics.stario10.internal.commandparser.PrinterInformationParser
import com.starmicronics.stario10.internal.extension.subnetMask
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.findByExModel
import com.starmicronics.stario10.internal.printerspec.findByModel
import com.starmicronics.stario10.internal.printerspec.emulation
import com.starmicronics.stario10.internal.printerspec.getFirmwareVersion
import com.starmicronics.stario10.internal.printerspec.isNetworkModel
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.MacAddressUtils
import com.starmicronics.stario10.internal.util.NetworkAddressUtils
import com.starmicronics.stario10.internal.util.NetworkValidator
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * LAN implementation of the discovery manager; the instance methods wrap the companion's UDP
 * scanning, which keeps no state between calls.
 */
internal class LanDeviceDiscoveryManager internal constructor(
    context: Context
) : AbstractStarDeviceDiscoveryManager(context) {
    // Additional address searched besides the subnet broadcast addresses.
    var interfaceAddress: String? = null

    /**
     * Receives raw parsed replies. onPrinterFound can fire repeatedly for the same printer,
     * because requests are resent every round until cancellation. onDiscoveryFinished fires once
     * per discoverNetwork call.
     */
    internal interface DiscoveryListener {
        fun onDiscoveryFinished()
        fun onPrinterFound(information: StarNicInformation)
    }

    /**
     * Returns null when the reply has no MAC address or device model, or when a network model has
     * no nameDetail. For network models the spec is looked up again from nameDetail through
     * findByExModel, replacing the lookup by device model. The MAC address serves as the
     * connection identifier.
     */
    private fun createPrinter(nicInformation: StarNicInformation): StarPrinter? {
        val connectionIdentifier = nicInformation.macAddress ?: return null
        val settings = StarConnectionSettings(InterfaceType.Lan, connectionIdentifier)
        val information = StarPrinterInformation()
        information.nicInformation = nicInformation
        information.connectionIdentifier.macAddress = nicInformation.macAddress
        val deviceModel = nicInformation.deviceModel ?: return null
        var modelDetectionInformation = PrinterSpec.findByModel(deviceModel)
        if (modelDetectionInformation.model.isNetworkModel()) {
            val exModel = nicInformation.nameDetail ?: return null
            modelDetectionInformation = PrinterSpec.findByExModel(exModel)
        }
        information.modelDetectionInformation = modelDetectionInformation
        information.model = modelDetectionInformation.model
        information.emulation = information.model.emulation
        return StarPrinter(information, settings, context)
    }

    override suspend fun discover(
        callback: StarDeviceDiscoveryManager.Callback,
        cancellationToken: CancellationToken,
    ) {
        // Uses the caller's coroutine context so callbacks run there rather than on the IO threads
        // that receive the replies.
        val scope = CoroutineScope(coroutineContext)
        var finished = false
        val listener = object : DiscoveryListener {
            override fun onPrinterFound(information: StarNicInformation) {
                createPrinter(information)?.let {
                    scope.launch {
                        callback.onPrinterFound(it)
                    }
                }
            }

            override fun onDiscoveryFinished() {
                scope.launch {
                    callback.onDiscoveryFinished()
                    // The flag is set only after callback.onDiscoveryFinished returns, so discover
                    // never returns before the public callback has run.
                    finished = true
                }
            }
        }
        // Returns at once; the scanning runs on Dispatchers.IO and ends only when
        // cancellationToken is cancelled.
        discoverNetwork(listener, cancellationToken, interfaceAddress)
        // Polls every 10 ms until the finish callback launched above has run.
        while (!finished) {
            delay(10)
        }
    }

    override fun checkAvailability() {
        // On API level 37 and above, a denied ACCESS_LOCAL_NETWORK permission is reported as
        // NetworkUnavailable before any network check.
        if (Build.VERSION.SDK_INT >= 37) {
            if (context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") ==
                PackageManager.PERMISSION_DENIED
            ) {
                val e = StarIO10IllegalHostDeviceStateException(
                    message = StarIO10ErrorMessage.LocalNetworkAccessIsNotPermitted.message,
                    errorCode = StarIO10ErrorCode.NetworkUnavailable
                )
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
                throw e
            }
        }
        // A host with no network address at all cannot scan, so availability fails with the same
        // error code.
        if (NetworkAddressUtils.hasNetworkAddress().not()) {
            val e = StarIO10IllegalHostDeviceStateException(
                message = StarIO10ErrorMessage.NetworkUnavailable.message,
                errorCode = StarIO10ErrorCode.NetworkUnavailable
            )
            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
            throw e
        }
    }


    companion object {
        /**
         * Length in milliseconds of each listening window, and of the pause after a round whose
         * sending fails.
         */
        const val discoveryTimeoutMillis = 500

        internal fun discoverNetwork(
            callback: DiscoveryListener,
            cancellationToken: CancellationToken,
            remoteAddress: String? = null
        ) {
            // The scope has its own SupervisorJob and is not tied to the caller's job, so this
            // function returns immediately and the caller learns of completion only through the
            // listener.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                val jobs = mutableListOf<Deferred<Unit>>()
                try {
                    for (address in NetworkAddressUtils.getNetworkAddresses()) {
                        if (address is Inet4Address) {
                            // If this interface's lookup throws
                            // StarIO10IllegalHostDeviceStateException, only that interface is
                            // skipped and the loop goes on to the next address.
                            try {
                                val ipAddress = address.hostAddress
                                val subnetMask = address.subnetMask
                                if (ipAddress != null && subnetMask != null) {
                                    val addresses = mutableListOf<String>()
                                    remoteAddress?.let {
                                        addresses.add(it)
                                    }
                                    calculateBroadcastAddress(
                                        ipAddress = ipAddress,
                                        subnetMask = subnetMask
                                    )?.let {
                                        addresses.add(it)
                                    }
                                    if (addresses.isNotEmpty()) {
                                        jobs.add(async {
                                            scanAddresses(addresses, callback, cancellationToken)
                                        })
                                    }
                                }
                            } catch (_: StarIO10IllegalHostDeviceStateException) {
                            }
                        }
                    }
                    // Waits for every scan; these return only after cancellation.
                    jobs.forEach {
                        it.await()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after all scans end, or after an exception caught above, so the listener is
                // told once in either case.
                callback.onDiscoveryFinished()
            }
        }

        /**
         * Blocking loop. Each round sends the V4 and V1 requests to every address on UDP port
         * 22222, 10 ms apart, then listens for discoveryTimeoutMillis. Rounds repeat until the
         * token is cancelled. One parser and one socket serve all rounds.
         */
        private fun scanAddresses(
            addresses: List<String>,
            callback: DiscoveryListener,
            cancellationToken: CancellationToken
        ) {
            val parser = PrinterInformationParser()
            val bytes = BroadcastRequest.buildRequest(BroadcastRequest.ProtocolVersion.V4_0_0)
            val bytesV1 = BroadcastRequest.buildRequest(BroadcastRequest.ProtocolVersion.V1_0_0)
            // Bound to an ephemeral local port; printers reply to that port, so this socket sends
            // the requests and also receives the replies.
            val socket = DatagramSocket()
            val timer = ElapsedTimer()
            while (true) {
                try {
                    // Send the search request in both protocol versions to every address.
                    addresses.forEach {
                        val address = InetAddress.getByName(it)
                        socket.send(DatagramPacket(bytes.toByteArray(), bytes.size, address, 22222))
                        Thread.sleep(10)
                        socket.send(
                            DatagramPacket(
                                bytesV1.toByteArray(),
                                bytesV1.size,
                                address,
                                22222
                            )
                        )
                        Thread.sleep(10)
                    }
                    // Restarting the timer after sending makes the listening window start after
                    // the last request.
                    synchronized(timer) {
                        timer.restart()
                    }
                    // Collect replies until the timeout elapses or the search is cancelled.
                    while (true) {
                        // A new 1024-byte buffer is used for each receive; a longer datagram is
                        // cut to the buffer size.
                        val response = ByteArray(1024)
                        val packet = DatagramPacket(response, response.size)
                        // The 10 ms receive timeout makes receive throw a timeout that the inner
                        // catch swallows, so the timer and cancellation are rechecked about every
                        // 10 ms.
                        socket.soTimeout = 10
                        if (timer.elapsedMillis() > discoveryTimeoutMillis || cancellationToken.isCancelled()) {
                            break
                        }
                        try {
                            socket.receive(packet)
                            // Only the first packet.length bytes are parsed; the rest of the
                            // buffer is stale zeros.
                            if (parser.parse(packet.data.toList(), packet.length)
                                    .state == ParseState.Success
                            ) {
                                // A Success state means the parser holds printer information,
                                // which the !! asserts.
                                val printerInformation = parser.printerInfo!!
                                val printerSpec = PrinterSpec.findByModel(
                                    printerInformation.deviceModel
                                )
                                // A reply is reported only if its responseVersion is at least the
                                // firmware version listed for its model; a reply without a version
                                // is dropped.
                                if (isVersionAtLeast(
                                        printerSpec.model.getFirmwareVersion(),
                                        printerInformation.responseVersion
                                    )
                                ) {
                                    callback.onPrinterFound(printerInformation)
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                } catch (_: Exception) {
                    // A failure while sending, such as an unresolvable address, pauses the round
                    // for 500 ms before retrying instead of spinning.
                    Thread.sleep(discoveryTimeoutMillis.toLong())
                }
                // Checked after every round, so cancellation can take effect up to one listening
                // window or pause late. The socket is closed only on this exit.
                if (cancellationToken.isCancelled()) {
                    break
                }
            }
            socket.close()
        }

        /**
         * Blocks the calling thread for at most about timeout milliseconds plus the end of the
         * current round. The first identifier that is an IP address is also probed directly, in
         * addition to the broadcast addresses.
         */
        internal fun discoverPrinter(identifiers: List<String>, timeout: Int): StarNicInformation {
            val finished = AtomicBoolean(false)
            val result = AtomicReference<StarNicInformation?>(null)
            val cancellationToken = CancellationToken()
            cancellationToken.cancelAfter(timeout.toLong())
            val ipAddress = identifiers.firstOrNull { NetworkValidator.isIpAddress(it) }
            val normalizedMacAddresses = identifiers.map { MacAddressUtils.normalizeMacAddress(it) }
            discoverNetwork(object : DiscoveryListener {
                override fun onPrinterFound(information: StarNicInformation) {
                    // A MAC identifier matches after normalization against the printer's MAC address
                    // as sent or normalized. A null on the printer side is compared as an empty string.
                    if (identifiers.any { it == information.ipAddress } or
                        normalizedMacAddresses.any { it == information.macAddress.orEmpty() } or
                        normalizedMacAddresses.any { it == MacAddressUtils.normalizeMacAddress(information.macAddress) }
                    ) {
                        // Cancelling stops every scan, which leads to onDiscoveryFinished. A later
                        // match that arrives before the scans stop replaces this result.
                        result.set(information)
                        cancellationToken.cancel()
                    }
                }

                override fun onDiscoveryFinished() {
                    finished.set(true)
                }
            }, cancellationToken, ipAddress)
            // Returns only after all scans have ended and closed their sockets, not merely after
            // the first match.
            while (!finished.get()) {
                Thread.sleep(10)
            }
            // A null result means no reply matched before the timeout cancelled the search.
            return result.get() ?: throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message).also {
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
            }
        }

        private fun calculateBroadcastAddress(ipAddress: String, subnetMask: String): String? {
            // Both strings must be dotted IP addresses; anything else is reported as an unknown
            // error, which discoverNetwork's outer catch handles.
            if (NetworkValidator.isIpAddress(ipAddress).not() || NetworkValidator.isIpAddress(subnetMask).not()) {
                throw StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation()).also {
                    LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(it) }
                }
            }
            val bytes = ByteArray(4)
            val ipBytes = ipAddress.split('.')
            val subnetMaskBytes = subnetMask.split('.')
            for (i in 0..3) {
                bytes[i] = ipBytes[i].toInt().or(subnetMaskBytes[i].toInt().inv()).toByte()
            }
            val address = InetAddress.getByAddress(bytes)
            return address.hostAddress
        }

        /**
         * Removes every "RS" and drops any part that is not a plain integer. For example, "RS2.1"
         * becomes [2, 1], and in "1.2a.3" the "2a" part is dropped, leaving [1, 3].
         */
        private fun parseVersionParts(version: String): List<Int> {
            return version
                .replace("RS", "")
                .split(".")
                .mapNotNull { it.toIntOrNull() }
        }

        // Compares dotted versions part by part; a shorter common prefix counts as equal.
        private fun isVersionAtLeast(thresholdVersion: String, targetVersion: String?): Boolean {
            // A reply without a version is never accepted.
            if (targetVersion == null) {
                return false
            }
            val thresholdParts = parseVersionParts(thresholdVersion)
            val targetParts = parseVersionParts(targetVersion)
            val length = thresholdParts.size
            // With threshold 1.2.0 and target 1.10, part 1 compares 10 > 2, so the result is true.
            // Target 1.2 matches both shared parts, so it also passes despite the missing third
            // part.
            for (i in 0..<minOf(length, targetParts.size)) {
                if (targetParts[i] > thresholdParts[i]) {
                    return true
                }
                if (targetParts[i] < thresholdParts[i]) {
                    return false
                }
            }
            return true
        }
    }
}
