package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import androidx.sqlite.SQLiteConnection
import com.sydelio.data.network.model.CategoryDTO
import com.sydelio.data.network.model.ItemDTO
import com.sydelio.data.network.model.LocationDTO
import com.sydelio.data.network.model.TicketDTO
import io.fluidsonic.currency.Currency
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One back-end table as the first sync and the Realtime subscription pull it into the cache (a
 * table of [SubscriptionManager]'s set): each fetch reads the rows modified since the last row it
 * read, a page at a time ([syncPage], by `modified_at` then `id`), and stores each page, until a
 * page comes back short. A row that a queued change still to be sent names keeps its local edit:
 * it isn't stored, and the cursor stops before it, so the next fetch reads it again.
 */
class TableSyncSource<T>(
    private val name: String,
    private val client: SupabaseClient,
    private val decode: (PostgrestResult) -> List<T>,
    private val cursorOf: (T) -> Pair<Instant, String>,
    private val changes: ChangeProcessor,
    private val store: suspend (List<T>) -> Unit,
) : TicketLookup {
    // Fetches of the table run one at a time, so the cursor moves in order.
    private val mutex = Mutex()
    private var lastModifiedAt: Instant? = null
    private var lastId: String? = null

    override fun getName(): String = name

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatch(userId: Uuid): FetchResult = mutex.withLock {
        while (true) {
            val result = requestAndParse {
                decode(client.from(name).syncPage(null, lastModifiedAt, lastId, PAGE_SIZE, "modified_at", "id"))
            }
            val page = when (result) {
                is SuccessResult -> result.value as List<T>
                is ServerError -> return@withLock FetchResult.ServerError(result.message, result.retryable)
                else -> return@withLock FetchResult.NetworkError
            }
            val held = changes.idsWithPendingChanges(name, page.map { cursorOf(it).second })
            val firstHeld = page.indexOfFirst { cursorOf(it).second in held }
            store(if (held.isEmpty()) page else page.filter { cursorOf(it).second !in held })
            (if (firstHeld < 0) page.lastOrNull() else page.getOrNull(firstHeld - 1))
                ?.let { cursorOf(it).let { (time, id) -> lastModifiedAt = time; lastId = id } }
            if (firstHeld >= 0 || page.size < PAGE_SIZE) return@withLock FetchResult.Success
        }
        @Suppress("UNREACHABLE_CODE")
        FetchResult.Success
    }

    companion object {
        const val PAGE_SIZE = 500

        /** The ticket table, into the cache's tickets. */
        fun tickets(client: SupabaseClient, changes: ChangeProcessor, cache: SwappableStore) = TableSyncSource<TicketDTO>("ticket", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            cache.insertTickets(page.map {
                TicketRow(it.id, it.accountId, it.locationId, it.serialNumber, it.tentativeSerialNumber, Currency.forCode(it.currency),
                    it.status, it.description, it.vendorId, it.driverId, it.vehicleId, it.priceListId, it.createdAt, it.modifiedAt, it.activeDeviceId)
            })
        }

        /** The location table, into the cache's locations; a deleted location leaves the cache. */
        fun locations(client: SupabaseClient, changes: ChangeProcessor, dao: TaskHolder) = TableSyncSource<LocationDTO>("location", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            performSuspending(dao.database, false, true) { connection ->
                for (location in page) {
                    if (location.deletedAt == null) {
                        dao.insertAdapter.insert(connection, LocationEntity(location.id.uuid, location.accountId.uuid, location.name,
                            Address(location.address1, location.address2, location.town, location.region, location.postcode, location.country),
                            location.phoneNumber, location.email, location.defaultPriceListId?.uuid))
                    } else {
                        deleteRow(connection, "location", location.id.uuid)
                    }
                }
            }
        }

        /** The item table (the tickets' weighed lines), into the cache's items; a deleted item leaves it. */
        fun items(client: SupabaseClient, changes: ChangeProcessor, dao: ScrapDao) = TableSyncSource<ItemDTO>("item", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            performSuspending(dao.__db, false, true) { connection ->
                for (item in page) {
                    if (item.deletedAt == null) {
                        dao.transactionHelper.insert(connection, ItemEntity(item.id.uuid, item.accountId.uuid, item.ticketId.uuid,
                            item.commodityId?.uuid, item.gross, item.tare, item.price, item.unit, item.deduction, item.contamination,
                            item.charge, item.notes, item.reconciled?.uuid, item.createdAt, item.createdById.uuid, item.isManualPrice,
                            item.amount, item.itemType))
                    } else {
                        deleteRow(connection, "item", item.id.uuid)
                    }
                }
            }
        }

        /** The category table, into the cache's categories; a deleted category leaves it. */
        internal fun categories(client: SupabaseClient, changes: ChangeProcessor, dao: CategoryDao) = TableSyncSource<CategoryDTO>("category", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            performSuspending(dao.database, false, true) { connection ->
                for (category in page) {
                    if (category.deletedAt == null) {
                        dao.deleteHelper.insert(connection, CategoryEntity(category.id.uuid, category.accountId.uuid, category.name,
                            category.textColor, category.backgroundColor))
                    } else {
                        deleteRow(connection, "category", category.id.uuid)
                    }
                }
            }
        }

        private fun deleteRow(connection: SQLiteConnection, table: String, id: Uuid) {
            val statement = connection.prepare("DELETE FROM `$table` WHERE id = ?")
            try {
                statement.bindText(1, id.toString())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
