package com.starmicronics.stario10

import android.content.Context

import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.DeviceInfoParser
import com.starmicronics.stario10.internal.commandparser.DeviceInfoType
import com.starmicronics.stario10.internal.commandparser.InterfacesParser
import com.starmicronics.stario10.internal.commandparser.VersionParser
import com.starmicronics.stario10.internal.printercontrol.PrinterControl
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerspec.Emulation
import com.starmicronics.stario10.internal.printerspec.getCommandSpec
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareEntry
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareUpdateApi
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareUpdateLogRequest
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareVersion
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.PrinterFirmwareInfo
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater.FirmwareUpdater
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater.FirmwareUpdaterFactory
import com.starmicronics.stario10.internal.util.NetworkAddressUtils
import com.starmicronics.stario10.internal.util.PortTransceiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Object for updating or reading the printer firmware.
 *
 * This class provides functionality to update connected printer firmware
 * It connects to a remote server to download the latest firmware data,
 * transmits it to the printer, and notifies the user via [FirmwareUpdateDelegate] when
 * firmware updating is complete.
 */
class StarPrinterSettingFirmware internal constructor(
    private val printerPort: PrinterPort,
    private val printerInformation: StarPrinterInformation,
    private val printerControl: PrinterControl,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private var updateMutex: Mutex
) {
    /**
     * Latest firmware version.
     *
     */
    var latestVersion: String? = null
        /**
         * This is set only by checkVersions inside this module. It stays null until a check
         * reaches the server successfully.
         */
        internal set
    /**
     * Current firmware version.
     *
     */
    var currentVersion = ""
        /**
         * This is updated by both checkVersions and getCurrentVersionAsync.
         */
        internal set
    /**
     * Delegate for update firmware event.
     *
     */
    var updateDelegate: FirmwareUpdateDelegate? = null
    /**
     * Set to `true` if [latestVersion] and [currentVersion] have been retrieved, otherwise `false`.
     *
     */
    private var versionsChecked = false

    /**
     * `true` if the firmware of the printer model can be updated.
     *
     */
    val isUpdatable: Boolean

    /**
     * This stays UNKNOWN until checkVersions succeeds. fetchFirmwareData and buildDiagInfo rely on
     * updateFirmware having run that check first.
     */
    private var modelType: Emulation = Emulation.UNKNOWN
    private val firmwareUpdater: FirmwareUpdater

    /**
     * This timeout applies to each printer exchange in this class: the version, interfaces and
     * device-info queries and queryDetail. That is 5000 ms each.
     */
    private val timeoutMillis = 5000

    init {
        // A model with no command spec counts as not updatable. Every version check and update on
        // it fails with StarIO10UnsupportedModelException.
        isUpdatable = printerInformation.model.getCommandSpec()?.updatable ?: false
        firmwareUpdater = FirmwareUpdaterFactory.createUpdater(
            port = printerPort,
            model = printerInformation.model,
            printerControl = printerControl
        )
        // Construction always fails for TSP100LAN, TSP100ECO and CD5, so no instance of this class
        // ever exists for those three models.
        if(printerInformation.model == StarPrinterModel.TSP100LAN
            || printerInformation.model == StarPrinterModel.TSP100ECO
            || printerInformation.model == StarPrinterModel.CD5){
            throw StarIO10Exception("")
        }
    }

    /**
     * Check the firmware version on printer asynchronously.
     *
     * When the current firmware version is read from the printer and the latest firmware version is fetched from the server,
     * [latestVersion] and [currentVersion] are updated.
     *
     * @throws StarIO10UnsupportedModelException if the printer model cannot be updated
     * @throws StarIO10IllegalHostDeviceStateException if network is unavailable
     * @throws StarIO10InvalidOperationException if printer is not open
     */
    fun checkVersionsAsync(): Deferred<Unit> {
        debugLog { message() }
        return coroutineScope.async {
            // All three public operations lock the same updateMutex, so a version read, a version
            // check and an update never overlap on this object.
            updateMutex.withLock {
                // The checks run in a fixed order: model, then network, then open port. Only the
                // first failing one is thrown.
                if (!isUpdatable) throw StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message).also { debugLog { message(it) } }
                if (!NetworkAddressUtils.hasNetworkAddress()) throw StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.NetworkUnavailable.message, StarIO10ErrorCode.NetworkUnavailable).also { debugLog { message(it) } }
                if (!printerPort.isOpen()) throw StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message).also { debugLog { message(it) } }
                checkVersions()
            }
        }
    }

    /**
     * Read the current firmware version from the printer asynchronously and update [currentVersion].
     *
     * @throws StarIO10InvalidOperationException if printer is not open
     */
    fun getCurrentVersionAsync(): Deferred<String> {
        debugLog { message() }
        return coroutineScope.async {
            updateMutex.withLock {
                // Unlike the other operations, this one only talks to the printer. It skips the
                // model and network checks and leaves versionsChecked unchanged.
                if (!printerPort.isOpen()) throw StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message).also { debugLog { message(it) } }
                currentVersion = fetchCurrentVersion()
                currentVersion
            }
        }
    }

    /**
     * Update firmware asynchronously.
     * Transmit firmware data to the corresponding printer.
     */
    fun updateAsync(): Deferred<Unit> {
        debugLog { message() }
        return coroutineScope.async {
            updateMutex.withLock {
                if (!isUpdatable) throw StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message).also { debugLog { message(it) } }
                if (!NetworkAddressUtils.hasNetworkAddress()) throw StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.NetworkUnavailable.message, StarIO10ErrorCode.NetworkUnavailable).also { debugLog { message(it) } }
                if (!printerPort.isOpen()) throw StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message).also { debugLog { message(it) } }
                updateFirmware()
            }
        }
    }

    /**
     * Check the firmware version on printer synchronously.
     *
     * When the latest firmware version and current firmware version are obtained,
     * [latestVersion] and [currentVersion] are updated.
     *
     * @throws StarIO10BadResponseException if the current version could not be read from the printer
     * @throws StarIO10UnsupportedModelException if the model type could not be detected
     * @throws StarIO10ServerCommunicationException if communication with the server fails
     */
    private fun checkVersions() {
        // The flag is cleared first so that a check failing partway through forces updateFirmware
        // to run the full check again.
        versionsChecked = false

        // Get the current Version and update
        currentVersion = fetchCurrentVersion()
        // Error if version is empty
        if(currentVersion.isEmpty()) {
            val exception = StarIO10BadResponseException(StarIO10ErrorMessage.BadResponseFromDevice.message)
            debugLog { message(exception) }
            throw exception
        }

        // Detect the connected model type
        modelType = detectModel()

        // Error if modelType is unknown
        if(modelType == Emulation.UNKNOWN) {
            val exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
            debugLog { message(exception) }
            throw exception
        }

        // Get the latest version and update
        latestVersion = fetchLatestFirmwareVersion()

        versionsChecked = true
    }

    /**
     * Check for updating the firmware on printer And notify user with delegate.
     *
     * @throws StarIO10Exception if checking the versions, downloading or transmitting the firmware fails
     */
    private fun updateFirmware() {
        try {
            // Results of an earlier successful checkVersionsAsync are reused here, and the printer
            // and server are not queried again.
            if(!versionsChecked) {
                checkVersions()
            }
            // The diagnostic upload needs modelType, currentVersion and latestVersion, so it runs
            // only after the versions are checked and before the download.
            if (StarIO10DiagInfoUpload.isLogCollectAndUploadEnabled()) {
                uploadDiagInfo(buildDiagInfo())
            }
            notifyUpdateProgress(FirmwareUpdateStep.Downloading)
            val fileData = fetchFirmwareData()
            notifyUpdateProgress(FirmwareUpdateStep.Transmitting)
            firmwareUpdater.upload(fileData)
            notifyTransmitComplete()
        } catch (e: StarIO10Exception) {
            notifyUpdateError(e)
            throw e
        }
    }

    /**
     * Fetch the current version of the firmware from the printer.
     *
     * @return the current firmware version.
     */
    private fun fetchCurrentVersion(): String {
        val printerInfo = VersionParser()
        PortTransceiver.send(printerPort, printerInfo, timeoutMillis)
        // An empty value here means nothing usable was read, and checkVersions rejects it.
        return printerInfo.getPrinterName()
    }

    /**
     * Fetch the latest version of connected model firmware from the server.
     *
     * @return the latest firmware version.
     * @throws StarIO10ServerCommunicationException
     */
    private fun fetchLatestFirmwareVersion(): String? {
        val (apiResult, data) = FirmwareUpdateApi.fetchInfo(modelType)
        when (apiResult) {
            FirmwareUpdateApi.FirmwareApiResult.Success -> {
                // The first entry is taken as the latest version. An empty list is reported as an
                // unknown error, not as a server error.
                val firmwareDetails = data as List<FirmwareEntry>
                if (firmwareDetails.isNotEmpty()) {
                    return firmwareDetails.first().version
                } else {
                    val exception = StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
                    debugLog { message(exception) }
                    throw exception
                }
            }
            FirmwareUpdateApi.FirmwareApiResult.NetworkError -> {
                val exception = StarIO10ServerCommunicationException(StarIO10ErrorMessage.CouldNotConnectToServer.message, StarIO10ErrorCode.CouldNotConnectToServer)
                debugLog { message(exception) }
                throw exception
            }
            FirmwareUpdateApi.FirmwareApiResult.CommunicationError -> {
                val exception = StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerUrlError.message, StarIO10ErrorCode.ServerUrlError)
                debugLog { message(exception) }
                throw exception
            }
            FirmwareUpdateApi.FirmwareApiResult.RequestError -> {
                val exception = StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerRequestParameterError.message, StarIO10ErrorCode.ServerRequestParameterError)
                debugLog { message(exception) }
                throw exception
            }
            FirmwareUpdateApi.FirmwareApiResult.AuthenticationError -> {
                val exception = StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerAuthenticationError.message, StarIO10ErrorCode.ServerAuthenticationError)
                debugLog { message(exception) }
                throw exception
            }
        }
    }

    /**
     * Fetch the file data from the server.
     *
     * @return a byte array containing the file data.
     * @throws StarIO10ServerCommunicationException
     */
    private fun fetchFirmwareData(): ByteArray {
        val (apiResult, data) = FirmwareUpdateApi.fetchData(modelType)
        when (apiResult) {
            // A success result carrying no data is treated as an unknown error.
            FirmwareUpdateApi.FirmwareApiResult.Success -> return data as ByteArray?
                ?: throw StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message).also { debugLog { message(it) } }

            FirmwareUpdateApi.FirmwareApiResult.NetworkError -> {
                val exception = StarIO10ServerCommunicationException(
                    StarIO10ErrorMessage.CouldNotConnectToServer.message,
                    StarIO10ErrorCode.CouldNotConnectToServer
                )
                debugLog { message(exception) }
                throw exception
            }

            FirmwareUpdateApi.FirmwareApiResult.CommunicationError -> {
                val exception = StarIO10ServerCommunicationException(
                    StarIO10ErrorMessage.ServerUrlError.message,
                    StarIO10ErrorCode.ServerUrlError
                )
                debugLog { message(exception) }
                throw exception
            }

            FirmwareUpdateApi.FirmwareApiResult.RequestError -> {
                val exception = StarIO10ServerCommunicationException(
                    StarIO10ErrorMessage.ServerRequestParameterError.message,
                    StarIO10ErrorCode.ServerRequestParameterError
                )
                debugLog { message(exception) }
                throw exception
            }

            FirmwareUpdateApi.FirmwareApiResult.AuthenticationError -> {
                val exception = StarIO10ServerCommunicationException(
                    StarIO10ErrorMessage.ServerAuthenticationError.message,
                    StarIO10ErrorCode.ServerAuthenticationError
                )
                debugLog { message(exception) }
                throw exception
            }
        }
    }

    /**
     * Detects the model type of the printer based on the printer information.
     *
     * If model is detectable, fetches the list of available interfaces from the printer and uses it together with
     * the printer model to identify the model type. An mPOP with a firmware version below 4.0 is reported as
     * [Emulation.POP10].
     * If model is not detectable, identifies the model type from the printer model alone.
     *
     * @return the model type of the printer, or [Emulation.UNKNOWN].
     */
    private fun detectModel(): Emulation {
        val interfaces = InterfacesParser()
        val commandSpec = printerInformation.model.getCommandSpec()

        // For models that are not detectable, the printer is never queried. Detection then uses
        // the model together with an interfaces parser that was never sent.
        if (commandSpec?.detectable != true) {
            return Emulation.detect(printerInformation.model, interfaces.interfaces)
        }
        else {
            if (printerInformation.model == StarPrinterModel.mPOP) {
                val printerVersion = FirmwareVersion(currentVersion)
                val mPOPBaseVersion = FirmwareVersion("4.0")

                // For example, currentVersion "3.1" is below "4.0", so POP10 is returned without
                // sending the interfaces query.
                if (printerVersion < mPOPBaseVersion) {
                    return Emulation.POP10
                }
            }
            PortTransceiver.send(printerPort, interfaces, timeoutMillis)
        }
        return Emulation.detect(printerInformation.model, interfaces.interfaces)
    }

    /**
     * Notifies the delegate and user of the current progress with updating the latest firmware.
     * @param step the current step of firmware updating.
     */
    private fun notifyUpdateProgress(step: FirmwareUpdateStep) {
        // The step is logged only when a delegate is set, so log output matches what was
        // delivered.
        if (updateDelegate != null) { debugLog { message(step) } }
        updateDelegate?.onFirmwareUpdateProgress(step)
    }

    /**
     * Notifies the delegate and user of an error with updating the latest firmware.
     * @param e the exception that occurred.
     */
    private fun notifyUpdateError(e: StarIO10Exception) {
        if (updateDelegate != null) { debugLog { message(e as Any) } }
        updateDelegate?.onFirmwareUpdateError(e)
    }

    /**
     * Notify when firmware complete transmitting data to the printer.
     *
     */
    private fun notifyTransmitComplete() {
        if (updateDelegate != null) { debugLog { message() } }
        updateDelegate?.onFirmwareUpdateTransmitComplete()
    }

    private fun buildDiagInfo(): FirmwareUpdateLogRequest {
        val model = modelType.toModel()
        val interfaceType = printerPort.queryDetail(timeoutMillis).detailInternal.connectedInterface()

        val deviceInfoCommand = DeviceInfoParser()
        PortTransceiver.send(printerPort, deviceInfoCommand, timeoutMillis)
        // A missing serial number becomes an empty string, and NUL characters in the reply are
        // removed.
        val printerSerialNumber = deviceInfoCommand.getInfo(DeviceInfoType.ProductSerialNumber).orEmpty().replace(oldValue = "\u0000", newValue = "")
        val printerFirmwareInfo = PrinterFirmwareInfo(
            model = model,
            connectedInterface = interfaceType,
            currentVersion = currentVersion,
            updateVersion = latestVersion.orEmpty(),
            productSerialNumber = printerSerialNumber
        )
        return FirmwareUpdateLogRequest(printerInfo = printerFirmwareInfo, context)
    }

    private fun uploadDiagInfo(info: FirmwareUpdateLogRequest) {
        FirmwareUpdateApi.fetchFirmwareInfo(info)
    }
}
