package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The multi-user screen's activity watch (ComposeSwitchLambda case 11): every pointer event on
 * the modified element runs [action] (the session's idle-logout restart) before its children see
 * it; nothing is consumed.
 */
fun withAction(modifier: Modifier, action: () -> Unit): Modifier = modifier.pointerInput(action) {
    awaitPointerEventScope {
        while (true) {
            awaitPointerEvent(PointerEventPass.Initial)
            action()
        }
    }
}

/**
 * The session's activity handle for a dialog (TillStationComposables.ContentPanel, the station
 * editor): a dialog is a window of its own, out of the session gate's watch (withAction over the
 * screen), so its touches (withAction on the dialog) and its fields' typing run this: the gate's
 * session view model's idle-logout restart (DelayedActionRunnable kind 0), remembered for the
 * session; nothing to restart outside a session. A reading of its callers (the handle goes where
 * ComposeSwitchLambda case 11 puts that restart, withAction, and to the fields' changes); no file
 * says what it holds.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun rememberHandle(composer: androidx.compose.runtime.Composer): () -> Any? {
    val session = composer.consume(LocalSession)
    val changed = composer.changed(session)
    val remembered = composer.rememberedValue()
    @Suppress("UNCHECKED_CAST")
    if (!changed && remembered !== androidx.compose.runtime.Composer.Empty) return remembered as () -> Any?
    val handle: () -> Any? = if (session == null) ({ Unit }) else DelayedActionRunnable(session, 0)
    composer.updateRememberedValue(handle)
    return handle
}

/**
 * The given text fields, one outlined field each, one under another (DispatchLambda2 case 22's
 * restart).
 */
@Composable
fun render(fields: Array<TextFieldState>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (field in fields) OutlinedTextField(field, Modifier.fillMaxWidth())
    }
}
