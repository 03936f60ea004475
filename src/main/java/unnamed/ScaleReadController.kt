/*
 * Tracks at most one scale read at a time in a Compose MutableState, so composables observing it
 * recompose when it changes. startRead ignores calls while a read is stored; otherwise it creates
 * a lazy job, stores its state in Connecting, then starts the job. getReadState reports Started
 * only for the source owning the current read. cancelRead cancels the job but leaves the stored
 * state in place.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sydelio.feature.itemeditor.ScaleReadSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ScaleReadController(
    private val scope: CoroutineScope,
    private val cancelRead: () -> Unit,
    private val isEnabled: () -> Boolean,
    private val onStop: () -> Unit,
    private val launchFactory: suspend (Enum<*>) -> Unit
) {
    /**
     * Null means no read is stored.
     */
    private val stateHolder: MutableState<ScaleReadState?>

    init {
        stateHolder = mutableStateOf(null)
    }

    fun getReadState(source: ScaleReadSource): ReadState {
        val current = getCurrentRead()
        return if (current != null) {
            // While a read exists, every other source is Unavailable, even when isEnabled is true.
            if (current.source == source) ReadStarted(current.phase) else ReadUnavailable
        } else {
            if (isEnabled()) ReadAvailable else ReadUnavailable
        }
    }

    fun cancelRead() {
        val job = getCurrentRead()
        if (job != null) {
            job.job?.let { it.cancel() }
        }
    }

    fun getCurrentRead(): ScaleReadState? {
        return stateHolder.value
    }

    fun setCurrentRead(value: ScaleReadState?) {
        stateHolder.value = value
    }

    fun startRead(source: ScaleReadSource, params: Enum<*>) {
        // Any second start is dropped, even for a different source.
        if (getCurrentRead() != null) return
        // Started lazily so the state is set before the read runs
        val job = scope.launch(start = CoroutineStart.LAZY) { launchFactory(params) }
        setCurrentRead(ScaleReadState(source, params, ScaleReadPhase.Connecting, job))
        job.start()
    }
}
