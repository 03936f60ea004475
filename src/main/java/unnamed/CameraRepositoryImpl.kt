/*
 * Turns stored IP camera settings into connection details (stream URL, snapshot URL and
 * credentials) and keeps the results in a per-id cache. resolveConnection serves a cached entry if
 * there is one. Otherwise it loads the settings and decides whether an address lookup is needed.
 * It then either fills "{address}" into the configured URLs or asks dispatcherProvider to load the
 * missing URLs, and caches what it produced. remove and evict delete from cameraApi first and only
 * then drop the cache entry. cameraFor maps a purpose's stored setting to a CameraId through
 * cameraIdOf.
 */
package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.IpCameraId
import com.sydelio.hardware.camera.IPCameraSettings
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class CameraRepositoryImpl(
    private val cameraApi: CameraConfig2,
    private val localCameraDataSource: AppContext,
    internal val settingsRepository: SettingsRepository,
    private val dispatcherProvider: SnapshotContext
) {

    private val log = Logger.shared.forTag("CameraRepositoryImpl")
    /**
     * Filled only by resolveConnection; entries are dropped by resolveConnection with useCache =
     * false, by remove and by evict.
     */
    private val connectionCache = HashMap<IpCameraId, IpCameraCoordinates>()

    suspend fun findCamera(id: IpCameraId): IPCameraSettings? =
        cameraApi.getBlockingCameraSettings(id)?.let {
            toCameraSettings(it)
        }

    suspend fun findCameraByAddress(address: String): IPCameraSettings? =
        cameraApi.getBlockingCameraSettingsByAddress(address)?.let {
            toCameraSettings(it)
        }

    /**
     * Returns a CameraConnection on success or a ConnectionError when the camera is missing or its
     * address lookup fails.
     */
    suspend fun resolveConnection(id: IpCameraId, useCache: Boolean): Any {
        if (!useCache) {
            // Dropping the entry forces a full resolution below, which then overwrites the cache
            // with fresh values.
            connectionCache.remove(id)
        }
        // cache hit?
        connectionCache[id]?.let {
            log.i { "Using cached connection: $it" }
            return CameraConnection(
                streamUrl = it.streamUrl,
                snapshotUrl = it.snapshotUrl,
                username = it.username,
                password = it.password
            )
        }

        val camera = findCamera(id = id) ?: return ConnectionError("Camera does not exist")

        val snapshotUrl = camera.snapshotUrl.takeIf { !it.isNullOrBlank() }
        val streamUrl = camera.streamUrl.takeIf { !it.isNullOrBlank() }
        val needsLookup: Boolean =
            (camera.serviceName != null && (streamUrl == null || snapshotUrl == null))
                    || (snapshotUrl?.contains("{address}") == true)
                    || (streamUrl?.contains("{address}") == true)

        // look up the camera's address when the configured URLs cannot be used as they are
        val address: String? = if (!needsLookup) null else {
            when (
                val lookup = withContext(dispatcherProvider.io) {
                    dispatcherProvider.getCameraAddress(camera)
                }
            ) {
                is SuccessResult2 -> lookup.value
                is ErrorResult2 -> {
                    // Returns early, so nothing is cached and the next call tries the lookup
                    // again.
                    return ConnectionError("Could not find camera address: ${lookup.message}")
                }
            }
        }

        val resolvedSnapshotUrl: String? =
            when {
                snapshotUrl != null -> {
                    // Matching is case-insensitive, so "{ADDRESS}" is replaced too. When address
                    // is null no lookup happened, which means the URL holds no placeholder and is
                    // used as is.
                    if (address != null) snapshotUrl.replace("{address}", SingleResourceUtil.formatHost(SingleResourceUtil.parse(address).host()), ignoreCase = true) else snapshotUrl
                }
                // No configured URL and no looked-up address leaves this URL null rather than
                // reporting an error.
                address == null -> null
                else -> {
                    val username = camera.username
                    val password = camera.password
                    // Loading failures are folded into null, so one missing URL does not stop the
                    // other from resolving.
                    when (val result = withContext(dispatcherProvider.io) { dispatcherProvider.loadSnapshotUrl(address, username, password) }) {
                        is SuccessResult2 -> result.value
                        is ErrorResult2 -> null
                    }
                }
            }

        // Follows the same three cases as the snapshot URL above, using the stream loader instead.
        val resolvedStreamUrl: String? =
            when {
                streamUrl != null -> {
                    if (address != null) streamUrl.replace("{address}", SingleResourceUtil.formatHost(SingleResourceUtil.parse(address).host()), ignoreCase = true) else streamUrl
                }
                address == null -> null
                else -> {
                    val username = camera.username
                    val password = camera.password
                    when (val result = withContext(dispatcherProvider.io) { dispatcherProvider.loadStreamingUrl(address, username, password) }) {
                        is SuccessResult2 -> result.value
                        is ErrorResult2 -> null
                    }
                }
            }

        // Null URLs are cached as well, and later cached calls return them until a caller passes
        // useCache = false.
        connectionCache.put(id, IpCameraCoordinates(resolvedStreamUrl, resolvedSnapshotUrl, camera.username, camera.password))

        return CameraConnection(streamUrl = resolvedStreamUrl, snapshotUrl = resolvedSnapshotUrl, username = camera.username, password = camera.password)
    }

    suspend fun remove(settings: IPCameraSettings) {
        // NonCancellable lets the deletion finish even if the caller is cancelled, and the cache
        // is cleared only after it returns.
        withContext(NonCancellable) { cameraApi.delete(settings) }
        connectionCache.remove(settings.id)
    }

    suspend fun evict(id: IpCameraId) {
        withContext(NonCancellable) { cameraApi.delete(id) }
        // Same as remove, but keyed by id instead of a settings object.
        connectionCache -= id
    }

    /** The camera [purpose] takes its pictures with: its setting (the CameraId's JSON), the device's back camera when unset. */
    suspend fun cameraFor(purpose: com.sydelio.core.model.CameraPurpose): com.sydelio.core.model.CameraId =
        settingsRepository.cameraIdOf(settingsRepository.observeSetting(purpose.key).firstOrNull())

    companion object {
        @JvmField val CREDENTIALS_IN_URL_PATTERN = Regex("^([a-z][a-z0-9+.-]*://)[^/?#]*@", RegexOption.IGNORE_CASE)
    }
}

/**
 * A camera setting's CameraId (its JSON). Unset or unreadable is the device's back camera, as the first commit's reader
 * (PreferenceMappingCollector kind 0: null) and chooser (null is LensFacing.back) take it; only a stored DisabledCameraId is none.
 */
fun SettingsRepository.cameraIdOf(text: String?): com.sydelio.core.model.CameraId =
    text?.let { runCatching { json.value.decodeFromString(com.sydelio.core.model.CameraId.serializer(), it) }.getOrNull() }
        ?: com.sydelio.core.model.DeviceCameraId(com.sydelio.core.model.DeviceCameraPosition.Back)
