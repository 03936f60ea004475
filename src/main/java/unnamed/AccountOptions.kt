package unnamed

import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's snackbar queue: services post messages, and the snackbar host shows the first one
 * until it is cleared.
 */
class AccountOptions {
    private val queue = MutableStateFlow<List<SnackbarMessage>>(emptyList())

    val messages: StateFlow<List<SnackbarMessage>> get() = queue

    fun post(message: SnackbarMessage) {
        queue.update { it + message }
    }

    /** Posts a message (the name Java callers such as BarcodeResultHandler call). */
    fun show(message: SnackbarMessage) = post(message)

    /** Clears a message the host has shown. */
    fun clear(message: SnackbarMessage) {
        queue.update { it - message }
    }
}
