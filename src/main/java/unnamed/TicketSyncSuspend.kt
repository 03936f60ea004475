package unnamed

import androidx.lifecycle.Lifecycle
import com.obvario.smartcardio.BluetoothTerminalManager
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import javax.smartcardio.CardTerminal

/**
 * Runs the terminal monitor and the command dispatcher side by side.
 * The dispatcher is cancelled as soon as the monitor has finished.
 */
suspend fun CoroutineScope.runTerminalSession(
    service: CardReaderService,
    manager: BluetoothTerminalManager,
    terminal: CardTerminal,
    channel: Channel<*>,
    pending: ConcurrentHashMap<*, *>,
    terminalName: String,
) {
    // The monitor is joined before the dispatcher is cancelled, so the dispatcher can keep serving
    // commands for as long as monitoring lasts.
    val monitorJob = launch(block = TerminalMonitorTask(service, manager, terminal, null, 3))
    val dispatchJob = launch(block = CommandDispatchTask(channel, service, pending, terminalName, null, 0))
    monitorJob.join()
    // Without this cancel, the dispatcher would keep running as a child of this scope after the
    // function returns.
    dispatchJob.cancel()
}

/**
 * Runs the collector each time [owner] reaches the started state.
 */
suspend fun CoroutineScope.collectWhileStarted(
    owner: LifecycleHost,
    viewModel: ScreenViewModel,
    primaryId: Uuid,
    navigator: ScreenNavigator,
    callbacks: ScreenCallbacks,
    secondaryId: Uuid,
    effects: ScreenEffects,
    screenScope: ScreenScope,
) {
    owner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        StartedCollector(viewModel, primaryId, navigator, callbacks, secondaryId, effects, screenScope, null)
    )
}

/**
 * Binds the new status, the update time, the ticket id and the status filters
 * (from index 4 on) to [sql], runs it and returns the number of changed rows.
 */
suspend fun TicketDao.updateTicketLabel(
    connection: DbConnection,
    sql: String,
    status: TicketStatus,
    instant: Instant,
    ticketId: TicketId,
    filters: List<TicketStatus>,
): Int {
    // The statement is closed in the finally block even when a converter, a bind or the step
    // throws.
    val statement = connection.prepare(sql)
    try {
        val statusText = TicketConverters.fromStatus(status)
        // A null conversion binds SQL NULL rather than skipping the index, so every later
        // placeholder keeps its position.
        if (statusText == null) {
            statement.bindNull(1)
        } else {
            statement.bindText(1, statusText)
        }
        val instantText = TicketConverters.fromInstant(instant)
        if (instantText == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, instantText)
        }
        val idText = TicketConverters.fromTicketId(ticketId)
        if (idText == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, idText)
        }
        // Placeholders are 1-based and the first three are taken. With two filters, they bind to 4
        // and 5, so the SQL needs one placeholder per filter after the first three.
        var index = 4
        for (filter in filters) {
            val filterText = TicketConverters.fromStatus(filter)
            if (filterText == null) {
                statement.bindNull(index)
            } else {
                statement.bindText(index, filterText)
            }
            index++
        }
        statement.step()
        // changes() reports the rows touched by the most recent statement on this connection, so
        // it must run right after the step, on the same connection.
        return connection.prepare("SELECT changes()").use { changes ->
            changes.step()
            changes.getLong(0).toInt()
        }
    } finally {
        statement.close()
    }
}
