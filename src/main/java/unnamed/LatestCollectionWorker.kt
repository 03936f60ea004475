/*
 * Drives an AutoHideController's state to -1 in three ways chosen by variant. Variant 0 consumes
 * the event channel with collectLatest and hands each event to a variant-2 worker that sleeps 1500
 * ms before the reset, so events under 1.5 s apart cancel the reset still pending. Variant 1
 * resets at once unless skipReset is true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

class LatestCollectionWorker private constructor(
    private val variant: Byte,
    private val manager: AutoHideController,
    private val skipReset: Boolean,
) : suspend (Any?) -> Unit {

    constructor(manager: AutoHideController, variant: Byte) : this(variant, manager, false)

    constructor(skipReset: Boolean, manager: AutoHideController) : this(1, manager, skipReset)

    override suspend fun invoke(argument: Any?) {
        when (variant) {
            0.toByte() -> manager.events.consumeAsFlow().collectLatest(LatestCollectionWorker(manager, 2))
            1.toByte() -> if (!skipReset) manager.state.setValue(-1)
            else -> {
                // Reset after a pause unless a newer event arrives first
                delay(1500)
                manager.state.setValue(-1)
            }
        }
    }
}
