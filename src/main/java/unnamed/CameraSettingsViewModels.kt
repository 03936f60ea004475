package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import co.touchlab.kermit.Logger
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.IpCameraId
import android.net.nsd.NsdServiceInfo
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import java.util.concurrent.ConcurrentHashMap
import kotlin.uuid.Uuid
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import com.sydelio.hardware.camera.IpCameraProperties
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// The camera settings (Route.CameraSettings), the IP camera list (Route.IPCameraList) and an IP
// camera's editor (Route.IPCameraEdit), on the persistent database's camera_settings table.

/** Every IP camera stored, by name. */
suspend fun CameraConfig2.getAll(): List<CameraSettingsEntity> = performSuspending(database, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM camera_settings ORDER BY name")
    try {
        val columns = listOf("id", "name", "service_type", "service_name", "address", "capture_url", "preview_url", "username", "password")
            .map { getColumnIndexOrThrow(statement, it) }
        fun text(i: Int) = if (statement.isNull(columns[i])) null else statement.getText(columns[i])
        buildList {
            while (statement.step()) {
                add(CameraSettingsEntity(IpCameraId(Uuid.parse(text(0)!!)), text(1)!!, text(2), text(3), text(4), text(5), text(6), text(7), text(8)))
            }
        }
    } finally {
        statement.close()
    }
}

suspend fun CameraConfig2.save(camera: CameraSettingsEntity) {
    performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, camera) }
}

/**
 * The eSCL (AirScan) scanners announced on the network: NsdEsclDiscovery's service types browsed
 * (SessionAction kind 12's BrowseAction), each service resolved through NsdEsclDiscovery.discover
 * (SessionAction kind 19) to its address; a lost service leaves the list.
 */
fun NsdEsclDiscovery.esclScanners(): Flow<List<EsclScannerId>> = callbackFlow(BrowseAction(browser, null, 22))

class CameraSettingsViewModel(settings: SettingsRepository, cameras: CameraConfig2, network: NsdEsclDiscovery) : ViewModel() {
    private val messages = Channel<String>(Channel.BUFFERED)

    @JvmField
    val state: SettingsState = CameraSettingsState(settings, cameras, network, viewModelScope)

    @JvmField
    val events: Flow<String> = messages.receiveAsFlow()
}

/**
 * The camera each purpose (licence, scale, vehicle) takes its pictures with: stored under the
 * purpose's key as the CameraId's JSON (as the camera screen reads it), none when disabled.
 */
class CameraSettingsState(
    private val settings: SettingsRepository,
    private val cameras: CameraConfig2,
    network: NsdEsclDiscovery,
    private val scope: CoroutineScope,
) : SettingsState {
    val chosen: Map<CameraPurpose, StateFlow<CameraId?>> = CameraPurpose.entries.associateWith { purpose ->
        settings.observeSetting(purpose.key).map { text ->
            settings.cameraIdOf(text).takeIf { it != com.sydelio.core.model.DisabledCameraId }
        }.stateIn(scope, SharingStarted.Eagerly, null)
    }
    val ipCameras = MutableStateFlow<List<CameraSettingsEntity>>(emptyList())

    /** The licence scanner (the card scanner the customer form scans with), as ScannerLicenseRepository reads it. */
    val licenseScanner: StateFlow<ScannerId?> = settings.observeSetting("license_scanner").map { text ->
        text?.let { runCatching { settings.json.value.decodeFromString(ScannerId.serializer(), it) }.getOrNull() }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /** The eSCL scanners found while the screen shows. */
    val scanners: StateFlow<List<EsclScannerId>> = network.esclScanners().stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    fun chooseScanner(id: ScannerId?) {
        scope.launch {
            if (id == null) settings.removeSetting("license_scanner")
            else settings.saveString("license_scanner", settings.json.value.encodeToString(ScannerId.serializer(), id))
        }
    }

    /** Reads the stored IP cameras again (the screen shows again after the list's edits). */
    fun reload() {
        scope.launch { ipCameras.value = cameras.getAll() }
    }

    /** Stores [id] (none: disabled) as the purpose's camera, through the first commit's coroutine (CameraCaptureCoroutine variant 0). */
    @Suppress("UNCHECKED_CAST")
    fun choose(purpose: CameraPurpose, id: CameraId?) {
        scope.launch(block = CameraCaptureCoroutine(settings, purpose, id ?: com.sydelio.core.model.DisabledCameraId, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}

class IpCameraListViewModel(private val cameras: CameraConfig2, settings: SettingsRepository) : ViewModel() {
    private val stored = MutableStateFlow<List<CameraSettingsEntity>>(emptyList())

    /**
     * The ONVIF cameras found on the network while the list shows (WS-Discovery to the discovery
     * address setting, WS-Discovery's multicast group unless set); a discovery that fails on the
     * network ends with what it found.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val found: StateFlow<List<IpCameraProperties>> = settings.observeSetting(CameraDiscovery.ADDRESS_SETTING)
        .flatMapLatest { CameraDiscovery.cameras(it ?: CameraDiscovery.DEFAULT_ADDRESS) }
        .catch { cause ->
            if (cause !is java.io.IOException) throw cause
            Logger.withTag("IpCameraListViewModel").e(cause) { "discovery ended unexpectedly" }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * The stored cameras, then the cameras found that none of them is: a stored ONVIF camera is
     * found when a camera found has its service name; a camera found only takes its host name (its id without one).
     */
    val cameraList: StateFlow<List<CameraProperties>> = combine(stored, found) { stored, found ->
        stored.map { camera ->
            val onvifId = camera.serviceName.takeIf { camera.serviceType == "onvif" }
            CameraProperties(camera.id, camera.name, onvifId, camera.toSettings(), onvifId != null && found.any { it.id == onvifId })
        } + found.filter { camera -> stored.none { it.serviceName == camera.id } }
            .map { CameraProperties(IpCameraId(), it.friendlyName ?: it.id, it.id, null, true) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Reads the stored cameras again (the list shows again after an edit). */
    fun reload() {
        viewModelScope.launch { stored.value = cameras.getAll() }
    }

    /**
     * Opens a camera's editor: a camera found only is stored first (an ONVIF camera under its
     * service name, at the device address it was found at), through the first commit's
     * SessionAction kind 13.
     */
    fun select(camera: CameraProperties, open: SingleArgLambda) {
        val address = found.value.firstOrNull { it.id == camera.onvifId }?.address
        val store = IpCameraStore { settings ->
            cameras.save(CameraSettingsEntity(settings.id, settings.name, settings.serviceType, settings.serviceName, address,
                settings.snapshotUrl, settings.streamUrl, settings.username, settings.password))
        }
        val form = CameraForm(camera.settings, camera.id, camera.name, camera.onvifId)
        viewModelScope.launch(block = SessionAction(null, form, CameraSetup(store, androidx.compose.runtime.mutableStateOf(false)), { id: Any? -> open.invoke(id) }, 13))
    }

    /** A new camera's id, for its editor. */
    fun newCamera(): IpCameraId = IpCameraId()
}

fun CameraSettingsEntity.toSettings() = com.sydelio.hardware.camera.IPCameraSettings(id, name, serviceType, serviceName, previewUrl, captureUrl, username, password)

/**
 * An IP camera's name, ONVIF device address, credentials, stream and snapshot addresses. Connect
 * checks the credentials against the camera's device service and fills the stream and snapshot
 * addresses from its first media profile.
 */
class IpCameraEditViewModel(private val cameras: CameraConfig2, val id: IpCameraId) : ViewModel() {
    val name = MutableStateFlow("")
    val address = MutableStateFlow("")
    val username = MutableStateFlow("")
    val password = MutableStateFlow("")
    val streamUrl = MutableStateFlow("")
    val snapshotUrl = MutableStateFlow("")
    val busy = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)
    /** False until a stored camera's fields are read. */
    val loaded = MutableStateFlow(false)
    private var stored: CameraSettingsEntity? = null

    init {
        viewModelScope.launch {
            cameras.getAll().firstOrNull { it.id == id }?.let { camera ->
                stored = camera
                name.value = camera.name
                address.value = camera.address.orEmpty()
                username.value = camera.username.orEmpty()
                password.value = camera.password.orEmpty()
                streamUrl.value = camera.previewUrl.orEmpty()
                snapshotUrl.value = camera.captureUrl.orEmpty()
            }
            loaded.value = true
        }
    }

    fun connect() {
        val url = address.value.trim().let { if (it.contains("://")) it else "http://$it/onvif/device_service" }
        busy.value = true
        message.value = null
        viewModelScope.launch {
            try {
                OnvifSoapExchange.connect(url, username.value.ifEmpty { null }, password.value.ifEmpty { null }, null).use { client ->
                    val profile = client.getProfiles().firstOrNull() ?: throw DeviceResponseException("The camera has no media profile")
                    streamUrl.value = client.getStreamUri(profile)
                    snapshotUrl.value = client.getSnapshotUri(profile)
                    message.value = "Connected"
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: e.toString()
            } finally {
                busy.value = false
            }
        }
    }

    /** Stores the camera, then runs onSaved. */
    fun save(onSaved: () -> Unit) {
        viewModelScope.launch {
            fun orNull(value: String) = value.trim().ifEmpty { null }
            cameras.save(CameraSettingsEntity(id, name.value.trim().ifEmpty { address.value.trim() }, stored?.serviceType, stored?.serviceName,
                orNull(address.value), orNull(snapshotUrl.value), orNull(streamUrl.value), orNull(username.value), orNull(password.value)))
            onSaved()
        }
    }

    fun delete(onDeleted: () -> Unit) {
        viewModelScope.launch {
            cameras.delete(id)
            onDeleted()
        }
    }
}
