package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * NFC card taps: MainActivity emits each tag's UID (hex) here, and sign-in and card enrolment
 * collect [taps].
 */
class TagEvents {
    private val tapEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val taps: SharedFlow<String> = tapEvents.asSharedFlow()

    /** A tap that finds the one-slot buffer full while no one collects is dropped. */
    fun emit(uid: String) {
        tapEvents.tryEmit(uid)
    }
}
