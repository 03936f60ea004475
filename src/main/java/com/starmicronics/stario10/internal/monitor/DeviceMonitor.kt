/*
 * Keeps the delegates an app registers for printer, drawer, input device and display events and,
 * for each one, a matching monitor built by MonitorFactoryHolder. Every delegate setter stores the
 * delegate and then replaces its monitor, so a monitor is null whenever its delegate is null or
 * the factory declines it. The input device and display monitors also depend on printerModel,
 * whose setter rebuilds all four monitors from the current delegates. Setting the model after the
 * delegates therefore yields monitors for that model. Any exception while rebuilding is logged and
 * rethrown as StarIO10UnknownException.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarIO10UnknownException
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.util.CancellationToken
import com.starmicronics.stario10.internal.util.Cancelable
import kotlinx.coroutines.sync.Mutex

/**
 * execute, prepare, onOpen and onClose do nothing here, and stateMutex is only stored by this
 * class.
 */
internal open class DeviceMonitor(val stateMutex: Mutex): Cancelable() {

    var printerPort: PrinterPort? = null

    var printerDelegate: PrinterDelegate? = null
        set(value) {
            try {
                // The field is assigned before the factory call, so if creating the monitor
                // throws, the new delegate stays set while printerMonitor keeps its previous
                // value.
                field = value
                // The factory result is narrowed with as?, so a result of any other type leaves
                // printerMonitor null.
                printerMonitor = MonitorFactoryHolder.createPrinterMonitor(value) as? PrinterStatusNotifier
            } catch (error: Exception) {
                // The exception the factory threw is not wrapped; a new StarIO10UnknownException
                // carrying the caller location is logged at Info and thrown instead.
                val starIO10UnknownException = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(starIO10UnknownException) }
                throw starIO10UnknownException
            }
        }

    var drawerDelegate: DrawerDelegate? = null
        set(value) {
            try {
                field = value
                drawerMonitor = MonitorFactoryHolder.createDrawerMonitor(value) as? DrawerMonitor
            } catch (error: Exception) {
                val starIO10UnknownException = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(starIO10UnknownException) }
                throw starIO10UnknownException
            }
        }

    var inputDeviceDelegate: InputDeviceDelegate? = null
        set(value) {
            try {
                field = value
                // The printerModel current at this moment decides, through the factory's
                // dual-interface check, whether a monitor is built; a later model change rebuilds
                // it.
                inputDeviceMonitor = MonitorFactoryHolder.createInputDeviceMonitor(value, printerModel) as? InputDeviceMonitor
            } catch (error: Exception) {
                val starIO10UnknownException = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(starIO10UnknownException) }
                throw starIO10UnknownException
            }
        }

    var displayDelegate: DisplayDelegate? = null
        set(value) {
            try {
                field = value
                // As with the input device monitor, the current printerModel decides through the
                // factory's wireless check whether a monitor is built.
                displayMonitor = MonitorFactoryHolder.createDisplayMonitor(value, printerModel) as? DisplayMonitor
            } catch (error: Exception) {
                val starIO10UnknownException = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(starIO10UnknownException) }
                throw starIO10UnknownException
            }
        }

    var printerMonitor: PrinterStatusNotifier? = null
    var drawerMonitor: DrawerMonitor? = null
    var inputDeviceMonitor: InputDeviceMonitor? = null
    var displayMonitor: DisplayMonitor? = null

    var listener: MonitorListener? = null

    /**
     * Clearing all four first drops monitors for kinds missing from the list. When the list holds
     * two delegates of the same kind, the later one wins, and entries of other types are ignored.
     * An object implementing several delegate interfaces is taken only as the first match, in the
     * order printer, drawer, display, input device.
     */
    fun setDelegates(delegates: List<Any>) {
        printerDelegate = null
        drawerDelegate = null
        displayDelegate = null
        inputDeviceDelegate = null
        delegates.forEach {
            when (it) {
                is PrinterDelegate -> printerDelegate = it
                is DrawerDelegate -> drawerDelegate = it
                is DisplayDelegate -> displayDelegate = it
                is InputDeviceDelegate -> inputDeviceDelegate = it
                else -> Unit /* ignore unsupported delegate */
            }
        }
    }

    /**
     * Does nothing by default; subclasses may override.
     */
    open fun onClose() { }

    override suspend fun execute(cancellationToken: CancellationToken) {
    }

    override fun prepare() { }

    /**
     * Does nothing by default; subclasses may override.
     */
    open fun onOpen() { }

    /**
     * Changing the printer model rebuilds all monitors, since the input device
     * and display monitors depend on the model.
     */
    var printerModel: StarPrinterModel = StarPrinterModel.Unknown
        set(value) {
            try {
                field = value
                // Monitors are rebuilt in this order. If one factory call throws, the model field
                // and the monitors before it are already replaced, while the rest keep their old
                // values.
                printerMonitor = MonitorFactoryHolder.createPrinterMonitor(printerDelegate) as? PrinterStatusNotifier
                drawerMonitor = MonitorFactoryHolder.createDrawerMonitor(drawerDelegate) as? DrawerMonitor
                inputDeviceMonitor = MonitorFactoryHolder.createInputDeviceMonitor(inputDeviceDelegate, value) as? InputDeviceMonitor
                displayMonitor = MonitorFactoryHolder.createDisplayMonitor(displayDelegate, value) as? DisplayMonitor
            } catch (error: Exception) {
                val starIO10UnknownException = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())
                LogMessages.createLogger(this).logLazy(LogLevel.Info) { LogMessages.describeException(starIO10UnknownException) }
                throw starIO10UnknownException
            }
        }
}
