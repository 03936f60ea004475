/*
 * Fans each emitted string out to whoever is collecting at that moment; late collectors miss
 * earlier events.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Broadcasts string events to current collectors without replay. */
public class EventChannel {
    private val mutableFlow =
        MutableSharedFlow<String>(
            extraBufferCapacity = 4,
        )
    public val sharedFlow: SharedFlow<String> = mutableFlow.asSharedFlow()

    public fun emit(event: String) {
        // When collectors lag and all four buffer slots are full, tryEmit returns false and the
        // event is dropped.
        mutableFlow.tryEmit(event)
    }
}
