package unnamed

import com.sydelio.core.model.TicketStatus
import kotlinx.coroutines.flow.first
import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import org.koin.mp.KoinPlatform

// What TicketActionCoroutine.kt names and existed nowhere, written from its lines: the ticket
// screen's actions as a launched task, and the view model's parts under the names it uses.

/**
 * The ticket screen's action [kind] run in the view model's scope (TicketActionCoroutine.kt): 0 and
 * 5 reopen, 1 closes, 2 adds an item, 3 holds, 4 closes an open, held or closed ticket, any other
 * voids. UiActionDispatcher's fallback action launches kind 1 as TicketActionCoroutine.
 */
class TicketActionCoroutine(
    private val viewModel: TicketViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runTicketAction(kind.toByte())
}

/** The ticket store the actions read and write (the view model's ticket repository). */
class TicketActionStore(val tickets: TicketRepository) {
    suspend fun getTicket(ticketId: RecordId): TicketEntity = tickets.observeTicket(ticketId).first { it != null }!!.ticket

    suspend fun updateTicketStatus(ticketId: RecordId, status: TicketStatus, userId: RecordId) =
        TicketStatusUpdater(tickets, ticketId, status, userId).run()

    suspend fun voidTicket(ticketId: RecordId, userId: RecordId) = updateTicketStatus(ticketId, TicketStatus.VOIDED, userId)
}

suspend fun closeTicketCoroutine(store: TicketActionStore, ticketId: RecordId, userId: RecordId) =
    CloseTicketCoroutine(store.tickets, ticketId, userId).run()

val TicketViewModel.settingsStore get() = TicketActionStore(tickets)
val TicketViewModel.sessionManager get() = reopener
val TicketViewModel.auditRepository get() = deviceRegistry
val TicketViewModel.playStorePackageChecker get() = tickets.api.database

/** The items' cache store, whose findItemId adds the empty item (kind 2). */
val TicketViewModel.vendorCheckService: ItemCacheStore
    get() {
        val cache = tickets.api.database as com.sydelio.data.database.cache.CacheDatabase
        return ItemCacheStore(cache.scrapDao(), tickets.ticketBus, cache)
    }

/** An action's message: shown where the screen shows the reopen's refusal. */
class TicketMessages(private val viewModel: TicketViewModel) {
    fun show(message: SnackbarMessage) {
        viewModel.reopenRefusal.value = message.text
    }
}

val TicketViewModel.backStackObserver get() = TicketMessages(this)

/** The action under way: the view model's busy flag, cleared when an action ends. */
var TicketViewModel.serviceInfoLoaded: Boolean
    get() = isBusy
    set(value) { isBusy = value }

/**
 * The account as the cache's account DAO reads it (LoadAccountById: a unit the enum doesn't know
 * throws, as Room's converter does), or null (nothing added) when the cache holds no such row.
 * Kind 2 and the ticket screen's Add item take the added item's pricing unit from it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadAccount(database: androidx.room3.RoomDatabase, accountId: RecordId, messages: TicketMessages): com.sydelio.core.model.Account? =
    androidx.room3.util.performSuspending(database, true, false, LoadAccountById((database as com.sydelio.data.database.cache.CacheDatabase).accountDao(), accountId, null, 0) as suspend (androidx.sqlite.SQLiteConnection) -> AccountRow?)?.toAccount()

object TicketAmountCalculator {
    fun isOpenHeldOrClosed(ticket: PopulatedTicket?): Boolean = ticket.isOpenHeldOrClosed()
}

/** Kind 4's destination after the close (the ticket is done with: back, as kind 1; a guess). */
class ErrorEvent(val target: NavigationTarget) : NavigationTarget

/** The reopen's refusals that kinds 0 and 5 name: the ticket not paid, or already finalized (the build's TicketReopener returns neither). */
object RefusedResult
object SentinelValue

object Fail {
    fun throwInternalError(): Nothing = throw NoWhenBranchMatchedException()
}

/** A snackbar of one of the app's string resources. */
fun resourceMessage(id: Int): SnackbarMessage =
    SnackbarMessage(KoinPlatform.getKoin().get<android.content.Context>().getString(id))
