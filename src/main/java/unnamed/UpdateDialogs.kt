package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.stringResource

/** An update dialog (SideloadUpdater's states): the title, the text, the confirm button where there is one, and the dismiss button. */
@Composable
fun UpdateDialog(title: Int, text: @Composable () -> Unit, confirmLabel: Int?, onConfirm: (() -> Unit)?, dismissLabel: Int, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { if (confirmLabel != null && onConfirm != null) TextButton(onConfirm) { Text(stringResource(confirmLabel)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(dismissLabel)) } },
        title = { Text(stringResource(title)) },
        text = text,
    )
}

@Composable
fun UpdateText(text: String) {
    Text(text)
}

/** A fixed text as a composable slot. */
fun textContent(text: String): @Composable () -> Unit = { Text(text) }

/** The app content's side-load updater (WithUpdates provides it); none outside it. */
object UpdateLocals {
    @JvmField
    val localController = staticCompositionLocalOf<SideloadUpdater?> { null }
}

/**
 * The app's content with the side-load updater: the settings' "Check for updates" (AppLocals.updateChecker)
 * checks at once, the ticket list's header shows a postponed update (UpdateLocals), the updater's dialogs
 * show over the content; after an update, "What's new".
 */
@Composable
fun WithUpdates(updater: SideloadUpdater, host: PromptHost, content: @Composable () -> Unit) {
    // The first commit's check: SwitchRunnable kind 17 checks only from a settled state (idle, offered, failed, postponed).
    val check: () -> Unit = remember(updater) { val onCheck = SwitchRunnable(updater, 17); { onCheck() } }
    CompositionLocalProvider(AppLocals.updateChecker provides check, UpdateLocals.localController provides updater) {
        content()
        updater.content(host, currentComposer, 0)
        WhatsNew(updater.repository)
    }
}
