package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// What DispatchingFunction2's kind 3 (the device settings' idle timeout) names and that exists nowhere, written from its call.

/** The view model's own scope (DispatchingFunction2 kind 3 launches the store in it). */
fun viewModelScopeOf(model: ViewModel): CoroutineScope = model.viewModelScope

/**
 * The idle timeout's store (DispatchingFunction2 kind 3 launches it as SuspendBlock(holder, minutes,
 * null, 22): another class than the tree's SuspendBlock.kt): the minutes chosen go to this device's
 * preferences.
 */
class IdleTimeoutBlock(
    private val holder: DeviceControllerHolder,
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.preferences.setIdleTimeoutMinutes(minutes)
}

/** Kinds 23 and 24 (an item update's contamination and unit) fill a postgrest update: supabase-kt's PostgrestUpdate. */
typealias JsonMapBuilder = io.github.jan.supabase.postgrest.query.PostgrestUpdate

/** Kind 8 (the edit commands as a log line, Compose's text input): the served EditCommand and its public subtypes. */
typealias TextEditCommand = androidx.compose.ui.text.input.EditCommand
typealias CommitTextEdit = androidx.compose.ui.text.input.CommitTextCommand
typealias SetComposingTextEdit = androidx.compose.ui.text.input.SetComposingTextCommand
typealias SetComposingRegionEdit = androidx.compose.ui.text.input.SetComposingRegionCommand
typealias DeleteSurroundingEdit = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
typealias DeleteSurroundingInCodePointsEdit = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
typealias SetSelectionEdit = androidx.compose.ui.text.input.SetSelectionCommand
typealias FinishComposingTextEdit = androidx.compose.ui.text.input.FinishComposingTextCommand
typealias DeleteAllEdit = androidx.compose.ui.text.input.DeleteAllCommand

/** Kind 15 (an auth header's parameter rendered in its encoding): ktor's HttpAuthHeader.Parameterized and HeaderValueParam. */
typealias HeaderValueRenderer = io.ktor.http.auth.HttpAuthHeader.Parameterized
typealias HeaderParam = io.ktor.http.HeaderValueParam
