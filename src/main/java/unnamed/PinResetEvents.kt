package unnamed

import kotlinx.coroutines.flow.SharedFlow

// The PIN-reset screen's types, written from their callers (PinResetScreenKt, PipelineSuspendLambda
// block 4, AccountSwitchHandler, SessionViewModel).

/** The coroutine continuation the merged suspend lambdas take as their completion. */
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>

/** The snackbar host state under the name PipelineSuspendLambda's blocks give it. */
typealias SnackbarController = androidx.compose.material3.SnackbarHostState

/** A view model whose one-off events a screen collects while it shows (SessionViewModel's). */
interface EventSource {
    val events: SharedFlow<Any?>
}

/** What the session tells the PIN-reset screen about the PIN it asked to set (SessionViewModel.changePin). */
sealed interface SwitchEvent

/**
 * The new PIN was refused: the screen starts over at ENTER and shows [accountId] (the reason, under
 * the name AccountSwitchHandler reads) as its error and in its snackbar.
 */
data class PinResetRequired(val accountId: String) : SwitchEvent

/** The new PIN was set: the screen's error and its saving state are cleared. */
object SwitchCleared : SwitchEvent
