package unnamed

import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Weight
import com.sydelio.feature.itemeditor.ScaleReadSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList

/** A weight the scale gave for the gross or the tare. */
class ScaleTaken(val source: ScaleReadSource, val weight: Weight)

/**
 * The item editor's scale (RouteScreenContent case 28 makes it beside the editor): "Read scale"
 * on the gross or the tare reads the scale of the scale settings through the first commit's
 * ScaleViewModel.observeScale, one read at a time (ScaleReadController); a stable weight is taken, a
 * negative, unreadable or never stable one is refused with the scale's reason. The first commit names
 * this view model RemoteCoordinator in RouteScreenContent and ScaleViewModel in ComposeSwitchLambda case 9
 * (the package editor's same value) and ServiceGraph: one class. RemoteCoordinator is a ScaleViewModel,
 * made with its four values in StateCombinerLambda kind 1's order, and adds the read the editor starts.
 */
class RemoteCoordinator(
    cameraRepository: CameraRepositoryImpl,
    settings: SettingsRepository,
    dispatchers: CameraInfoBase,
    snackbars: AccountOptions,
) : ScaleViewModel(cameraRepository, settings, dispatchers, snackbars) {
    private val takenState = MutableStateFlow<ScaleTaken?>(null)
    val taken: StateFlow<ScaleTaken?> = takenState.asStateFlow()

    private val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    private val readingState = MutableStateFlow<ScaleReadSource?>(null)
    /** The source whose read runs, null while none does. */
    val reading: StateFlow<ScaleReadSource?> = readingState.asStateFlow()

    val readController = ScaleReadController(viewModelScope, {}, { true }, {}) { field -> read(field as ScaleReadSource) }

    fun startRead(source: ScaleReadSource) {
        readController.startRead(source, source)
    }

    private suspend fun read(source: ScaleReadSource) {
        readingState.value = source
        messageState.value = null
        try {
            val last = runCatching {
                observeScale()
                    .onEach { readController.setCurrentRead(ScaleReadState(source, source, ScaleReadPhase.Reading, readController.getCurrentRead()!!.job)) }
                    .toList().lastOrNull()
            }.getOrElse { if (it is CancellationException) throw it; return run { messageState.value = "Can't reach the scale: ${it.message}" } }
            val weight = (last as? ValidResult)?.takeIf { it.stable == true }?.let { parseWeight(it.weight) }
            if (weight != null) takenState.value = ScaleTaken(source, weight)
            else messageState.value = (last as? FailureDetail)?.message ?: (last as? InvalidResult)?.failure?.message ?: (last as? ScaleState.Error)?.message ?: "The scale gave no stable weight"
        } finally {
            readingState.value = null
            readController.setCurrentRead(null)
        }
    }

    /** The editor has put the taken weight in its field. */
    fun takenHandled() {
        takenState.value = null
    }
}
