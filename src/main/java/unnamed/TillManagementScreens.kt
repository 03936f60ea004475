package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Money

// The till's management screens in their plainest working form (the hand-lowered dispatchers
// call them through ManagementScreens, AuthClientProvider and TillStationsScreen).

/** A screen with a back button and a title over [content]. */
@Composable
fun TillScreenFrame(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

/** [rows] as a list with dividers, a note while they load (null) or when there are none. */
@Composable
fun <T : Any> TillRows(rows: List<T>?, empty: String, row: @Composable (T) -> Unit) {
    when {
        rows == null -> Text("Loading…", Modifier.padding(16.dp))
        rows.isEmpty() -> Text(empty, Modifier.padding(16.dp))
        else -> LazyColumn(Modifier.fillMaxWidth()) {
            items(rows) { row(it); HorizontalDivider() }
        }
    }
}

/** Route.TillSessions: each session's open and close times (OPEN while open), float, closing figures and note. */
@Composable
fun TillSessionsContent(viewModel: TillSessionsViewModel, onBack: () -> Unit) {
    val sessions by viewModel.sessions.collectAsState()
    TillScreenFrame("Till sessions", onBack) {
        val account = ItemDefaults.defaultCodec.current as com.sydelio.core.model.Account
        // Each session's card (ScreenContent kind 11): open and close times (OPEN while open),
        // float, closing figures, the variance in the positive colour only when zero, and note.
        TillRows(sessions, "No till sessions") { session ->
            ScreenContent(session, account, 11.toByte()).invoke(null, currentComposer, 0)
        }
    }
}

/** Route.DailyCashSummary: each day's sessions (open ones apart) and the closed ones' cash totals. */
@Composable
fun DailyCashSummaryContent(viewModel: DailyCashSummaryViewModel, onBack: () -> Unit) {
    val summaries by viewModel.summaries.collectAsState()
    TillScreenFrame("Daily cash summary", onBack) {
        TillRows(summaries, "No till sessions") { day ->
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(day.date.toString(), style = MaterialTheme.typography.titleMedium)
                Text("Sessions: ${day.sessionCount} (${day.openSessionCount} open)")
                Text("Opening floats: ${Money(day.openingFloat)}")
                Text("Closing actual: ${Money(day.closingActual)}")
                Text("Expected: ${Money(day.expected)}")
                Text("Variance: ${Money(day.variance)}")
            }
        }
    }
}

/** Route.TillStations (RouteScreenContent2's default kind): the stations, this device's binding, and the station editor. */
object TillStationsScreen {
    @JvmStatic
    @Composable
    fun Content(viewModel: TillStationViewModel, onBack: () -> Unit) {
        val stations by viewModel.tillStations.collectAsState()
        val bound by viewModel.selectedStation.collectAsState()
        val canManage by viewModel.canManageStations.collectAsState()
        val error by viewModel.saveError.collectAsState()
        val scope = rememberCoroutineScope()
        // The station being edited: null for none, NEW_STATION for a new one.
        var editing by remember { mutableStateOf<Any?>(null) }
        TillScreenFrame("Till stations", onBack) {
            error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
            if (canManage) TextButton(onClick = { editing = NEW_STATION }) { Text("Add station") }
            val current = editing
            if (current == null) {
                Stations(stations, bound, canManage, viewModel, scope) { editing = it }
            } else {
                val station = current as? TillStation
                StationEditor(station, { editing = null }) { name, mode, drawer, threshold, active ->
                    viewModel.saveStation(station?.id, name, mode, drawer, threshold, active)
                    editing = null
                }
            }
        }
    }

    private val NEW_STATION = Any()

    @Composable
    private fun Stations(stations: List<TillStation>, bound: TillStationId?, canManage: Boolean, viewModel: TillStationViewModel, scope: CoroutineScope, onEdit: (TillStation) -> Unit) {
        // The switch binds or unbinds this device in the screen's scope; nothing else happens before or after.
        val toggle = remember(scope, viewModel) { StationToggleHandler({}, scope, viewModel::updateTillStation, {}) }
        TillRows(stations, "No till stations") { station ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(station.name, style = MaterialTheme.typography.bodyLarge)
                    Text(
                        listOfNotNull(
                            if (station.ownershipMode == OwnershipMode.SHARED) "Shared" else "Single user",
                            if (station.opensDrawer) "Opens drawer" else null,
                            "Low balance: ${station.lowBalanceThreshold}",
                            if (station.isActive) null else "Inactive",
                        ).joinToString(" · "),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (canManage) TextButton(onClick = { onEdit(station) }) { Text("Edit") }
                // This device's station: on binds the device to it, off unbinds it.
                Text("This device")
                Switch(checked = bound == station.id, onCheckedChange = { on -> toggle(station.id, on) })
            }
        }
    }

    /** Name, shared or single user, opens drawer, low-balance threshold (a money amount) and active. */
    @Composable
    private fun StationEditor(station: TillStation?, onCancel: () -> Unit, onSave: (String, OwnershipMode, Boolean, Money, Boolean) -> Unit) {
        var name by remember(station) { mutableStateOf(station?.name ?: "") }
        var mode by remember(station) { mutableStateOf(station?.ownershipMode ?: OwnershipMode.SHARED) }
        var drawer by remember(station) { mutableStateOf(station?.opensDrawer ?: true) }
        var threshold by remember(station) { mutableStateOf(station?.lowBalanceThreshold?.toString() ?: "0") }
        var active by remember(station) { mutableStateOf(station?.isActive ?: true) }
        val amount = MoneyParser.parse(threshold)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(mode == OwnershipMode.SHARED, { mode = OwnershipMode.SHARED }, { Text("Shared") })
                FilterChip(mode == OwnershipMode.SINGLE_USER, { mode = OwnershipMode.SINGLE_USER }, { Text("Single user") })
            }
            Row(verticalAlignment = Alignment.CenterVertically) { Text("Opens drawer", Modifier.weight(1f)); Switch(drawer, { drawer = it }) }
            OutlinedTextField(threshold, { threshold = it }, Modifier.fillMaxWidth(), label = { Text("Low-balance threshold") }, singleLine = true, isError = threshold.isNotBlank() && amount == null)
            // The active switch for a stored station only, as the first commit's station panel shows its last switch.
            if (station != null) Row(verticalAlignment = Alignment.CenterVertically) { Text("Active", Modifier.weight(1f)); Switch(active, { active = it }) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onCancel) { Text("Cancel") }
                // The first commit's Save (TicketScreenLambda's default kind, ComposeSupport's station panel): enabled
                // for a named station whose threshold is blank or an amount; it hands on the station as edited. A blank
                // threshold keeps the stored one (a new station's, which the row can't leave empty, is zero).
                // One state for the panel, as the first commit's ContentPanel remembers it; it holds the fields as they stand.
                val edited = remember(station) { mutableStateOf<Any?>(null) }
                edited.value = EditingStation(station?.id?.uuid, name, mode, drawer, threshold, false, active)
                val save = SingleArgLambda { edit ->
                    edit as EditingStation
                    onSave(edit.name.trim(), edit.ownershipMode, edit.opensDrawer, MoneyParser.parse(edit.lowBalanceThresholdInput) ?: station?.lowBalanceThreshold ?: Money.ZERO, edit.isActive)
                }
                TicketScreenLambda(save, edited, 7).invoke(currentComposer, 0)
            }
        }
    }
}
