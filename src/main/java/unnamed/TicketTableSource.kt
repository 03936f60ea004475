package unnamed

import com.sydelio.data.network.model.TicketDTO
import io.fluidsonic.currency.Currency
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The ticket table as the first sync and the Realtime subscription pull it (the "ticket" table of
 * [SubscriptionManager]'s set): each fetch reads the rows modified since the last row it read, a
 * page at a time ([syncPage]), into the cache, until a page comes back short.
 */
class TicketTableSource(
    private val source: TicketSource,
    private val cache: SwappableStore,
) : TicketLookup {
    // Fetches of the table run one at a time, so the cursor moves in order.
    private val mutex = Mutex()
    private var lastModifiedAt: Instant? = null
    private var lastId: String? = null

    override fun getName(): String = "ticket"

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatch(userId: Uuid): FetchResult = mutex.withLock {
        while (true) {
            val result = requestAndParse {
                source.client.from("ticket")
                    .syncPage(null, lastModifiedAt, lastId, PAGE_SIZE, "modified_at", "id")
                    .decodeList<TicketDTO>()
            }
            val page = when (result) {
                is SuccessResult -> result.value as List<TicketDTO>
                is ServerError -> return@withLock FetchResult.ServerError(result.message, result.retryable)
                else -> return@withLock FetchResult.NetworkError
            }
            cache.insertTickets(page.map { it.toRow() })
            page.lastOrNull()?.let {
                lastModifiedAt = it.modifiedAt
                lastId = it.id.uuid.toString()
            }
            if (page.size < PAGE_SIZE) return@withLock FetchResult.Success
        }
        @Suppress("UNREACHABLE_CODE")
        FetchResult.Success
    }

    private fun TicketDTO.toRow() = TicketRow(
        id, accountId, locationId, serialNumber, tentativeSerialNumber, Currency.forCode(currency), status, description,
        vendorId, driverId, vehicleId, priceListId, createdAt, modifiedAt, activeDeviceId,
    )

    private companion object {
        const val PAGE_SIZE = 500
    }
}
