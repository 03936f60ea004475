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
import androidx.compose.material3.HorizontalDivider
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

/**
 * Route.TillStations (RouteScreenContent2's default kind): the first commit's till-station screen,
 * TillStationComposables.TooltipContent (the stations' cards, the editor's dialog, this device's binding).
 */
object TillStationsScreen {
    @JvmStatic
    @Composable
    fun Content(viewModel: TillStationViewModel, onBack: () -> Unit) {
        TillStationComposables.TooltipContent(viewModel, onBack, currentComposer, 0)
    }
}
