package unnamed

import androidx.compose.ui.Modifier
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
