/*
 * Runs several discovery managers as one: it starts each child with its own callback and this
 * manager's settings, forwards every found printer to the caller, and reports the end only after
 * all started children have finished. Children whose startDiscovery throws are retried every 10 ms
 * until they start or the token is cancelled. lock2 guards builtManagers, which is shared with
 * each child's ManagerCallback.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.internal.util.CancellationToken
import kotlinx.coroutines.delay

/**
 * A class for discovering printers over multiple interfaces in parallel.
 *
 * This class runs multiple discovery managers concurrently to find printers
 * on different interfaces (e.g., Bluetooth, Bluetooth-LE, etc.) simultaneously.
 */
internal class MultipleStarDeviceDiscoveryManager(
    private val managers: List<StarDeviceDiscoveryManager>,
    context: Context
) : AbstractStarDeviceDiscoveryManager(context) {

    private val lock2 = Any()

    override suspend fun discover(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: CancellationToken) {
        val restManagers = managers.toMutableList()
        val builtManagers = mutableListOf<StarDeviceDiscoveryManager>()

        while (!cancellationToken.isCancelled()) {
            for (manager in restManagers.toList()) {
                manager.setCallback(ManagerCallback(callback, this, builtManagers, manager))
                manager.setDiscoveryTime(discoveryTime)
                manager.setEnabledFindSameDevice(enabledFindSameDevice)
                // Holding lock2 across startDiscovery and the add means a ManagerCallback
                // finishing on another thread removes the manager only after it was added. A
                // failed start leaves the manager in restManagers for the next pass.
                synchronized(lock2) {
                    try {
                        manager.startDiscovery()
                        builtManagers.add(manager)
                        restManagers.remove(manager)
                    } catch (_: Exception) {}
                }
            }
            if (restManagers.isEmpty()) {
                break
            }

            delay(10)
        }

        var stoped = false
        // Waits until every started child has called onDiscoveryFinished. On cancellation each
        // child is told to stop once, guarded by stoped, and the loop keeps polling until their
        // callbacks have emptied the list.
        while (builtManagers.isNotEmpty()) {
            if (cancellationToken.isCancelled() && !stoped) {
                synchronized(lock2) {
                    for (manager in builtManagers) {
                        manager.stopDiscovery()
                    }
                    stoped = true
                }
            }
            delay(10)
        }
        callback.onDiscoveryFinished()
    }

    /**
     * Only children that extend AbstractStarDeviceDiscoveryManager are checked, and the first one
     * that throws ends the check.
     */
    override fun checkAvailability() {
        for (manager in managers) {
            if (manager is AbstractStarDeviceDiscoveryManager) {
                manager.checkAvailability()
            }
        }
    }

    /**
     * Wraps the caller's callback for one child: printers pass straight through, while the child's
     * finish only removes it from builtManagers and is not forwarded.
     */
    private class ManagerCallback(
        private val mainCallback: StarDeviceDiscoveryManager.Callback,
        private val mainManager: MultipleStarDeviceDiscoveryManager,
        private val builtManagers: MutableList<StarDeviceDiscoveryManager>,
        private val manager: StarDeviceDiscoveryManager
    ) : StarDeviceDiscoveryManager.Callback {
        
        override fun onPrinterFound(printer: StarPrinter) {
            mainCallback.onPrinterFound(printer)
        }

        override fun onDiscoveryFinished() {
            synchronized(mainManager.lock2) {
                builtManagers.remove(manager)
            }
        }
    }
}
