/*
 * Runs the given action once within the caller's coroutine, suspending until done.
 */
package unnamed

public suspend fun RunSuspendedAction(action: SuspendingAction) {
    action.execute()
}
