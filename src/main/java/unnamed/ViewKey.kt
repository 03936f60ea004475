package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room3.coroutines.createFlow
import com.sydelio.core.model.TicketId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlin.uuid.Uuid

/** An unresolved ticket audit event as the admin hub lists it. */
data class OpenAuditEvent(val ticketId: TicketId, val reason: String, val note: String?, val createdAt: String)

/**
 * The admin hub's view model (RouteScreenLambda case 0): the account's unresolved ticket audit
 * events (voids, reopens, expired-licence payments, manual prices) as the cache holds them, newest
 * first, again whenever the table changes.
 */
class ViewKey(cache: androidx.room3.RoomDatabase, accountId: Uuid) : ViewModel() {
    val openEvents: StateFlow<List<OpenAuditEvent>> = createFlow(cache, false, arrayOf("ticket_audit")) { connection ->
        connection.prepare(
            "SELECT ticket_id, reason, note, created_at FROM ticket_audit WHERE account_id = ? AND resolved = 0 ORDER BY created_at DESC",
        ).use { statement ->
            statement.bindText(1, accountId.toString())
            buildList {
                while (statement.step()) {
                    add(OpenAuditEvent(TicketId(Uuid.parse(statement.getText(0))), statement.getText(1),
                        if (statement.isNull(2)) null else statement.getText(2), statement.getText(3)))
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
