/*
 * Runs check or verify on the state currently held in the reader's state flow, and does nothing
 * while that state is null. Failures other than IOException are rethrown.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import kotlin.time.Duration.Companion.seconds

private class StateWatcher(private val holder: FingerprintReader) {

    suspend fun check() = watchState(StateWatcherMode.CHECK)

    suspend fun verify() {
        // verify() runs CHECK mode, not VERIFY. A timeout returns null, which is discarded, so
        // callers cannot tell it apart from completion.
        withTimeoutOrNull(5.seconds) {
            check()
        }
    }

    suspend fun verifyState() = watchState(StateWatcherMode.VERIFY)

    // An IOException from the current state clears it.
    private suspend inline fun watchState(mode: StateWatcherMode) {
        val flow = holder.stateFlow
        runCatching {
            flow.value?.let { currentState ->
                when (mode) {
                    StateWatcherMode.CHECK -> currentState.check()
                    StateWatcherMode.VERIFY -> currentState.verify()
                }
            }
        }.onFailure { e ->
            if (e !is IOException) throw e
            flow.value = null
        }
    }
}

private enum class StateWatcherMode {
    CHECK, VERIFY
}
