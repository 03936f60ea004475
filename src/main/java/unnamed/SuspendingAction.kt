// The action RunSuspendedAction suspends on: its execute call, which the implementer does.
package unnamed

interface SuspendingAction {
    suspend fun execute()
}
