@file:OptIn(InternalResourceApi::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.delay
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sydelio.ui.common.status.ConnectionStatus
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The Status screen, its two change lists and the ticket list's connection badge that opens it, in
// their plainest working form; the hand-lowered route dispatcher calls them through StatusLayout.

/**
 * The admin module's status strings, by the suppliers that build them; those whose supplier is out
 * of the build (StringResourceFactory.2) as it describes them.
 */
private object StatusScreenStrings {
    private fun admin(key: String, esOffset: Long, esSize: Long, offset: Long, size: Long) = StringResource(
        "string:$key", key, setOf(
            ResourceItem(setOf(LanguageQualifier("es")), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", esOffset, esSize),
            ResourceItem(emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", offset, size),
        ),
    )

    val connectionSection = admin("connection_section_label", 10, 44, 10, 48)
    val uploadsSection = admin("uploads_section_label", 1689, 41, 1573, 41)
    val uploadWaitingNetwork = admin("upload_waiting_network_label", 1551, 64, 1439, 68)
    val uploadWaitingSignIn = admin("upload_waiting_sign_in_label", 1616, 72, 1508, 64)
    val uploadRetrying = ComposeStringResourceProvider(20).invoke() as StringResource
    val uploadNextAttempt = ComposeStringResourceProvider(10).invoke() as StringResource
    val statusTitle by lazy(StringResourceProvider4(24.toByte()))
    val serverReachable by lazy(StringResourceFactory4(17.toByte()))
    val realtimeSubscribed by lazy(ResourceStringSupplier(20.toByte()))
    val realtimeNotSubscribed by lazy(ResourceStringSupplier(11.toByte()))
    val downloadsSection by lazy(StringResourceSource(12.toByte()))
    val downloadsInProgress by lazy(StringResourceFactory(6.toByte()))
    val tableDataThrough by lazy(StringResourceProvider6(6.toByte()))
    val tableNetworkError by lazy(StringResourceSupplier(6.toByte()))
    val tableNeverSynced by lazy(StringResourceSupplier(22.toByte()))
    val tableSkipped by lazy(StringResourceFactory(18.toByte()))
    val uploadIdle by lazy(StringResourceFactory(29.toByte()))
    val pendingSummary by lazy(StringResourceFactory2(23.toByte()))
    val pendingTitle by lazy(ResourceStringSupplier(2.toByte()))
    val noPending by lazy(StringResourceFactory2(14.toByte()))
    val failedTitle by lazy(StringResourceSource(24.toByte()))
    val noErrors by lazy(StringResourceFactory2(5.toByte()))
}

@Composable
private fun text(resource: Any?): String = stringResource(resource as StringResource)

/** A page of the status screens: its title, a back button and the content. */
@Composable
private fun StatusPage(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Back") }
            Text(title, style = MaterialTheme.typography.headlineSmall)
        }
        content()
    }
}

/** A label and its value on one line, the value in [color]. */
@Composable
private fun StatusLine(label: String, value: String, color: Color = MaterialTheme.colorScheme.onSurface, onClick: (() -> Unit)? = null) {
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
    Row(modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value, color = color)
    }
}

/** Route.Status: the first commit's Status list (ContentBlockLambda's default case) under the title and Back. */
@Composable
fun StatusScreen(viewModel: ConnectionStatusViewModel, onBack: () -> Unit, onFailedChanges: () -> Unit, onPendingChanges: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val onReconnect = remember(viewModel) { UiActionDispatcher(0, viewModel, ConnectionStatusViewModel::class.java, "reconnect", "reconnect()V", 0, 23) }
    val onDismiss = remember(viewModel) { UiActionDispatcher(0, viewModel, ConnectionStatusViewModel::class.java, "dismissBanner", "dismissBanner()V", 0, 24) }
    StatusPage(text(StatusScreenStrings.statusTitle), onBack) {
        ActionDialog(state, onReconnect, onDismiss, onFailedChanges, onPendingChanges)
    }
}

/**
 * The first commit's ComposeHelpers.ActionDialog (ComposeHelpersUnbuilt.java, out): the Status list as a
 * lazy column whose content is ContentBlockLambda's default case, rebuilt when the state or an
 * action changes, with a clock that the table rows read ("now", ticking every 30 s).
 */
@Composable
fun ActionDialog(state: SyncStatusState, onReconnect: () -> Any?, onDismiss: () -> Any?, onFailedChanges: () -> Unit, onPendingChanges: () -> Unit) {
    val now = produceState(Clock.System.now()) {
        while (true) {
            delay(30_000)
            value = Clock.System.now()
        }
    }
    val content = remember(state, onReconnect, onDismiss, onFailedChanges, onPendingChanges, now) {
        ContentBlockLambda(state, onReconnect, onDismiss, onFailedChanges, onPendingChanges, now, 3.toByte())
    }
    LazyColumn(contentPadding = PaddingValues(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { content.invoke(this) }
}

/** A section header of the Status list: kind 1 the connection, kind 2 the uploads (AppHelpers' hashSpecG and hashSpecH). */
@Composable
fun StatusHeader(kind: Byte) {
    val title = if (kind.toInt() == 1) StatusScreenStrings.connectionSection else StatusScreenStrings.uploadsSection
    Text(text(title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/**
 * The connection item, as DetailScreenContent kind 19 calls it (its second and third captured values,
 * the list's dismissal and reconnection): whether the back end answers, the Realtime subscription,
 * and, while it doesn't answer, Reconnect.
 */
object ReceiptView {
    @JvmStatic
    @Composable
    fun content(state: SyncStatusState, onDismiss: () -> Any?, onReconnect: () -> Any?) {
        val good = MaterialTheme.colorScheme.primary
        val bad = MaterialTheme.colorScheme.error
        Column {
            StatusLine(text(StatusScreenStrings.serverReachable), if (state.serverReachable) "Yes" else "No", if (state.serverReachable) good else bad)
            Text(
                text(if (state.realtimeSubscribed) StatusScreenStrings.realtimeSubscribed else StatusScreenStrings.realtimeNotSubscribed),
                color = if (state.realtimeSubscribed) good else bad,
            )
            // onDismiss (UiActionDispatcher 24) hides the view model's banner, which the list doesn't draw.
            if (!state.serverReachable) TextButton({ onReconnect() }) { Text("Reconnect") }
        }
    }
}

/** The header over the table rows: the downloads, and whether a pull runs. */
@Composable
fun DownloadsHeader(state: SyncStatusState) {
    Column(Modifier.padding(top = 8.dp)) {
        Text(text(StatusScreenStrings.downloadsSection), style = MaterialTheme.typography.titleMedium)
        if (state.downloading) Text(text(StatusScreenStrings.downloadsInProgress))
    }
}

/** A table's row: its name and its last pull ("data through", and how long ago by [now]), or why it failed. */
@Composable
fun StatusTableRow(item: TabItem, now: Instant) {
    val bad = MaterialTheme.colorScheme.error
    val result = item.entry.state
    val last = item.entry.lastCompletedAt
    when {
        result is FailedResult && result.retryable ->
            StatusLine(item.table, text(StatusScreenStrings.tableNetworkError) + (result.message?.let { ": $it" } ?: ""), bad)
        result is FailedResult -> StatusLine(item.table, result.message ?: "", bad)
        result == SyncCancelled -> StatusLine(item.table, text(StatusScreenStrings.tableSkipped))
        last == null -> StatusLine(item.table, text(StatusScreenStrings.tableNeverSynced))
        else -> StatusLine(item.table, text(StatusScreenStrings.tableDataThrough) + " " + last + " (" + (now - last).inWholeMinutes.coerceAtLeast(0) + " min)")
    }
}

/** The upload lanes: each lane's failed attempt and next try, its wait for the network or sign-in, a later attempt under way, or idle. */
@Composable
fun StatusUploadLanes(uploads: UploadLanes) {
    val bad = MaterialTheme.colorScheme.error
    Column {
        uploads.lanes.toSortedMap().forEach { (lane, laneState) ->
            val retry = laneState as? RetryState
            when {
                // A failed attempt waits for its next one.
                retry?.retryAt != null -> StatusLine(
                    lane.name,
                    text(StatusScreenStrings.uploadRetrying) + (retry.message?.let { ": $it" } ?: "") + ", " +
                        text(StatusScreenStrings.uploadNextAttempt) + " " + retry.retryAt,
                    bad,
                )
                // Nothing is sent until the back end answers and the user's session stands.
                !uploads.serverReachable -> StatusLine(lane.name, text(StatusScreenStrings.uploadWaitingNetwork), bad)
                !uploads.signedIn -> StatusLine(lane.name, text(StatusScreenStrings.uploadWaitingSignIn), bad)
                retry != null && retry.attempt > 1 -> StatusLine(lane.name, text(StatusScreenStrings.uploadRetrying) + " (${retry.attempt})")
                else -> StatusLine(lane.name, text(StatusScreenStrings.uploadIdle))
            }
        }
    }
}

/** Route.PendingChanges: the user's changes still to send, in queue order. */
@Composable
fun PendingChangesScreen(viewModel: FailedChangesViewModel, onBack: () -> Unit) {
    val changes by viewModel.pending.collectAsState()
    StatusPage(text(StatusScreenStrings.pendingTitle), onBack) {
        ChangeList(changes, text(StatusScreenStrings.noPending))
    }
}

/** Route.FailedChanges: the user's changes the back end refused, each with the reason it gave. */
@Composable
fun FailedChangesScreen(viewModel: FailedChangesViewModel, onBack: () -> Unit) {
    val changes by viewModel.failed.collectAsState()
    StatusPage(text(StatusScreenStrings.failedTitle), onBack) {
        ChangeList(changes, text(StatusScreenStrings.noErrors))
    }
}

@Composable
private fun ChangeList(changes: List<ChangeEntity>, empty: String) {
    if (changes.isEmpty()) {
        Text(empty)
        return
    }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(changes, key = { it.id }) { change ->
            Column(Modifier.fillMaxWidth()) {
                Text("#${change.id} ${change.change::class.simpleName}")
                change.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }
}

/** The ticket list's connection badge: the connection status and the queued changes; a click opens Status. */
@Composable
fun ConnectionStatusBadge(status: ConnectionStatus, onClick: () -> Unit, pendingCount: Int) {
    val color = when (status) {
        ConnectionStatus.CONNECTED -> MaterialTheme.colorScheme.primary
        ConnectionStatus.DISCONNECTED, ConnectionStatus.UNAUTHENTICATED -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.outline
    }
    TextButton(onClick) {
        Text(status.name.lowercase().replaceFirstChar { it.uppercase() }, color = color)
        if (pendingCount > 0) Text(" $pendingCount", color = color)
    }
}
