package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The card and PIN of a user enrolled on this device (the registry's UserSettings slot, for the
 * route's user or, with none, the signed-in one): the first commit's section (ScreenContent kind
 * 14) with its actions confirmed here: Remove card and Reset PIN through EnrolledUserSync (a reset
 * PIN is set anew at the next sign-in), Register card takes the next card tapped (the graph's tag
 * events).
 */
@Composable
fun UserCardSettings(graph: EnrollmentHost, userId: Any?) {
    val store = graph.enrolledUsers
    val shown = (userId as? UserId)?.toString() ?: store.activeUserId.value
    var user by remember(shown) { mutableStateOf<EnrolledUser?>(store.currentUsers.firstOrNull { it.supabaseUserId.toString() == shown }) }
    val dialogState = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val session = TagConstants.PRIMARY.current as? SessionViewModel
    Text("Card and PIN", style = MaterialTheme.typography.titleSmall)
    val enrolled = user ?: return Text("Not enrolled on this device")
    val reload = { user = store.currentUsers.firstOrNull { it.supabaseUserId == enrolled.supabaseUserId } }
    val rows = remember(enrolled) { ScreenContent(enrolled, dialogState, 14) }
    rows.invoke(null, currentComposer, 0)
    val dismiss = { dialogState.value = null }
    when (val action = dialogState.value) {
        is RemoveCardAction -> Confirm("Remove the card of ${enrolled.displayName}?", "Remove", dismiss) {
            if (session != null) scope.launch { EnrolledUserSync(0, false, action, session, store).run(); reload() }
        }
        is ResetPin -> Confirm("Reset the PIN of ${enrolled.displayName}? A new one is chosen at the next sign-in.", "Reset", dismiss) {
            if (session != null) scope.launch { EnrolledUserSync(1, false, action, session, store).run(); reload() }
        }
        is RegisterCardRequest -> {
            LaunchedEffect(action) {
                val uid = graph.clockLazy.value.sharedFlow.first()
                store.saveUser(action.enrolledUser.copy(nfcCardUid = uid))
                reload()
                dialogState.value = null
            }
            AlertDialog(dismiss, { TextButton(dismiss) { Text("Cancel") } }, title = { Text("Register card") }, text = { Text("Tap the card on the reader") })
        }
    }
}

@Composable
private fun Confirm(text: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(onDismiss, { TextButton({ onDismiss(); onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } }, text = { Text(text) })
}
