package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the owner's block in a nested scope and returns what that scope returns.
internal fun scopedRetryRunner(
    owner: ScopeOwner,
    isMutationQuery: Boolean,
    block: suspend CoroutineScope.() -> Any?,
): suspend CoroutineScope.() -> Any? = {
    runScoped(ScopedBlock(isMutationQuery, owner, block, null))
}

// Hands the events of the receiver to a handler bound to the given target.
internal fun eventTargetRunner(
    target: EventTarget,
    isMutationQuery: Boolean,
): suspend EventSource.() -> Unit = {
    handleEvents(EventHandler(null, target, isMutationQuery))
}
