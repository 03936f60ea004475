/*
 * Syncs one of two entity kinds per instance, chosen by the constructor used, which sets kind and
 * stores its collaborators as Any to be cast per kind. fetchRemote parses the cursor and calls the
 * kind's API through ApiCalls.execute. An empty result maps to ReadNotModified and an error maps
 * to ReadFailure. A successful page is either handed to a BatchedWriter found in the coroutine
 * context or written directly, timed into an optional WriteTimer. Price lists also override
 * syncAccount to prepare the mapper before a locked sync.
 */
package unnamed

import com.sydelio.core.model.UserId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.data.network.model.PriceListItemDTO

import kotlin.coroutines.coroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.TimeSource
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalTime::class, ExperimentalUuidApi::class)
class EntitySyncSource : MutexGuardedStore {
    // 0 = price list items, 1 = users
    private val kind: Byte
    /**
     * The write target: a PriceListRepository for price lists, an EntityLoader for users.
     */
    private val store: Any
    /**
     * Roles differ by kind. For users, repository is the UserRepository and remote is the API. For
     * price lists, repository is the API and remote is the mapper.
     */
    private val repository: Any
    private val remote: Any
    private val name: String
    /**
     * Both constructors set 1000. It is passed to every API call and exposed as Int by
     * getTimeoutMillis.
     */
    private val timeoutMillis: Short

    constructor(
        store: EntityLoader,
        repository: UserRepository,
        remote: UserRemoteDataSource,
        config: SyncStoreConfig
    ) : super(config) {
        // kind 1 routes fetchRemote to the user branch.
        kind = 1
        this.store = store
        this.repository = repository
        this.remote = remote
        name = "user"
        timeoutMillis = 1000
    }

    constructor(
        store: PriceListRepository,
        repository: PriceListRemoteDataSource,
        remote: PriceListMapperImpl,
        config: SyncStoreConfig
    ) : super(config) {
        // kind 0 routes fetchRemote and syncAccount to the price-list paths.
        kind = 0
        this.store = store
        this.repository = repository
        this.remote = remote
        name = "price_list_item"
        timeoutMillis = 1000
    }

    override fun getTimeoutMillis(): Int {
        return timeoutMillis.toInt()
    }

    override fun getName(): String {
        return name
    }

    override suspend fun syncAccount(accountId: Uuid): Any? {
        // For price lists, the mapper is prepared for the account before
        // MutexGuardedStore.runLockedSync is called instead of the inherited syncAccount; users
        // use the inherited path unchanged.
        if (kind.toInt() == 0) {
            (remote as PriceListMapperImpl).prepare(accountId)
            return MutexGuardedStore.runLockedSync(this, accountId)
        }
        return super.syncAccount(accountId)
    }

    override suspend fun fetchRemote(
        accountId: Uuid,
        syncedAt: Instant?,
        cursor: String?
    ): ReadResult {
        if (kind.toInt() == 0) {
            return fetchPriceListRemote(accountId, syncedAt, cursor)
        } else {
            return fetchUserRemote(accountId, syncedAt, cursor)
        }
    }

    private suspend fun fetchPriceListRemote(
        accountId: Uuid,
        syncedAt: Instant?,
        cursor: String?
    ): ReadResult {
        val api = this.repository as PriceListRemoteDataSource
        // An unparsable cursor is treated as no cursor
        val parsed = if (cursor != null) {
            try {
                Uuid.parse(cursor)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        // mapSuccess converts the response to a page only on success; empty and error results pass
        // through unchanged.
        val result = ApiCalls.execute {
            api.getPriceListItems(accountId, syncedAt, parsed, timeoutMillis)
        }.mapSuccess { response -> response.toPage() }

        // The when returns early for ApiEmpty and ApiError, so nothing is written unless the call
        // succeeded.
        val success = when (result) {
            is ApiSuccess -> result
            is ApiEmpty -> return ReadNotModified
            is ApiError -> return ReadFailure(result.error, result.message)
        }
        val page = success.value as PagedResponse

        val batchedWriter = coroutineContext[BatchedWriter]
        if (batchedWriter != null) {
            // Writing is left to the surrounding batch
            batchedWriter.write { (store as PriceListRepository).savePage(page) }
            return ReadSuccess(page.count, page.hasMore, page.nextCursor?.toString())
        }

        val timer = coroutineContext[WriteTimer]
        // The mark is taken before mapping, so the recorded time covers both mapping and the
        // transaction.
        val mark = TimeSource.Monotonic.markNow()
        val dtos = page.data as List<PriceListItemDTO>
        // Items are built without their tiers, which are gathered separately by item id.
        val items = dtos.map { dto ->
            PriceListItem(
                id = dto.id,
                accountId = dto.accountId,
                commodityId = dto.commodityId,
                priceListId = dto.priceListId,
                effectiveDate = dto.effectiveDate,
                pricingUnit = dto.pricingUnit
            )
        }
        // associateBy keeps the last entry per key, so if a page repeats an id, only that last
        // DTO's tiers are kept, while items holds both.
        val tiersById: Map<PriceListItemId, List<PriceTier>> = dtos.associateBy(
            { dto -> dto.id },
            { dto ->
                dto.priceTiers.map { tier ->
                    PriceTier(tier.priceListItemId, tier.minWeight, tier.maxWeight, tier.formula)
                }
            }
        )
        val priceRepository = store as PriceListRepository
        // Items and tiers are replaced in one transaction, so they are written together.
        DbTransactions.withTransaction(priceRepository.database) {
            priceRepository.replaceItems(items, tiersById)
        }
        val count = dtos.size
        // elapsed is set only when a WriteTimer is in the context.
        timer?.elapsed = mark.elapsedNow()
        return ReadSuccess(count, page.hasMore, page.nextCursor?.toString())
    }

    /**
     * Mirrors the price-list flow, but pages carry UserChanges: saved users plus removals, both
     * applied through UserRepository after the save.
     */
    private suspend fun fetchUserRemote(
        accountId: Uuid,
        syncedAt: Instant?,
        cursor: String?
    ): ReadResult {
        val userRepository = this.repository as UserRepository
        val api = this.remote as UserRemoteDataSource
        // An unparsable cursor is treated as no cursor
        val parsed = if (cursor != null) {
            try {
                Uuid.parse(cursor)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = ApiCalls.execute {
            api.getUsers(accountId, syncedAt, parsed, timeoutMillis)
        }.mapSuccess { response -> response.toUserPage(accountId) }

        val success = when (result) {
            is ApiSuccess -> result
            is ApiEmpty -> return ReadNotModified
            is ApiError -> return ReadFailure(result.error, result.message)
        }
        val page = success.value as PagedResponse

        val batchedWriter = coroutineContext[BatchedWriter]
        if (batchedWriter != null) {
            // Writing is left to the surrounding batch
            batchedWriter.write { (store as EntityLoader).savePage(page) }
            return ReadSuccess(page.count, page.hasMore, page.nextCursor?.toString())
        }

        val timer = coroutineContext[WriteTimer]
        val mark = TimeSource.Monotonic.markNow()
        val changes = page.data as UserChanges
        val loader = store as EntityLoader
        val users = changes.users
        // Users are saved through runSuspending on the loader's database before the refresh and
        // removal steps run.
        DbTransactions.runSuspending(loader.database, false, true) {
            loader.saveUsers(users)
        }
        // Refreshes run only when the page has users; removals run whenever the page has any,
        // including a page with no users.
        if (changes.users.isNotEmpty()) {
            val userIds: List<UserId> = changes.users.map { user -> user.id }
            // Ids are passed in the page's order.
            userRepository.refreshUsers(userIds)
        }
        if (changes.removed.isNotEmpty()) {
            userRepository.applyRemovals(changes.removed)
        }
        // Only users are counted, so a page with 0 users and 3 removals reports 0.
        val count = changes.users.size
        timer?.elapsed = mark.elapsedNow()
        return ReadSuccess(count, page.hasMore, page.nextCursor?.toString())
    }
}
