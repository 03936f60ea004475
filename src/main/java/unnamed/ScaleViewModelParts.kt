package unnamed

import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// What ScaleViewModel.kt calls, under the names it calls them, on the build's classes: the device's scale
// settings as they change, the scale's dispatcher, the camera connection's type and the scale's connected state.

/**
 * The device's scale settings as ScaleViewModel reads them: its scales by key, and the scale camera. This
 * build's settings hold one scale (ScaleConfigReader's keys), under no key, and keep the scale camera apart
 * from it (CameraPurpose.ScaleCapture's setting).
 */
class DeviceScales(val scales: Map<Any?, ScaleSettings>, val camera: CameraId)

/** The device's scale settings now, and again whenever the settings change (ScaleViewModel's `current`). */
fun SettingsRepository.current(): Flow<DeviceScales> = dataStore.data.map { preferences ->
    val scale = ScaleConfigReader(this).readScaleSettings()
    DeviceScales(if (scale == null) emptyMap() else mapOf(null to scale), cameraIdOf(preferences[PreferenceKey<String>(CameraPurpose.ScaleCapture.key)]))
}.flowOn(dispatcher)

/** A scale with an address to reach: ScaleConfigReader gives one only when its host, port and protocol are set. */
val ScaleSettings.isConfigured: Boolean get() = hostname.isNotBlank()

/** The dispatcher the scale is read on, handed on to the view model in the build's one-service holder. */
val CameraInfoBase.dispatcher: CoroutineDispatcher get() = delegate as CoroutineDispatcher

/**
 * The scale's view model as ticketModule makes it (the item and package editors' RemoteCoordinator): the first
 * commit's ScaleViewModel values in StateCombinerLambda kind 1's order: the cameras (as SettingsModule makes them
 * for the camera screen), the settings, the scale's dispatcher (IO) and the app's snackbars.
 */
fun remoteCoordinator(graph: EnrollmentHost): RemoteCoordinator {
    val cameras = graph.persistent.firstDao
    return RemoteCoordinator(
        CameraRepositoryImpl(cameras, AppContext(graph.application, Dispatchers.IO), graph.settings, SnapshotContext(cameras)),
        graph.settings, CameraInfoBase(Dispatchers.IO), graph.snackbars,
    )
}
