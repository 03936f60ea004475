package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import java.io.File
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The app content's side-load updater (WithUpdates provides it); none outside it. */
object UpdateLocals {
    @JvmField
    val localController = staticCompositionLocalOf<SideloadUpdater?> { null }
}

/**
 * The ticket list's header (StatusContentLambda kind 1, written from its caller): the badge of a
 * postponed update, "update ready" once its package is downloaded, else "update available"; a tap
 * offers it again. Nothing without an updater or a postponed update.
 */
@Composable
fun PendingUpdateStatus() {
    val updater = UpdateLocals.localController.current ?: return
    val pending = updater.state.collectAsState().value as? UpdateState.Postponed ?: return
    val text = stringResource(StringResourceProvider6((if (pending.downloaded) 28 else 24).toByte()).invoke() as StringResource)
    TextButton({ updater.showPendingUpdate(pending) }) { Text(text, color = MaterialTheme.colorScheme.primary) }
}

/** The postponed update is offered again: its install where the package is downloaded, else its download. */
fun SideloadUpdater.showPendingUpdate(pending: UpdateState.Postponed) {
    mutableState.value = if (pending.downloaded) UpdateState.ReadyToInstall(pending.manifest, File(updatesDir, pending.manifest.fileName))
        else UpdateState.NeedsDownload(pending.manifest)
}
