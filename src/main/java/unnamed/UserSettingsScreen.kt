package unnamed

import java.io.ByteArrayOutputStream
import android.graphics.Paint
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole
import com.sydelio.feature.session.EnrolledUser
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The user settings (Route.UserSettings, ScreenContent kind 12), written plain from their callers:
 * the user's name, e-mail and weighmaster licence, an admin's role choice, Save user, the signature
 * pad, and the slot the registry hands in (the card and PIN of the user on this device).
 */
object EditorScreens {
    @JvmStatic
    @Composable
    fun showSettingsAction(viewModel: AccountEditorViewModel, onNavigateUp: () -> Any?, cardSettings: @Composable () -> Unit) {
        val content = rememberComposableLambda(-1906491159, true, cardSettings)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onNavigateUp() }) { Text("Back") }
                Text("User settings", style = MaterialTheme.typography.headlineSmall)
            }
            // The form with the slot below it: ScreenContent's default kind (showSignatureEditor).
            val form = remember(viewModel, content) { ScreenContent(viewModel, content, 19) }
            form.invoke(null, currentComposer, 0)
        }
    }

    /** The user's form (ScreenContent's default kind): fields, roles, Save user, the signature pad, then [content]. */
    @JvmStatic
    @Composable
    fun showSignatureEditor(viewModel: AccountEditorViewModel, content: ComposableLambda) {
        val state by viewModel.uiState.collectAsState()
        val signatureEnabled by viewModel.signatureEnabled.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val user = state.userState
            if (state.loading || user == null) return@Column
            var name by remember(user) { mutableStateOf(user.name) }
            var license by remember(user) { mutableStateOf(user.weighmasterLicense.orEmpty()) }
            @Suppress("UNCHECKED_CAST")
            var roles by remember(user) { mutableStateOf(user.roles as Set<UserRole>) }
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), enabled = state.canEditFields, label = { Text("Name") }, singleLine = true)
            OutlinedTextField(user.email, {}, Modifier.fillMaxWidth(), enabled = false, label = { Text("Email") }, singleLine = true)
            OutlinedTextField(license, { license = it }, Modifier.fillMaxWidth(), enabled = state.canEditFields, label = { Text("Weighmaster licence") }, singleLine = true)
            Text("Roles", style = MaterialTheme.typography.titleSmall)
            for (role in UserRole.entries) {
                Row(Modifier.fillMaxWidth().clickable(enabled = state.canEditRoles) { roles = if (role in roles) roles - role else roles + role },
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(role in roles, null, enabled = state.canEditRoles)
                    Text(role.id)
                }
            }
            if (state.canEditFields || state.canEditRoles) {
                Button({ viewModel.saveUser(UserState(user.email, null, name, license, roles)) }, Modifier.fillMaxWidth(), enabled = name.isNotBlank()) {
                    Text("Save user")
                }
            }
            SignaturePad(state.signature != null, signatureEnabled, viewModel)
            content.invoke(currentComposer, 0)
        }
    }
}

/** The user's signature: drawn on the pad, saved as the user's signature picture. */
@Composable
private fun SignaturePad(saved: Boolean, enabled: Boolean, viewModel: AccountEditorViewModel) {
    val strokes = remember { mutableStateListOf<List<Offset>>() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    Text(if (saved) "Signature (saved)" else "Signature", style = MaterialTheme.typography.titleSmall)
    if (!enabled) return
    Canvas(
        Modifier.fillMaxWidth().height(160.dp).background(Color.White).onSizeChanged { size = it }.pointerInput(Unit) {
            detectDragGestures(onDragStart = { strokes += listOf(it) }) { change, _ -> strokes[strokes.lastIndex] = strokes.last() + change.position }
        },
    ) {
        strokes.forEach { stroke -> stroke.zipWithNext { a, b -> drawLine(Color.Black, a, b, 4f) } }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ strokes.clear() }) { Text("Clear signature") }
        Button({
            try {
                val file = File.createTempFile("user-signature", ".jpg").apply { writeBytes(signatureJpeg(strokes, size)) }
                viewModel.saveSignature(kotlinx.io.files.Path(file.path))
            } catch (e: java.io.IOException) {
                viewModel.signatureWriteFailed()
            }
        }, enabled = strokes.isNotEmpty()) { Text("Save signature") }
    }
}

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

/** The strokes drawn black on white, as a JPEG of the pad's size. */
internal fun signatureJpeg(strokes: List<List<Offset>>, size: IntSize): ByteArray {
    val bitmap = Bitmap.createBitmap(size.width.coerceAtLeast(1), size.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    val paint = Paint().apply { color = android.graphics.Color.BLACK; strokeWidth = 4f }
    strokes.forEach { stroke -> stroke.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) } }
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
