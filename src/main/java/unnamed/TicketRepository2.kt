/*
 * Implements TicketGateway by sending each operation to one of several stores. Reads of remote
 * tickets run through collectWithPermits or observeTables using api.permits, and each result is
 * mapped with toTicket. Observing tickets by status is paged from ticketsDb. Single-store writes
 * run under NonCancellable. Voiding and reopening first set the status, then remove items.
 * syncTicketItems chains three fetches and writes locally only when all three succeed.
 */
package unnamed

import com.sydelio.core.model.Account
import com.sydelio.core.model.Change
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import kotlin.time.Instant
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class TicketRepository2(
    val api: SwappableStore,
    val syncer: PaymentDatabase,
    val itemStore: ScrapDao,
    val ticketBus: ChangeRepository,
    val localSource: TicketRepository,
    val ticketsDb: ItemRepository,
) : TicketGateway {
    override fun observeTicketsByStatus(
        accountId: Uuid,
        status: TicketStatus,
    ): Flow<*> {
        val config = PagingOptions()
        val sourceFactory = { ticketsDb.observe(accountId, status) }
        // The loader gets a suspend factory that calls ticketsDb.observe each time it runs. Every
        // emitted page is then mapped item by item to tickets.
        val loader = PagedLoader(suspend { sourceFactory() }, config)
        return loader.flow.map { page -> page.map { it.toTicket() } }
    }

    override suspend fun fetchItems(
        accountId: Uuid,
        since: Instant,
        limit: Instant,
    ) =
        collectWithPermits(api.permits, true, true) {
            api.loadItems(accountId, since, limit)
        }.map { it.toTicket() }

    /**
     * The table names are passed along with the loader. Each list it produces is mapped
     * element-wise with toTicket.
     */
    override fun observeCacheTables(accountId: Uuid) =
        observeTables(
            api.permits,
            true,
            arrayOf(
                "commodity",
                "picture",
                "ticket",
                "item",
                "customer",
                "vehicle",
                "price_list",
            ),
        ) {
            api.loadTickets(accountId)
        }.map { tickets -> tickets.map { it.toTicket() } }

    override suspend fun fetchItem(accountId: Uuid) =
        collectWithPermits(api.permits, true, true) {
            api.loadTicket(accountId)
        }.toTicket()


    override suspend fun updateTicket(
        status: TicketId,
        accountId: Uuid,
        ticketId: Uuid,
    ) {
        // NonCancellable lets the local update finish even if the caller's coroutine is cancelled
        // partway through.
        withContext(NonCancellable) {
            localSource.updateTicket(status, accountId, ticketId)
        }
    }

    override suspend fun setTicketStatus(
        ticketId: Uuid,
        status: TicketStatus,
        operator: Uuid,
    ) {
        withContext(NonCancellable) {
            localSource.updateStatus(ticketId, status, operator)
        }
    }


    override suspend fun voidTicket(
        ticketId: Uuid,
        accountId: Uuid,
    ) {
        // The status write completes before syncer.deleteItems runs. If it throws, no items are
        // deleted.
        setTicketStatus(ticketId, TicketStatus.VOIDED, accountId)
        syncer.deleteItems(ticketId)
    }

    override suspend fun deleteTicket(
        ticketId: TicketId,
        accountId: Uuid,
        operator: Uuid,
    ) {
        withContext(NonCancellable) {
            localSource.deleteTicket(ticketId, accountId, operator)
        }
    }

    override suspend fun reopenTicket(
        ticketId: Uuid,
        operator: Uuid,
    ) {
        // Reopening sets the status to OPEN, deletes the ticket's items from itemStore by id,
        // sends one DeleteItem change per id, then clears the ticket in syncer. With no items, no
        // changes are sent, but syncer.deleteItems still runs.
        setTicketStatus(ticketId, TicketStatus.OPEN, operator)
        val items =
            itemStore
                .loadItems(ticketId)
                .map { it.itemId }
        itemStore.deleteByIds(items)
        items.forEach { itemId ->
            ticketBus.sendChange(
                change =
                    Change.DeleteItem(
                        itemId = itemId,
                        updatedAtMillis = ClockProvider.now(),
                    ),
                operator = operator,
            )
        }
        syncer.deleteItems(ticketId)
    }

    override suspend fun createTicket(
        account: Account,
        defaultVehicleId: Uuid?,
        vehicleId: Uuid?,
        operator: Uuid,
    ) : TicketId = withContext(NonCancellable) {
        ticketBus.createTicket(
            account = account,
            defaultVehicleId = defaultVehicleId,
            vehicleId = vehicleId,
            operator = operator,
        )
    }

    suspend fun syncTicketItems(
        operator: Uuid,
        accountId: Uuid,
    ): Boolean {
        // Each step returns false at the first non-SuccessResult. Nothing is written locally
        // unless all three succeed, and a failure does not undo the fetches that already
        // succeeded.
        val fetched = localSource.fetchTicket(operator, accountId)
        if (fetched !is SuccessResult) return false

        val ticket = resultOf { localSource.downloadTicket(operator) }
        if (ticket !is SuccessResult) return false

        val items = resultOf { ticketsDb.downloadItems(operator) }
        if (items !is SuccessResult) return false

        // The downloaded ticket is wrapped as a single-entry list of its entity form and handed to
        // api.savePictures.
        api.savePictures(
            pictures =
                singleItemList(ticket.value.toTicketEntity()),
        )

        val artwork =
            items.value.map { item ->
                item.toItemEntity()
            }

        // Items are upserted only after savePictures returns, and true is returned only once both
        // writes are done.
        itemStore.upsertItems(artwork)
        return true
    }
}
