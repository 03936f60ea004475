/*
 * Reads and resets a printer's maintenance counters over an open port. The constructor checks that
 * the model has a thermal-head counter request command and throws otherwise, which lets
 * StarPrinterSetting treat maintenance as unavailable. Both public calls log their parameters,
 * then run in the shared scope under the shared mutex. Inside the lock the port must be open;
 * counters are then read with MaintenanceRequest through PortTransceiver or cleared with clear
 * commands through PrinterControl. Each call spreads one 5000 ms budget across all its commands.
 */
package com.starmicronics.stario10

import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.command.MaintenanceCommands
import com.starmicronics.stario10.internal.commandparser.MaintenanceRequest
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.PortTransceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StarPrinterSettingMaintenance internal constructor
    (
    private val port: PrinterPort,
    private val information: StarPrinterInformation,
    private val printerControl: PrinterControl,
    private val scope: CoroutineScope,
    private val mutex: Mutex
)
{
    init {
        // An empty request command for the thermal-head counter is taken to mean the model has no
        // maintenance support.
        if (MaintenanceCommands.buildRequestCommand(MaintenanceInformationType.ThermalHeadEnergizeCount, information.model).isEmpty()) {
            throw StarIO10Exception("")
        }
    }

    /**
     * Get information of maintenance counter.
     */
    fun getInformationAsync(): Deferred<Map<MaintenanceInformationType, Int>> {
        // Logging runs on the caller's thread before the async work starts.
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeParameters() }

        return scope.async {
            mutex.withLock {
                // The open check runs after the lock is taken, so a closed port makes the Deferred
                // fail with StarIO10InvalidOperationException when awaited.
                requireOpened()
                getInformation()
            }
        }
    }

    /**
     * Reset information of maintenance counter.
     */
    fun resetInformationAsync(types: List<MaintenanceInformationType>): Deferred<Unit> {
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeParameters(types) }

        return scope.async {
            mutex.withLock {
                requireOpened()
                resetInformation(types)
            }
        }
    }


    // Returns when the port is open; otherwise it logs and throws before any port I/O happens.
    private fun requireOpened() {
        if (port.isOpen()) {
            return
        }

        val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
        LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(exception) }

        throw exception
    }

    private fun getInformation(): Map<MaintenanceInformationType, Int> {
        // The timer is local to this call, so the check always just starts it and it times only
        // this call's commands.
        val stopwatch = ElapsedTimer()
        synchronized(stopwatch) {
            if (!stopwatch.isStarted) {
                stopwatch.start()
            }
        }

        val informationList: MutableMap<MaintenanceInformationType, Int> = mutableMapOf()
        // Types the model lacks yield an empty command and are skipped, so the map may hold fewer
        // than four entries or none.
        for (type in defaultTypes) {
            val command = MaintenanceRequest(type, information.model)
            if (command.commands.isEmpty()) {
                continue
            }

            // Each send gets what remains of the budget: if 1200 ms have passed, this send gets
            // 3800 ms.
            PortTransceiver.send(port, command, timeoutMillis - stopwatch.elapsedMillis().toInt())
            // A null value leaves that type out of the map; non-null values are converted with
            // toInt.
            command.value?.let {
                informationList[type] = it.toInt()
            }
        }

        return informationList
    }

    // Clears exactly the given types in their given order. An empty list sends nothing, and a
    // duplicate sends its clear command again.
    private fun resetInformation(types: List<MaintenanceInformationType>) {
        val stopwatch = ElapsedTimer()
        synchronized(stopwatch) {
            if (!stopwatch.isStarted) {
                stopwatch.start()
            }
        }

        for (type in types) {
            val command = MaintenanceCommands.buildClearCommand(type, information.model)
            if (command.isEmpty()) {
                continue
            }

            // Writes share the same budget as reads, each getting the remainder of 5000 ms.
            printerControl.write(command.toList(), timeoutMillis - stopwatch.elapsedMillis().toInt())
        }
    }

    private companion object {
        /**
         * Total milliseconds allowed for all commands of one get or reset call.
         */
        const val timeoutMillis: Int = 5000

        /**
         * Counters read by getInformation; resets use the caller's list instead.
         */
        val defaultTypes: List<MaintenanceInformationType> = listOf(
                MaintenanceInformationType.ThermalHeadEnergizeCount,
                MaintenanceInformationType.LineFeedMotorDistanceDots,
                MaintenanceInformationType.CutterDriveCount,
                MaintenanceInformationType.PowerOnTimeMin
        )
    }
}
