package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A list that reloads on request: SwitchRunnable kind 13 asks for a reload by emitting on
 * [refreshEvents] (tryEmit, so the asker never waits). Written from that kind, its one use; the name
 * exists nowhere else in the tree.
 */
class AccountList {
    val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
