package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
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
 * page comes back short.
 */
class TableSyncSource<T>(
    private val name: String,
    private val client: SupabaseClient,
    private val decode: (PostgrestResult) -> List<T>,
    private val cursorOf: (T) -> Pair<Instant, String>,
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
            store(page)
            page.lastOrNull()?.let { cursorOf(it).let { (time, id) -> lastModifiedAt = time; lastId = id } }
            if (page.size < PAGE_SIZE) return@withLock FetchResult.Success
        }
        @Suppress("UNREACHABLE_CODE")
        FetchResult.Success
    }

    companion object {
        const val PAGE_SIZE = 500

        /** The ticket table, into the cache's tickets. */
        fun tickets(client: SupabaseClient, cache: SwappableStore) = TableSyncSource<TicketDTO>("ticket", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }) { page ->
            cache.insertTickets(page.map {
                TicketRow(it.id, it.accountId, it.locationId, it.serialNumber, it.tentativeSerialNumber, Currency.forCode(it.currency),
                    it.status, it.description, it.vendorId, it.driverId, it.vehicleId, it.priceListId, it.createdAt, it.modifiedAt, it.activeDeviceId)
            })
        }

        /** The location table, into the cache's locations; a deleted location leaves the cache. */
        fun locations(client: SupabaseClient, dao: TaskHolder) = TableSyncSource<LocationDTO>("location", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }) { page ->
            performSuspending(dao.database, false, true) { connection ->
                for (location in page) {
                    if (location.deletedAt == null) {
                        dao.insertAdapter.insert(connection, LocationEntity(location.id.uuid, location.accountId.uuid, location.name,
                            Address(location.address1, location.address2, location.town, location.region, location.postcode, location.country),
                            location.phoneNumber, location.email, location.defaultPriceListId?.uuid))
                    } else {
                        val statement = connection.prepare("DELETE FROM location WHERE id = ?")
                        try {
                            statement.bindText(1, location.id.uuid.toString())
                            statement.step()
                        } finally {
                            statement.close()
                        }
                    }
                }
            }
        }
    }
}
