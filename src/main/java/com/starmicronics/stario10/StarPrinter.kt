/*
 * Wraps one printer connection in coroutine calls. Each public ...Async method logs its parameters
 * and returns a Deferred from a private scope. Inside that Deferred it takes a shared Mutex,
 * checks the open state and hands the work to a private internal helper. openAsync must succeed
 * before the other calls. It opens a raw port, either directly or by trying interfaces in turn
 * when autoSwitchInterface is set, then detects the model and emulation and builds the
 * PrinterPort, PrinterControl, setting and device monitor that later calls use. The same Mutex is
 * also handed to the polling monitor and to the setting; closeAsync, or a communication error
 * reported by the monitor, tears this state down again.
 */
package com.starmicronics.stario10

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build

import com.starmicronics.stario10.internal.StarDeviceManager
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.autoswitchinterface.ConnectionIdentifier
import com.starmicronics.stario10.internal.autoswitchinterface.ConnectionIdentifierStore
import com.starmicronics.stario10.internal.command.PrinterMode
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.monitor.DeviceMonitor
import com.starmicronics.stario10.internal.monitor.DeviceMonitorListener
import com.starmicronics.stario10.internal.monitor.PollingMonitor
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printercontrol.PrinterControlFactory
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerport.PrinterPortFactory
import com.starmicronics.stario10.internal.printerspec.PrinterSpecDetectorFactory
import com.starmicronics.stario10.internal.printerspec.hasPaperSensor
import com.starmicronics.stario10.internal.printerspec.isDualInterface
import com.starmicronics.stario10.internal.printerspec.isSupportedModel
import com.starmicronics.stario10.internal.printerspec.getPaperWidth
import com.starmicronics.stario10.internal.rawport.BluetoothLeRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.starxpandcommand.StarXpandCommandParser
import com.starmicronics.stario10.internal.stardevicediscoverymanager.BluetoothStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.spooler.SpoolJobSettings
import com.starmicronics.stario10.internal.util.ElapsedTimer
import com.starmicronics.stario10.internal.util.MacAddressUtils
import com.starmicronics.stario10.internal.util.NetworkAddressUtils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * An instance moves from closed to open and back. openAsync on an open instance fails with an
 * invalid-operation exception, closeAsync on a closed one does nothing, and every other public
 * call fails with an invalid-operation exception until open succeeds.
 */
@Suppress("unused")
class StarPrinter {

    companion object {

        /**
         * Per-attempt budget in milliseconds for USB and Bluetooth attempts during interface
         * switching, and for a base interface that is neither LAN nor Bluetooth LE; each retry
         * round adds 1000 to it.
         */
        internal const val DEFAULT_TIMEOUT = 2000

        /**
         * Per-attempt budget in milliseconds for LAN attempts during interface switching; also the
         * threshold below which a shortened LAN attempt may not replace an earlier recorded LAN
         * error.
         */
        internal const val LAN_TIMEOUT = 1000

        /**
         * Lower bound that the estimated Bluetooth LE attempt time is raised to before the
         * per-round retry bonus is added.
         */
        internal const val BLUETOOTH_LE_TIMEOUT = 4500

        /**
         * Upper bound on the estimated Bluetooth LE attempt time before the per-round retry bonus
         * is added.
         */
        internal const val MAX_TIMEOUT = 15000
    }

    /**
     * Created lazily by getMutex and then shared by every public call, the polling monitor and
     * StarPrinterSetting, so all of them wait on one lock.
     */
    private var mutex: Mutex? = null

    /**
     * Setting a delegate while open forwards it to the monitor at once; before open it is only
     * stored, and initializeMonitor passes the non-null ones to the monitor when the port opens.
     */
    var printerDelegate: PrinterDelegate? = null

        set(value) {
            field = value

            if (opened) monitor.printerDelegate = value
        }

    var drawerDelegate: DrawerDelegate? = null

        set(value) {
            field = value

            if (opened) monitor.drawerDelegate = value
        }

    var inputDeviceDelegate: InputDeviceDelegate? = null

        set(value) {
            field = value

            if (opened) monitor.inputDeviceDelegate = value
        }

    var displayDelegate: DisplayDelegate? = null

        set(value) {
            field = value

            if (opened) monitor.displayDelegate = value
        }

    /**
     * Passed with the print text to StarXpandCommandParser on both printAsync overloads; null
     * means the parser gets no template.
     */
    var template: String? = null

    val connectionSettings: StarConnectionSettings

    val context: Context

    private val job: CompletableJob

    private val scope: CoroutineScope

    /**
     * Budget in milliseconds for the whole open, including bonded-device lookup, interface
     * switching, model detection and the port's afterWait.
     */
    var openTimeout: Int = 10000

    /**
     * Timeout passed to the status query and to both spool job status reads.
     */
    var getStatusTimeout: Int = 5000

    /**
     * Timeout used by printAsync, the spool printAsync and printRawDataAsync.
     */
    var printTimeout: Int = 30000

    /**
     * Timeout used when reading the user or factory configuration and when writing one.
     */
    var starConfigurationTimeout: Int = 90000

    /**
     * Replaced with a fresh value at the start of most public calls. After a failed auto-switch
     * open it carries the per-interface errors, so it can be read after openAsync fails.
     */
    var errorDetail: StarIO10ErrorDetail
        private set

    var setting: StarPrinterSetting? = null
        get() {
            // Without an open printer port no setting is exposed, even if one was built on an
            // earlier open.
            if (printerPort == null) return null

            val setting = field

            // A setting that reports no available function is hidden as null.
            if (setting != null && !setting.existsAvailableFunction()) return null

            return field
        }
        private set

    /**
     * Set during open once the raw port is wrapped, and cleared by close or by a failed open; the
     * internal helpers treat null as an unexpected state.
     */
    private var printerPort: PrinterPort? = null

    /**
     * Built from printerPort and the model during open; print, spool, job status and configuration
     * calls go through it.
     */
    private var printerControl: PrinterControl? = null

    private var deviceMonitor: DeviceMonitor? = null

    /**
     * Lazily creates a PollingMonitor on first use and keeps it in deviceMonitor, so the delegate
     * setters and initializeMonitor always talk to the same instance.
     */
    private val monitor: DeviceMonitor

        get() {
            // The monitor receives the same Mutex as the public calls.
            val pauser = getMutex()

            return deviceMonitor ?: PollingMonitor(pauser).also { deviceMonitor = it }
        }

    /**
     * Set true only as the last step of a successful internalOpen and false by closeInternal;
     * every public call checks it under the Mutex.
     */
    private var opened = false

    /**
     * May be supplied up front by a constructor. If its model and emulation are known and not
     * estimated, open skips detection; otherwise open fills it in and stores it here.
     */
    var information: StarPrinterInformation? = null
        private set

    /**
     * Use this form when the model and emulation are already known, for example from discovery, so
     * openAsync can reuse them instead of detecting them.
     */
    constructor(
        information: StarPrinterInformation,
        connectionSettings: StarConnectionSettings,
        context: Context
    ) {
        this.information = information
        this.connectionSettings = connectionSettings
        this.context = context
        // A SupervisorJob keeps one failed Deferred from cancelling the scope, so later calls
        // still run after an earlier one threw.
        this.job = SupervisorJob()
        this.scope = CoroutineScope(Dispatchers.Default + job)
        this.errorDetail = StarIO10ErrorDetail()
    }

    /**
     * Without information, openAsync always runs model and emulation detection on the opened port.
     */
    constructor(
        connectionSettings: StarConnectionSettings,
        context: Context
    ) {
        this.connectionSettings = connectionSettings
        this.context = context
        this.job = SupervisorJob()
        this.scope = CoroutineScope(Dispatchers.Default + job)
        this.errorDetail = StarIO10ErrorDetail()
    }

    /**
     * Starts an asynchronous open of StarPrinter
     *
     * @return Deferred : Completes when the operation is complete.
     */
    fun openAsync(): Deferred<Unit> {

        // The lambda runs only if the logger emits Info, so describing the parameters costs
        // nothing otherwise.
        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(connectionSettings))
        }

        // Failures, including the state checks below, are not thrown here; they complete the
        // Deferred exceptionally and surface on await.
        return scope.async {
            getMutex().withLock {

                // Clears any error detail left by an earlier call, so after a failed open it
                // reflects only this attempt.
                errorDetail = StarIO10ErrorDetail()

                if (opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Runs while the Mutex is held, so no other call on this instance can use the
                // half-built port until opened becomes true.
                internalOpen(openTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous print of StarPrinter
     *
     * @param printData Starxpand language text
     * @return Deferred : Completes when the operation is complete.
     */
    fun printAsync(printData: String): Deferred<Unit> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(printData))
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // A local copy lets the null check smart-cast, because the property has a setter
                // and could change between reads.
                val information = information

                if (information == null) {
                    val exception =
                        StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // The StarXpand text is turned into bytes for the detected emulation and model
                // before printing, so a parse failure completes the Deferred before anything is
                // sent.
                internalPrint(
                    data = StarXpandCommandParser(
                        emulation = information.emulation,
                        model = information.model,
                    ).parseCommand(
                        data = printData,
                        template = template,
                    )
                        .toList(),
                    timeout = printTimeout,
                )
            }
        }
    }

    /**
     * Starts an asynchronous read status of StarPrinter
     *
     * @return Deferred : Completes when the operation is complete.
     */
    fun getStatusAsync(): Deferred<StarPrinterStatus> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Reads status straight from printerPort rather than through printerControl.
                internalGetStatus(getStatusTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous spool print of StarPrinter
     *
     * @param printData Starxpand language text
     * @param settings Spool job setting information
     * @return Deferred : Completes when the operation is complete.
     */
    fun printAsync(printData: String, settings: StarSpoolJobSettings): Deferred<Int> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(printData))
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                val information = information

                if (information == null) {
                    val exception =
                        StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Unlike the plain print, the result is an Int coming from
                // PrinterControl.spoolPrint.
                internalSpoolPrint(
                    data = StarXpandCommandParser(
                        emulation = information.emulation,
                        model = information.model,
                    ).parseCommand(
                        data = printData,
                        template = template,
                    )
                        .toList(),
                    starSpoolJobSettings = settings,
                    timeout = printTimeout,
                )
            }
        }
    }

    /**
     * Starts an asynchronous raw data print of StarPrinter
     *
     * @param printData Byte list
     * @return Deferred : Completes when the operation is complete.
     */
    fun printRawDataAsync(printData: List<Byte>): Deferred<Unit> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(printData))
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // The bytes go to PrinterControl.print unchanged, with no StarXpand parsing and no
                // template.
                internalPrint(
                    data = printData,
                    timeout = printTimeout,
                )
            }
        }
    }

    /**
     * Starts an asynchronous read spool job status of StarPrinter
     *
     * @param jobId The Spool job Id
     * @return Deferred : Completes when the operation is complete.
     */
    fun getSpoolJobStatusAsync(jobId: Int): Deferred<StarSpoolJobStatus> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(jobId))
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Uses getStatusTimeout rather than printTimeout.
                internalGetSpoolJobStatus(jobId, getStatusTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous read spool job status list
     * of StarPrinter
     *
     * @param jobId The max number of spool job status list
     * @return List of Spool job status list : Completes when the operation is complete.
     */
    fun getSpoolJobStatusListAsync(jobId: Int): Deferred<List<StarSpoolJobStatus>> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(jobId))
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Despite its name, jobId is passed on as the maximum number of entries to return.
                internalGetSpoolJobStatusList(jobId, getStatusTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous read StarConfiguration of StarPrinter
     *
     * @param password Password used to read the configuration; null if not specified.
     * @return Deferred : Completes when the operation is complete.
     */
    fun getStarConfigurationAsync(password: String? = null): Deferred<String> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Reads the user area; password is passed through and may be null.
                internalGetStarConfiguration(
                    PrinterMode.User, password, starConfigurationTimeout
                )
            }
        }
    }

    /**
     * Starts an asynchronous read default StarConfiguration of StarPrinter
     *
     * @return Deferred : Completes when the operation is complete.
     */
    fun getDefaultStarConfigurationAsync(): Deferred<String> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Reads the factory area, always without a password.
                internalGetStarConfiguration(PrinterMode.Factory, null, starConfigurationTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous write StarConfiguration of StarPrinter
     *
     * @param starConfig configuration string
     * @return Deferred : Completes when the operation is complete.
     */
    fun setStarConfigurationAsync(starConfig: String): Deferred<StarConfigurationSetResult> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                internalSetStarConfiguration(starConfig, starConfigurationTimeout)
            }
        }
    }

    /**
     * Starts an asynchronous write data of StarPrinter
     *
     * @param printData Byte list
     * @param timeout Write timeout (default: 10000)
     * @return Deferred : Completes when the operation is complete.
     */
    fun writeAsync(printData: List<Byte>, timeout: Int = 10000): Deferred<Unit> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>(printData))
        }

        // Unlike the other calls, this one and readAsync leave errorDetail unchanged.
        return scope.async {
            getMutex().withLock {

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // The timeout comes from the caller, with 10000 as the default, not from the
                // timeout properties.
                internalWrite(printData, timeout)
            }
        }
    }

    /**
     * Starts an asynchronous read data of StarPrinter
     *
     * @param length Read size
     * @return List of Data : Completes when the operation is complete.
     */
    fun readAsync(length: Int): Deferred<List<Byte>> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                if (!opened) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                // Reading is refused while any delegate is set, which is the case in which the
                // monitor was handed delegates at open or by a setter.
                if (printerDelegate != null || drawerDelegate != null || inputDeviceDelegate != null || displayDelegate != null) {
                    val exception =
                        StarIO10InvalidOperationException(StarIO10ErrorMessage.MethodNotAvailableDuringMonitoringPrinter.message)

                    LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                        exception.toString()
                    }

                    throw exception
                }

                internalRead(length)
            }
        }
    }

    /**
     * Starts an asynchronous close of StarPrinter
     *
     * @return Deferred : Completes when the operation is complete.
     */
    fun closeAsync(): Deferred<Unit> {

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            LogMessages.describeParameters(*arrayOf<Any>())
        }

        return scope.async {
            getMutex().withLock {

                errorDetail = StarIO10ErrorDetail()

                // Closing an instance that is not open completes normally instead of failing.
                if (opened) {
                    closeInternal()
                }
            }
        }
    }

    /**
     * Reports the three main timeouts, the connection settings and the information; printData,
     * delegates and template are not included.
     */
    override fun toString(): String {
        return "openTimeout : $openTimeout, getStatusTimeout : $getStatusTimeout, printTimeout : $printTimeout, connectionSettings : {$connectionSettings}, information : {$information}"
    }

    /**
     * Opens the raw port, finds the model, wraps the port and builds the helpers, spending one
     * budget across all steps. Each step gets timeout minus the time already measured by
     * elapsedTimer. For example, with timeout 10000 and 3000 spent opening, detection receives
     * 7000.
     */
    private fun internalOpen(timeout: Int) {
        val elapsedTimer = ElapsedTimer()

        elapsedTimer.start()

        var printerTimeout = timeout

        // For Bluetooth LE, the configured address is compared with the addresses of bonded
        // devices after both are normalized, so different spellings of the same address match.
        if (connectionSettings.interfaceType == InterfaceType.BluetoothLE) {
            val hasBonded = try {
                val normalizedIdentifier =
                    MacAddressUtils.normalizeMacAddress(macAddress = connectionSettings.identifier)

                BluetoothStarDeviceDiscoveryManager.listBondedDevices(
                    target = InterfaceType.BluetoothLE,
                ).any { device ->
                    normalizedIdentifier.compareTo(
                        other = MacAddressUtils.normalizeMacAddress(
                            macAddress = (device as BluetoothDevice).address,
                        ),
                    ) == 0
                }
            } catch (exception: Exception) {
                // Any failure of the lookup, such as missing permissions, is treated as not
                // bonded.
                false
            }

            // When the device is not bonded, the time spent on the lookup is taken off the budget.
            if (!hasBonded) {
                elapsedTimer.stop()

                printerTimeout -= elapsedTimer.elapsedMillis().toInt()
            }
        }

        var port: RawPort? = null

        // With auto switch on, a port may come from another interface. A null result means no
        // usable connection identifier exists, and the plain open below is used.
        if (connectionSettings.autoSwitchInterface) {
            port = openRawPortWithAutoSwitchInterfaceOrDefault(
                printerTimeout - elapsedTimer.elapsedMillis().toInt(),
                context
            )
        }

        // The plain open runs only when auto switch is off or found nothing; exceptions from
        // either open propagate before the try block, so no port is left to clean up.
        port = port ?: StarDeviceManager.exclusiveOpenPort(
            interfaceType = connectionSettings.interfaceType,
            identifier = connectionSettings.identifier,
            timeout = printerTimeout - elapsedTimer.elapsedMillis().toInt(),
            context = context,
        )

        // Starts the timer again when it no longer reports being started, so the later budget
        // subtractions measure from a running timer.
        if (!elapsedTimer.isStarted) {
            elapsedTimer.start()
        }

        // From here on the raw port is open, so every failure below must close and release it.
        try {
            val information =
                getPrinterSpec(port, printerTimeout - elapsedTimer.elapsedMillis().toInt(), context)

            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                information.toString()
            }

            if (!information.model.isSupportedModel) {
                val exception =
                    StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)

                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    exception.toString()
                }

                throw exception
            }

            // Bluetooth LE ports get extra setup based on the model: a different write type when
            // the model has a paper sensor, and a pause of getPaperWidth() milliseconds when that
            // value is positive.
            if (port is BluetoothLeRawPort) {
                if (information.model.hasPaperSensor()) {
                    port.writeType = 1
                }

                val paperWidth = information.model.getPaperWidth()

                if (paperWidth > 0) {
                    Thread.sleep(paperWidth.toLong())
                }
            }

            // Wraps the raw port in the PrinterPort variant for this emulation and model.
            val printerPort = PrinterPortFactory.create(
                port = port,
                emulation = information.emulation,
                model = information.model,
            )

            // Stored before afterWait so the catch block below can clear it if a later step fails.
            this.printerPort = printerPort

            printerPort.afterWait(
                timeout = printerTimeout - elapsedTimer.elapsedMillis().toInt(),
            )

            // For dual-interface models under auto switch, the printer's identifiers are read back
            // and saved, so later opens can try its other interfaces.
            if (information.model.isDualInterface() &&
                connectionSettings.autoSwitchInterface
            ) {
                val store = ConnectionIdentifierStore
                val identifier = store.readFromPort(
                    port = printerPort,
                    timeout = printerTimeout - elapsedTimer.elapsedMillis().toInt(),
                )

                // Records which identifier the caller used, so a later lookup can match this
                // stored entry.
                identifier?.specifiedIdentifier = (
                    connectionSettings.identifier
                )

                store.saveIdentifier(identifier = identifier!!, context = context)

                information.connectionIdentifier = identifier
            }

            // The information, now holding detected model and emulation and maybe the identifier,
            // is kept for later opens and for the print parser.
            this.information = information

            val printerControl = PrinterControlFactory.create(
                port = printerPort,
                model = information.model,
            )

            this.printerControl = printerControl

            // The setting shares the port, helpers, scope and Mutex, so its own operations wait on
            // the same lock as these calls.
            setting = StarPrinterSetting(
                port = printerPort,
                information = information,
                printerControl = printerControl,
                context = context,
                scope = scope,
                mutex = getMutex(),
            )

            // The monitor is started before opened becomes true, so a failure while starting it
            // also takes the cleanup path.
            initializeMonitor()

            opened = true
        } catch (exception: Exception) {
            port.close()

            StarDeviceManager.releasePort(port)

            printerPort = null

            throw exception
        }
    }

    /**
     * The monitor is told first, before the port it uses is closed; the port is then released, the
     * helpers are dropped and opened is reset.
     */
    private fun closeInternal() {
        deviceMonitor?.onClose()

        printerPort?.close()

        printerPort?.let { StarDeviceManager.releasePort(it.port) }

        printerPort = null

        printerControl = null

        opened = false
    }

    /**
     * Each internal helper returns through its port or control when present. Reaching the throw
     * means the instance was marked open without that object, which is reported as an unknown
     * error.
     */
    private fun internalRead(size: Int): List<Byte> {
        printerPort?.let {
            return it.readBytes(size)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * Writes the bytes straight to the port, bypassing PrinterControl.
     */
    private fun internalWrite(data: List<Byte>, timeout: Int) {
        printerPort?.let {
            return it.writeBytes(data, timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * Printing goes through PrinterControl, which may differ by model, instead of raw writes.
     */
    private fun internalPrint(data: List<Byte>, timeout: Int) {
        printerControl?.let {
            return it.print(data, timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    private fun internalGetStatus(timeout: Int): StarPrinterStatus {
        printerPort?.let {
            return it.queryStatus(timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * Builds the host details for the spool job from the Android context and Build, then asks
     * PrinterControl to spool the parsed data.
     */
    private fun internalSpoolPrint(
        data: List<Byte>, starSpoolJobSettings: StarSpoolJobSettings, timeout: Int,
    ): Int {
        printerControl?.let {
            val spoolJobSettings = SpoolJobSettings(
                note = "",
                appInfo = context.applicationInfo.labelRes.takeUnless {
                    it == 0x0
                }?.let {
                    context.getString(it)
                } ?: context.applicationInfo.packageName,
                hostModel = Build.MODEL,
                hostOS = "Android${Build.VERSION.RELEASE}",
                hostIP = if (connectionSettings.interfaceType == InterfaceType.Lan) {
                    printerPort?.port?.identifier?.let {
                        NetworkAddressUtils.findLocalAddressFor(it)
                    }.toString()
                } else {
                    ""
                },
            )

            return it.spoolPrint(
                parser = data,
                jobSettings = starSpoolJobSettings,
                spoolJobSettings = spoolJobSettings,
                timeout = timeout,
            )
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * size limits how many job statuses are requested.
     */
    private fun internalGetSpoolJobStatusList(size: Int, timeout: Int): List<StarSpoolJobStatus> {
        printerControl?.let {
            return it.getSpoolJobStatusList(max = size, timeout = timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    private fun internalGetSpoolJobStatus(jobId: Int, timeout: Int): StarSpoolJobStatus {
        printerControl?.let {
            return it.getSpoolJobStatus(jobId = jobId, timeout = timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    private fun internalGetStarConfiguration(
        area: PrinterMode, password: String?, timeout: Int,
    ): String {
        printerControl?.let {
            return it.getStarConfiguration(area, password, timeout)
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    private fun internalSetStarConfiguration(
        starConfig: String, timeout: Int,
    ): StarConfigurationSetResult {
        printerControl?.let {
            return it.setStarConfiguration(
                starConfig = starConfig,
                timeout = timeout,
            )
        }

        val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * Hands the monitor the stored delegates, the open port, an error listener and the model, then
     * starts it with onOpen. This must run after printerPort and information are set.
     */
    private fun initializeMonitor() {
        val monitor = monitor

        // Order is printer, drawer, display, input device; unset delegates are left out.
        monitor.setDelegates(
            delegates = listOfNotNull(
                printerDelegate,
                drawerDelegate,
                displayDelegate,
                inputDeviceDelegate,
            )
        )

        monitor.printerPort = printerPort

        // A communication error from the monitor closes the printer in a new coroutine. closeAsync
        // waits for the Mutex, so the monitor is not blocked while a call holds it.
        monitor.listener = object : DeviceMonitorListener {
            override fun onCommunicationError(e: StarIO10Exception) {

                scope.launch {
                    closeAsync().await()
                }
            }
        }

        // Unknown is used if information is somehow absent.
        monitor.printerModel = (
            information?.model ?: StarPrinterModel.Unknown
        )

        monitor.onOpen()
    }

    /**
     * Returns the existing information when its model and emulation are both known and not marked
     * as estimated; otherwise runs a detector on the raw port and writes the results into that
     * same object.
     */
    private fun getPrinterSpec(
        port: RawPort, timeout: Int, context: Context,
    ): StarPrinterInformation {
        val elapsedTimer = ElapsedTimer()

        elapsedTimer.start()

        // Updates the shared information object in place when it exists, so a successful detection
        // is kept for later opens.
        val information = information ?: StarPrinterInformation()

        val isInsufficientInformation =
            information.modelDetectionInformation?.isEstimated == true

        if (information.model == StarPrinterModel.Unknown ||
            information.emulation == StarPrinterEmulation.Unknown ||
            isInsufficientInformation
        ) {
            val detection = PrinterSpecDetectorFactory.create(port, context)

            detection.detect(timeout - elapsedTimer.elapsedMillis().toInt())

            // Detection that leaves either the model or the emulation unknown ends the open as an
            // unsupported model.
            if (detection.printerInfo.model == StarPrinterModel.Unknown ||
                detection.emulation == StarPrinterEmulation.Unknown
            ) {
                val exception =
                    StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)

                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    exception.toString()
                }

                throw exception
            }

            information.modelDetectionInformation = detection.printerInfo
            information.model = detection.printerInfo.model
            information.emulation = detection.emulation
        }

        return information
    }

    /**
     * Picks the identifier set to switch with. A complete set already held in information is
     * preferred, then a stored one; if neither exists it returns null and the caller opens the
     * configured interface directly.
     */
    private fun openRawPortWithAutoSwitchInterfaceOrDefault(
        timeout: Int, context: Context,
    ): RawPort? {
        val identifier = information?.connectionIdentifier?.takeIf { it.isComplete() }
            ?: getStoredConnectionIdentifier(context)
            ?: return null

        return openRawPortWithAutoSwitchInterface(
            baseInterfaceType = connectionSettings.interfaceType,
            baseIdentifier = connectionSettings.identifier,
            connectionIdentifier = identifier,
            timeout = timeout,
            context = context,
        )
    }

    /**
     * Loops in rounds until a port opens or the timeout in milliseconds runs out. Each round gets
     * longer attempts than the last. Every failed StarIO10Exception is kept per interface, and
     * when nothing opens the open fails with those errors attached to errorDetail.
     */
    private fun openRawPortWithAutoSwitchInterface(
        baseInterfaceType: InterfaceType,
        baseIdentifier: String,
        connectionIdentifier: ConnectionIdentifier,
        timeout: Int,
        context: Context,
    ): RawPort? {
        val stopwatch = ElapsedTimer()

        stopwatch.start()

        val lanMacAddress = connectionIdentifier.macAddress
        val lanWlanMacAddress = connectionIdentifier.wlanMacAddress
        val bluetoothAddress = connectionIdentifier.bluetoothAddress
        val bluetoothLEAddress = connectionIdentifier.bluetoothLEAddress
        val usbSerialNumber = connectionIdentifier.usbSerialNumber

        // All five addresses must be present; a missing one ends the open as an unknown error. An
        // interface that lacks an address holds the unavailable marker string instead of null.
        if (lanMacAddress == null || lanWlanMacAddress == null || bluetoothAddress == null ||
            bluetoothLEAddress == null || usbSerialNumber == null
        ) {
            val exception = StarIO10UnknownException(StarIO10ErrorMessage.getCallerLocation())

            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                exception.toString()
            }

            throw exception
        }

        // The Bluetooth address from the identifier set is compared as is, while each bonded
        // device address is normalized first.
        val hasBondedBluetooth = try {
            BluetoothStarDeviceDiscoveryManager.listBondedDevices(
                target = InterfaceType.Bluetooth,
            ).any { device ->
                bluetoothAddress.compareTo(
                    other = MacAddressUtils.normalizeMacAddress(
                        macAddress = (device as BluetoothDevice).address,
                    ),
                ) == 0
            }
        } catch (exception: Exception) {
            false
        }

        // Keeps one slot per interface, in a fixed order, for the last error worth reporting; it
        // is copied into errorDetail only if every attempt fails.
        val eachInterfaceOpenErrors = linkedMapOf<InterfaceType, StarIO10Exception?>(
            InterfaceType.Lan to null,
            InterfaceType.Bluetooth to null,
            InterfaceType.Usb to null,
            InterfaceType.BluetoothLE to null,
        )

        var openedPort: RawPort? = null

        var numberOfRetries = 0

        // Each round tries the base interface first, then USB, a bonded Bluetooth device and LAN
        while (true) {
            // Each round adds 1000 ms to every attempt, so round 0 uses 2000 and 1000 and round 1
            // uses 3000 and 2000 for the default and LAN budgets.
            val retryTimeout = numberOfRetries * 1000

            var defaultTimeout = retryTimeout + DEFAULT_TIMEOUT

            var lanTimeout = retryTimeout + LAN_TIMEOUT

            // Estimates the base attempt's share by reserving time for the USB attempt and, if
            // either LAN address is usable, for the LAN attempt. With timeout 10000 in round 0 and
            // both present: 10000 − 2000 − 1000 = 7000.
            var estimatedTimeout = if (usbSerialNumber != "Unavailable__DefinedByStar")
                timeout - defaultTimeout
            else
                timeout

            if (!(lanMacAddress == "Unavailable__DefinedByStar" && lanWlanMacAddress == "Unavailable__DefinedByStar"))
                estimatedTimeout -= lanTimeout

            // The estimate is clamped to the range from BLUETOOTH_LE_TIMEOUT to MAX_TIMEOUT, then
            // the round's bonus is added. So 7000 stays 7000, 3000 becomes 4500, and in round 1 a
            // 5000 estimate ends as 6000.
            if (estimatedTimeout <= MAX_TIMEOUT) {
                if (estimatedTimeout < BLUETOOTH_LE_TIMEOUT) {
                    estimatedTimeout = BLUETOOTH_LE_TIMEOUT
                }
            } else {
                estimatedTimeout = MAX_TIMEOUT
            }

            estimatedTimeout += retryTimeout

            // Only a Bluetooth LE base keeps the estimate; LAN and the other interfaces use their
            // fixed per-round budget. Each case is cut to the time left when the attempt would
            // overrun the timeout.
            when (baseInterfaceType) {
                InterfaceType.Lan -> {
                    estimatedTimeout = if (stopwatch.elapsedMillis() + lanTimeout < timeout)
                        lanTimeout
                    else
                        timeout - stopwatch.elapsedMillis().toInt()
                }

                InterfaceType.BluetoothLE -> {
                    if (stopwatch.elapsedMillis() + estimatedTimeout >= timeout) {
                        estimatedTimeout = timeout - stopwatch.elapsedMillis().toInt()
                    }
                }

                else -> {
                    estimatedTimeout = if (stopwatch.elapsedMillis() + defaultTimeout < timeout)
                        defaultTimeout
                    else
                        timeout - stopwatch.elapsedMillis().toInt()
                }
            }

            try {
                // With a LAN base, the printer's other LAN and WLAN MAC addresses are passed as
                // alternatives, leaving out any that equal the configured address after
                // normalization.
                if (baseInterfaceType == InterfaceType.Lan) {
                    val normalizedIdentifier =
                        MacAddressUtils.normalizeMacAddress(macAddress = baseIdentifier)

                    val macAddresses = ArrayList<String>()

                    if (lanMacAddress != "Unavailable__DefinedByStar" && lanMacAddress != normalizedIdentifier) {
                        macAddresses.add(lanMacAddress)
                    }

                    if (lanWlanMacAddress != "Unavailable__DefinedByStar" && lanWlanMacAddress != normalizedIdentifier) {
                        macAddresses.add(lanWlanMacAddress)
                    }

                    openedPort = StarDeviceManager.exclusiveOpenPort(InterfaceType.Lan,
                        baseIdentifier,
                        estimatedTimeout,
                        context,
                        subIdentifiers = macAddresses)
                } else {
                    openedPort = StarDeviceManager.exclusiveOpenPort(baseInterfaceType,
                        baseIdentifier,
                        estimatedTimeout,
                        context)
                }
            } catch (exception: StarIO10Exception) {
                // Only StarIO10Exception failures are recorded; any other exception just counts as
                // a failed attempt.
                updateErrorMap(
                    errors = eachInterfaceOpenErrors,
                    interfaceType = baseInterfaceType,
                    exception = exception,
                    usedTimeout = estimatedTimeout,
                )
            } catch (ignored: Exception) {
            }

            if (openedPort != null) {
                break
            }

            // Stops once the elapsed time passes the timeout, before trying the other interfaces.
            if (timeout.toLong() < stopwatch.elapsedMillis()) {
                break
            }

            // The USB attempt gets the round's default budget, or whatever time remains when that
            // would overrun.
            val usbTimeout =
                if (stopwatch.elapsedMillis() + defaultTimeout < timeout)
                    defaultTimeout
                else
                    timeout - stopwatch.elapsedMillis().toInt()

            try {

                // USB is tried only when it is not the base interface and the printer has a serial
                // number for it.
                if (baseInterfaceType != InterfaceType.Usb &&
                    usbSerialNumber != "Unavailable__DefinedByStar"
                ) {
                    openedPort =
                        StarDeviceManager.exclusiveOpenPort(InterfaceType.Usb,
                            usbSerialNumber,
                            usbTimeout,
                            context)
                }
            } catch (exception: StarIO10Exception) {
                updateErrorMap(
                    errors = eachInterfaceOpenErrors,
                    interfaceType = InterfaceType.Usb,
                    exception = exception,
                    usedTimeout = usbTimeout,
                )
            } catch (ignored: Exception) {
            }

            if (openedPort != null || timeout.toLong() < stopwatch.elapsedMillis()) {
                break
            }

            // Bluetooth is tried only when the printer's classic Bluetooth address is bonded to
            // this device, it is not the base interface and the address is available.
            if (hasBondedBluetooth) {
                if (stopwatch.elapsedMillis() + defaultTimeout >= timeout) {
                    defaultTimeout = timeout - stopwatch.elapsedMillis().toInt()
                }

                try {
                    if (baseInterfaceType != InterfaceType.Bluetooth &&
                        bluetoothAddress != "Unavailable__DefinedByStar"
                    ) {
                        openedPort =
                            StarDeviceManager.exclusiveOpenPort(InterfaceType.Bluetooth,
                                bluetoothAddress,
                                defaultTimeout,
                                context)
                    }
                } catch (exception: StarIO10Exception) {
                    updateErrorMap(
                        errors = eachInterfaceOpenErrors,
                        interfaceType = InterfaceType.Bluetooth,
                        exception = exception,
                        usedTimeout = defaultTimeout,
                    )
                } catch (ignored: Exception) {
                }

                if (openedPort != null || timeout.toLong() < stopwatch.elapsedMillis()) {
                    break
                }
            }

            // The LAN attempt is shortened to the remaining time when its budget would overrun.
            if (stopwatch.elapsedMillis() + lanTimeout >= timeout) {
                lanTimeout = timeout - stopwatch.elapsedMillis().toInt()
            }

            try {
                // When LAN is not the base, the fixed identifier below is used and the printer's
                // known LAN and WLAN MAC addresses are given as alternatives.
                if (baseInterfaceType != InterfaceType.Lan) {
                    val macAddresses = ArrayList<String>()

                    if (lanMacAddress != "Unavailable__DefinedByStar") {
                        macAddresses.add(lanMacAddress)
                    }

                    if (lanWlanMacAddress != "Unavailable__DefinedByStar") {
                        macAddresses.add(lanWlanMacAddress)
                    }

                    openedPort = StarDeviceManager.exclusiveOpenPort(InterfaceType.Lan,
                        "001162000000",
                        lanTimeout,
                        context,
                        subIdentifiers = macAddresses)
                }
            } catch (exception: StarIO10Exception) {
                updateErrorMap(
                    errors = eachInterfaceOpenErrors,
                    interfaceType = InterfaceType.Lan,
                    exception = exception,
                    usedTimeout = lanTimeout,
                )
            } catch (ignored: Exception) {
            }

            if (openedPort != null || timeout.toLong() < stopwatch.elapsedMillis()) {
                break
            }

            // A new round starts only when every attempt failed and time is left; the next round's
            // attempts are 1000 ms longer.
            numberOfRetries++
        }

        openedPort?.let {
            return it
        }

        // The per-interface errors are exposed through errorDetail before the failure is thrown,
        // so the caller can see why each interface failed.
        this.errorDetail = StarIO10ErrorDetail()
        this.errorDetail.autoSwitchInterfaceOpenErrors = eachInterfaceOpenErrors

        val exception = StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)

        LogMessages.createLogger(this).logLazy(LogLevel.Info) {
            exception.toString()
        }

        throw exception
    }

    /**
     * Records an interface's error, except that a shortened attempt does not replace an error
     * already recorded for it. For example, a LAN failure at 1000 ms is stored, and a later LAN
     * failure given only 400 ms leaves that first error in place.
     */
    private fun updateErrorMap(
        errors: MutableMap<InterfaceType, StarIO10Exception?>,
        interfaceType: InterfaceType,
        exception: StarIO10Exception,
        usedTimeout: Int,
    ) {
        // The threshold is the interface's normal per-attempt budget from the companion constants.
        val baseTimeout = when (interfaceType) {
            InterfaceType.Lan -> {
                LAN_TIMEOUT
            }

            InterfaceType.BluetoothLE -> {
                BLUETOOTH_LE_TIMEOUT
            }

            else -> {
                DEFAULT_TIMEOUT
            }
        }

        // The new error is stored when there is no recorded error yet, or when this attempt had at
        // least the full base budget.
        if (!(errors.containsKey(interfaceType) &&
                    errors[interfaceType] != null &&
                    usedTimeout < baseTimeout)
        ) {
            errors[interfaceType] = exception
        }
    }

    /**
     * Looks for a saved identifier set, first by the identifier held in information and then by
     * one built from the connection settings; returns null when neither is stored.
     */
    private fun getStoredConnectionIdentifier(context: Context): ConnectionIdentifier? {
        val information = information

        information?.let {
            val storedIdentifier = ConnectionIdentifierStore.findStored(
                identifier = it.connectionIdentifier,
                context = context,
            )

            storedIdentifier?.let { return it }
        }

        // Only the field matching the configured interface is filled; the lookup matches on it and
        // on specifiedIdentifier.
        val identifier = ConnectionIdentifier()

        when (connectionSettings.interfaceType) {
            InterfaceType.Lan -> {
                identifier.macAddress = connectionSettings.identifier
            }

            InterfaceType.BluetoothLE -> {
                identifier.bluetoothLEAddress = connectionSettings.identifier
            }

            InterfaceType.Bluetooth -> {
                identifier.bluetoothAddress = connectionSettings.identifier
            }

            InterfaceType.Usb -> {
                identifier.usbSerialNumber = connectionSettings.identifier
            }

            else -> {
                val exception =
                    StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)

                LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                    exception.toString()
                }

                throw exception
            }
        }

        identifier.specifiedIdentifier = connectionSettings.identifier

        // Addresses are normalized before the lookup, so the configured spelling does not have to
        // match the stored one.
        identifier.normalizeAddresses()

        return ConnectionIdentifierStore.findStored(
            identifier = identifier,
            context = context,
        )
    }

    /**
     * Synchronized, so two threads making their first call at the same moment still end up sharing
     * a single Mutex rather than each creating one.
     */
    @Synchronized
    private fun getMutex(): Mutex {
        return mutex ?: Mutex().also { mutex = it }
    }
}
