/*
 * Runs one of two store updates on a NavigationItemSource, chosen by type: 0 passes the session
 * and capacity to sessionStore.storeEntry, and any other value passes them to
 * settingsStore.applyEntry. invoke builds a fresh instance through create, which keeps the session
 * argument in log, and then enters invokeSuspend once. If invokeSuspend is entered again, started
 * makes it skip the store call.
 */
package unnamed

class ObserveSuspend(
    @JvmField val receiver: NavigationItemSource,
    @JvmField val capacity: SettingsEntry,
    continuation: TaskContinuation?,
    @JvmField val type: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    @JvmField
    var log: Any? = null

    /**
     * Type 0 stays 0 and all other types become 1, and the first argument is kept in log for
     * invokeSuspend to read.
     */
    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation = when (type) {
        0.toByte() -> ObserveSuspend(receiver, capacity, completion, 0).also {
            it.log = value
        }
        else -> ObserveSuspend(receiver, capacity, completion, 1).also {
            it.log = value
        }
    }

    override fun invoke(flush: Any?, completion: Any?): Any? = when (type) {
        0.toByte() -> (create(flush as AccountSession?, (completion) as TaskContinuation?) as ObserveSuspend).
        invokeSuspend(Unit)
        else -> (create(flush as AccountSession?, (completion) as TaskContinuation?) as ObserveSuspend).
        invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (type) {
        0.toByte() -> {
            val session = log as AccountSession?
            when {
                started -> {
                    KtHelpers.throwOnFailure(result)
                }
                else -> {
                    KtHelpers.throwOnFailure(result)
                    val sessionStore = receiver.sessionStore
                    // log is cleared before the call, so the instance stops holding the session,
                    // while the local variable still carries it into storeEntry.
                    log = null
                    started = true
                    sessionStore.storeEntry(session, capacity)
                }
            }
            Unit
        }
        else -> {
            val session = log as AccountSession?
            when {
                started -> {
                    KtHelpers.throwOnFailure(result)
                }
                else -> {
                    KtHelpers.throwOnFailure(result)
                    val settingsStore = receiver.settingsStore
                    log = null
                    started = true
                    settingsStore.applyEntry(session, capacity)
                }
            }
            Unit
        }
    }
}
