package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// The flow and store classes that TicketComposables.TicketListSection ("What's new" after an
// update) names and that existed nowhere, written from its calls and SwitchLambda kind 15's.

/** Where the last version whose notes were shown is kept (SettingsRepository's release_notes_version). */
const val RELEASE_NOTES_VERSION = "release_notes_version"

/** The stored last-seen release notes version (TicketListSection reads `versionName`; MappingCollector4 kind 1 makes it). */
class VersionInfo(@JvmField val versionName: String?)

/**
 * The collector TransformingFlow hands the settings store's preferences to. Kind 1 (the only one
 * made: TicketListSection's flow) emits the stored release_notes_version as a [VersionInfo].
 */
class MappingCollector4(
    private val collector: FlowCollector<Any?>,
    private val repository: SettingsRepository,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(VersionInfo((value as Preferences)[stringPreferencesKey(RELEASE_NOTES_VERSION)]))
    }
}

/**
 * The suspending block that stores [key] as the last-seen release notes version: kind 7 is
 * TicketListSection's effect when there are no notes to show, kind 8 the dialog's OK (SwitchLambda
 * kind 15). It is handed to LaunchedEffect or launch as a `suspend CoroutineScope.() -> Unit`.
 */
class RemoveBlock(
    private val repository: SettingsRepository,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { repository.saveString(RELEASE_NOTES_VERSION, key) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
