/*
 * Sets up auto-hide wiring at construction. It builds a CallDispatcher holding a reference to this
 * class's scheduleHide method plus the hide and show targets, a PaneShowAction, and a modifier
 * derived through SuspendWorker.derive, each taking this controller.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.channels.Channel

class AutoHideController(
    private val scope: StateValueSupplier,
    hideTarget: StateValueSupplier,
    showTarget: StateValueSupplier,
) {
    private val hideController: CallDispatcher = CallDispatcher(
        BoundMethodRef(0, this, AutoHideController::class.java, "scheduleHide", "scheduleHide()V", 0, 8),
        hideTarget,
        showTarget,
    )

    private val showAction: PaneShowAction = PaneShowAction(this, 1)

    private val stateFlow: Modifier = SuspendWorker.derive(
        Defaults.all,
        TaggedFunction(this, 14)
    )

    /**
     * Unbounded event queue.
     */
    private val events: Channel<Any?> = Channel(Channel.UNLIMITED)
}
