/*
 * Keeps one shared registry of connected raw ports so that no two ports sharing an identifier are
 * registered at once. exclusiveOpenPort creates a port and connects it on a background coroutine
 * while the calling thread polls. It then registers the port under portLock, unless a matching
 * port is already registered, and finally opens it. A port stays registered until one of the
 * releasePort overloads removes it, so every port this returns must be released.
 */
package com.starmicronics.stario10.internal

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortFactory
import com.starmicronics.stario10.internal.rawport.TargetType
import com.starmicronics.stario10.internal.settingdeviceport.DevicePort
import com.starmicronics.stario10.internal.util.ElapsedTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class StarDeviceManager {
    companion object {
        private val openPorts = mutableListOf<RawPort>()
        private val portLock = ReentrantLock()

        fun exclusiveOpenPort(
            interfaceType: InterfaceType,
            identifier: String,
            timeout: Int,
            context: Context,
            targetType: TargetType = TargetType.Print,
            subIdentifiers: List<String>? = null,
        ): RawPort {
            // LAN gets at least one second: a timeout of 500 becomes 1000, while 3000 stays 3000.
            // Other interfaces use the timeout unchanged.
            val leftTime = if (interfaceType == InterfaceType.Lan) {
                if (timeout >= 1000) timeout else 1000
            } else {
                timeout
            }

            // Connect and open share one time budget measured from here. For example, with
            // leftTime 1000 and 300 ms already spent before open, open receives 700.
            val timer = ElapsedTimer().apply { synchronized(this) { if (!isStarted) start() } }
            val port = RawPortFactory.create(interfaceType, identifier, context, targetType, subIdentifiers)

            var exception: Exception? = null
            val job = SupervisorJob()
            val scope = CoroutineScope(Dispatchers.Default + job)

            // Failures are stored in exception instead of being thrown. job.complete ends the
            // polling loop below, which then rethrows the stored error.
            scope.launch {
                try {
                    port.connect(timeout = leftTime - timer.elapsedMillis().toInt())
                } catch (e: Exception) {
                    exception = e
                    job.complete()
                    return@launch
                }
                portLock.withLock {
                    try {
                        // If a registered port sharesIdentifierWith this one, the result is
                        // StarIO10InUseException, and the new port is then neither registered nor
                        // opened.
                        if (hasMatchingPort(port)) {
                            val e = StarIO10InUseException(StarIO10ErrorMessage.TheDeviceIsInUseByAnotherProcess.message)
                            LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(e) }
                            exception = e
                        } else {
                            openPorts += port
                        }
                    } catch (e: Exception) {
                        exception = e
                        job.complete()
                        return@launch
                    }
                }
                job.complete()
            }

            while (job.isActive) {
                Thread.sleep(10L)
            }
            exception?.let { throw it }

            try {
                port.open(timeout = leftTime - timer.elapsedMillis().toInt())

                return port
            } catch (e: Exception) {
                // Unregisters a port whose open failed, so a retry with the same identifier is not
                // reported as in use.
                releasePort(port)

                throw e
            }
        }

        fun releasePort(port: DevicePort) {
            releasePort(port.rawPort)
        }

        fun releasePort(port: PrinterPort) {
            releasePort(port.port)
        }

        fun releasePort(port: RawPort) {
            portLock.withLock { openPorts -= port }
        }

        /**
         * Reads openPorts without locking, so callers must already hold portLock.
         */
        private fun hasMatchingPort(port: RawPort): Boolean {
            for (current in openPorts) if (current.sharesIdentifierWith(port)) {
                return true
            }
            return false
        }
    }
}
