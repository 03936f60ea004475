/*
 * Synchronises one of twenty-one entity kinds by calling the matching remote API and writing the
 * returned batch into the matching local instance manager. Each public constructor fixes an
 * integer kind, a manager, an API client and a name. fetchRemote switches on that kind to a
 * private fetch method, which casts source and api back to their concrete types. Each fetch method
 * makes its request through safeApiCall. On success it either writes the data itself, timing the
 * write into any SyncMetrics found in the coroutine context, or hands the write to a
 * SyncTransaction found there. The three network outcomes come back as SyncCompleted, SyncSkipped
 * or SyncFailed.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Pulls one entity collection from the server and stores it in the local instance manager.
 */
class EntityExportSource private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val api: Any,
    override val name: String,
    config: SyncConfig,
) : MutexGuardedStore(config) {

    /**
     * Each secondary constructor pairs one manager type with one API type and fixes kind and name.
     * Because the primary constructor is private, kind only takes values 0 through 20, and the
     * casts in the matching fetch method depend on that pairing. Example: this constructor sets
     * kind 0, so fetchRemote routes to fetchBuyers, which casts source to BuyersInstanceManager
     * and api to BuyersApi.
     */
    constructor(source: BuyersInstanceManager, api: BuyersApi, config: SyncConfig) : this(0, source, api, "buyer", config)
    constructor(source: CarriersInstanceManager, api: CarriersApi, config: SyncConfig) : this(1, source, api, "carrier", config)
    constructor(source: CategoriesInstanceManager, api: CategoriesApi, config: SyncConfig) : this(2, source, api, "category", config)
    constructor(source: CommoditiesInstanceManager, api: CommoditiesApi, config: SyncConfig) : this(3, source, api, "commodity", config)
    constructor(source: CustomersInstanceManager, api: CustomersApi, config: SyncConfig) : this(4, source, api, "customer", config)
    /**
     * Kind 5; the name uses underscores between words, as do the other multi-word names passed to
     * the primary constructor.
     */
    constructor(source: DeviceStationBindingsInstanceManager, api: DeviceStationBindingsApi, config: SyncConfig) : this(5, source, api, "device_station_binding", config)
    constructor(source: ItemsInstanceManager, api: ItemsApi, config: SyncConfig) : this(6, source, api, "item", config)
    constructor(source: LocationsInstanceManager, api: LocationsApi, config: SyncConfig) : this(7, source, api, "location", config)
    constructor(source: PackagesInstanceManager, api: PackagesApi, config: SyncConfig) : this(8, source, api, "package", config)
    constructor(source: PaymentsInstanceManager, api: PaymentsApi, config: SyncConfig) : this(9, source, api, "payment", config)
    /**
     * The manager type here is PictureInstanceManager, and fetchPictures casts source to that same
     * type.
     */
    constructor(source: PictureInstanceManager, api: PicturesApi, config: SyncConfig) : this(10, source, api, "picture", config)
    constructor(source: PriceListsInstanceManager, api: PriceListsApi, config: SyncConfig) : this(11, source, api, "price_list", config)
    constructor(source: InventoryReconciliationsInstanceManager, api: InventoryReconciliationsApi, config: SyncConfig) : this(12, source, api, "inventory_reconciliation", config)
    constructor(source: BillsOfLadingInstanceManager, api: BillsOfLadingApi, config: SyncConfig) : this(13, source, api, "bill_of_lading", config)
    constructor(source: TicketAuditsInstanceManager, api: TicketAuditsApi, config: SyncConfig) : this(14, source, api, "ticket_audit", config)
    constructor(source: TicketsInstanceManager, api: TicketsApi, config: SyncConfig) : this(15, source, api, "ticket", config)
    /**
     * Kinds 16, 17 and 18 all take a TillsApi. They differ only in manager type and kind, and each
     * of their fetch methods calls a different getter on that shared client type.
     */
    constructor(source: TillCountsInstanceManager, api: TillsApi, config: SyncConfig) : this(16, source, api, "till_count", config)
    constructor(source: TillMovementsInstanceManager, api: TillsApi, config: SyncConfig) : this(17, source, api, "till_movement", config)
    constructor(source: TillSessionsInstanceManager, api: TillsApi, config: SyncConfig) : this(18, source, api, "till_session", config)
    constructor(source: TillStationsInstanceManager, api: TillStationsApi, config: SyncConfig) : this(19, source, api, "till_station", config)
    /**
     * Kind 20 is the highest value any constructor sets, and fetchRemote reaches it through its
     * else branch.
     */
    constructor(source: VehiclesInstanceManager, api: VehiclesApi, config: SyncConfig) : this(20, source, api, "vehicle", config)

    /**
     * Dispatches on kind alone and passes the three arguments through unchanged to the chosen
     * fetch method. The else branch serves kind 20; it would also catch any other value, which the
     * constructors never produce. A new entity needs a new constructor with a new kind number, a
     * branch here placed before else, and its own fetch method.
     */
    override suspend fun fetchRemote(
        organizationId: Uuid,
        updatedSince: Instant,
        filterCustomerId: String?,
    ): Any = when (kind) {
        // The branch order follows the constructor numbering, so kind 0 maps to buyers just as the
        // first constructor declares.
        0 -> fetchBuyers(organizationId, updatedSince, filterCustomerId)
        1 -> fetchCarriers(organizationId, updatedSince, filterCustomerId)
        2 -> fetchCategories(organizationId, updatedSince, filterCustomerId)
        3 -> fetchCommodities(organizationId, updatedSince, filterCustomerId)
        4 -> fetchCustomers(organizationId, updatedSince, filterCustomerId)
        5 -> fetchDeviceStationBindings(organizationId, updatedSince, filterCustomerId)
        6 -> fetchItems(organizationId, updatedSince, filterCustomerId)
        7 -> fetchLocations(organizationId, updatedSince, filterCustomerId)
        8 -> fetchPackages(organizationId, updatedSince, filterCustomerId)
        9 -> fetchPayments(organizationId, updatedSince, filterCustomerId)
        10 -> fetchPictures(organizationId, updatedSince, filterCustomerId)
        11 -> fetchPriceLists(organizationId, updatedSince, filterCustomerId)
        12 -> fetchInventoryReconciliations(organizationId, updatedSince, filterCustomerId)
        13 -> fetchBillsOfLading(organizationId, updatedSince, filterCustomerId)
        14 -> fetchTicketAudits(organizationId, updatedSince, filterCustomerId)
        15 -> fetchTickets(organizationId, updatedSince, filterCustomerId)
        16 -> fetchTillCounts(organizationId, updatedSince, filterCustomerId)
        17 -> fetchTillMovements(organizationId, updatedSince, filterCustomerId)
        18 -> fetchTillSessions(organizationId, updatedSince, filterCustomerId)
        // Kind 19 is the last explicit branch; anything higher falls through to vehicles.
        19 -> fetchTillStations(organizationId, updatedSince, filterCustomerId)
        else -> fetchVehicles(organizationId, updatedSince, filterCustomerId)
    }

    /**
     * Flat-list shape: the batch data is a List, and outside a transaction its size becomes the
     * reported count. No children are inserted. Carriers, device station bindings, payments,
     * pictures, inventory reconciliations, bills of lading, ticket audits, tickets and the four
     * till kinds follow this same shape, with the differences noted at each method.
     */
    private suspend fun fetchBuyers(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        // This cast holds because the kind-0 constructor only accepts a BuyersApi for api.
        val client = api as BuyersApi
        // An unparsable customer id means no customer filter.
        val customerId = if (filterCustomerId != null) {
            try {
                // Only IllegalArgumentException is caught here, so any other exception type thrown
                // by the parser propagates out of this method.
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        // safeApiCall wraps the request and yields a NetworkSuccess, NetworkSkipped or
        // NetworkFailure. map applies toSyncBatch to the response, and the when below reads the
        // success value as a SyncBatch.
        val result = safeApiCall {
            client.getBuyers(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        // Maps each network outcome to one sync outcome. Success becomes SyncCompleted, skipped
        // becomes SyncSkipped, and failure becomes SyncFailed carrying the failure's code and
        // message unchanged.
        return when (result) {
            is NetworkSuccess -> {
                // result.value is typed loosely, so it is cast here to reach data, count, status
                // and syncedAt.
                val batch = result.value as SyncBatch
                // Looks up a SyncTransaction element in the current coroutine context. If a caller
                // installed one, it takes over the write; otherwise this method writes directly
                // and times the write itself.
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    // Metrics are optional. When no SyncMetrics element is in the context, the
                    // mark is still taken but the elapsed value is never stored.
                    val metrics = coroutineContext[SyncMetrics.Key]
                    // The mark is taken after the network call has returned, so elapsed covers
                    // only the local write and the work around it, not the request.
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as BuyersInstanceManager
                    // runInDatabase receives the manager's own database and two flags ahead of the
                    // lambda, and the upsert runs inside that call.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    // The count is the list size measured locally. For example, a batch whose list
                    // holds 12 buyers reports 12, whatever batch.count holds.
                    val count = items.size
                    // Stored only after the upsert returns. If the write throws, elapsed stays
                    // unset and no SyncCompleted is built.
                    metrics?.elapsed = elapsedSince(mark)
                    // syncedAt may be null. The safe call then passes null rather than a text form
                    // of null.
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // In the transaction branch, the upsert goes through transaction.execute and
                    // no metrics are recorded. The count reported is batch.count from the batch
                    // itself, not a locally measured size.
                    transaction.execute { (source as BuyersInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 1, same flat-list flow as fetchBuyers, against CarriersApi and CarriersInstanceManager.
     */
    private suspend fun fetchCarriers(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as CarriersApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            // Named arguments keep organizationId, updatedSince and the parsed customer id matched
            // to their parameters, just as in every other getter call in this class.
            client.getCarriers(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as CarriersInstanceManager
                    // The whole list goes to one upsertAll call inside runInDatabase. An empty
                    // list still makes the call, and the method reports a count of 0.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // source is cast again inside the lambda, because in this method the manager
                    // is only bound in the non-transaction branch.
                    transaction.execute { (source as CarriersInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 2, payload shape: the batch data is a CategoriesPayload holding records and children.
     * Records are upserted inside runInDatabase, and children are inserted afterwards, outside
     * that call. The count adds both lists, so 4 categories with 6 children report 10.
     * Commodities, customers, items, locations, packages, price lists and vehicles follow this
     * same shape.
     */
    private suspend fun fetchCategories(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        // The manager is cast once at the top because both branches below use it.
        val manager = source as CategoriesInstanceManager
        val client = api as CategoriesApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getCategories(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    // Outside a transaction, the data is read as a CategoriesPayload rather than a
                    // List; any other type makes this cast throw ClassCastException.
                    val payload = batch.data as CategoriesPayload
                    val records = payload.records
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    // insertChildren runs only after runInDatabase has returned, so the children
                    // are written by a separate call from the records.
                    manager.insertChildren(payload.children)
                    // Both list sizes are summed. With 2 records and no children the count is 2;
                    // with no records and 3 children it is 3.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // Here the whole batch.data object goes to upsertAll inside the transaction,
                    // insertChildren is not called, and the count comes from batch.count.
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 3, payload shape as in fetchCategories, with CommoditiesPayload records and children.
     */
    private suspend fun fetchCommodities(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as CommoditiesInstanceManager
        val client = api as CommoditiesApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getCommodities(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as CommoditiesPayload
                    val records = payload.records
                    // Records go first through runInDatabase, and the children insert on the next
                    // line follows once it returns.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    manager.insertChildren(payload.children)
                    // Example: 7 commodity records and 14 children give a count of 21.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // The transaction branch upserts batch.data as a whole and reports
                    // batch.count, as in fetchCategories.
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 4, payload shape with CustomersPayload. The customer filter parsed below is applied to
     * the customer list itself.
     */
    private suspend fun fetchCustomers(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as CustomersInstanceManager
        val client = api as CustomersApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getCustomers(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as CustomersPayload
                    val records = payload.records
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    // Children are inserted after the records call has finished, in the same order
                    // as the other payload kinds.
                    manager.insertChildren(payload.children)
                    // Counts records and children together; 1 customer with 5 children reports 6.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 5, flat-list flow against DeviceStationBindingsApi.
     */
    private suspend fun fetchDeviceStationBindings(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as DeviceStationBindingsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getDeviceStationBindings(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as DeviceStationBindingsInstanceManager
                    // One upsertAll call inside runInDatabase covers the whole list, and the list
                    // size becomes the count.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as DeviceStationBindingsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 6, payload shape with ItemsPayload. Outside a transaction, records are upserted by a
     * direct manager call rather than inside runInDatabase.
     */
    private suspend fun fetchItems(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as ItemsInstanceManager
        val client = api as ItemsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getItems(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as ItemsPayload
                    // A direct upsert with no runInDatabase wrapper. Records are written first,
                    // then children on the next line.
                    manager.upsertAll(payload.records)
                    manager.insertChildren(payload.children)
                    // Example: 10 item records and 0 children give a count of 10.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // Same transaction handling as the other payload kinds: the whole batch.data
                    // goes to upsertAll, and batch.count is reported.
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 7, payload shape with LocationsPayload, records inside runInDatabase and children after
     * it.
     */
    private suspend fun fetchLocations(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as LocationsInstanceManager
        val client = api as LocationsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getLocations(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as LocationsPayload
                    val records = payload.records
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    manager.insertChildren(payload.children)
                    // Records plus children; 3 locations with 9 children report 12.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 8, payload shape with PackagesPayload.
     */
    private suspend fun fetchPackages(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as PackagesInstanceManager
        val client = api as PackagesApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getPackages(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as PackagesPayload
                    val records = payload.records
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    // Runs after the records call returns. A failure here throws out of the method
                    // after the records have already been written by runInDatabase.
                    manager.insertChildren(payload.children)
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 9, flat-list flow against PaymentsApi and PaymentsInstanceManager.
     */
    private suspend fun fetchPayments(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as PaymentsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getPayments(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as PaymentsInstanceManager
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    // Taken from the local list, so an empty payment list yields SyncCompleted
                    // with a count of 0 rather than a skip.
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as PaymentsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 10, flat-list flow with no UUID parsing. filterCustomerId reaches getPictures as the
     * raw string, null included, so a malformed id is passed to the API unchanged instead of being
     * dropped.
     */
    private suspend fun fetchPictures(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as PicturesApi
        val result = safeApiCall {
            // The String value is passed as given here, whereas most other kinds pass the parsed
            // customer id or null.
            client.getPictures(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = filterCustomerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as PictureInstanceManager
                    // The list is upserted inside runInDatabase, and its size becomes the count.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as PictureInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 11, payload shape with PriceListsPayload.
     */
    private suspend fun fetchPriceLists(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as PriceListsInstanceManager
        val client = api as PriceListsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getPriceLists(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as PriceListsPayload
                    val records = payload.records
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    // Children follow the records, outside the runInDatabase call.
                    manager.insertChildren(payload.children)
                    // Example: 2 price lists with 40 children give a count of 42.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 12, flat-list flow against InventoryReconciliationsApi.
     */
    private suspend fun fetchInventoryReconciliations(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as InventoryReconciliationsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getInventoryReconciliations(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as InventoryReconciliationsInstanceManager
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    // Measured from the list just written, not from batch.count.
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as InventoryReconciliationsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 13 passes filterCustomerId as a raw string and applies no map step. The success value
     * is cast straight to SyncBatch, so getBillsOfLading's result has to be a SyncBatch already,
     * or the cast below throws.
     */
    private suspend fun fetchBillsOfLading(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val result = safeApiCall {
            (api as BillsOfLadingApi).getBillsOfLading(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = filterCustomerId)
        }
        return when (result) {
            is NetworkSuccess -> {
                // Without a toSyncBatch step, this cast is the only conversion between the API
                // result and the batch fields read below.
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as BillsOfLadingInstanceManager
                    // Past the cast, the write follows the common flat-list path inside
                    // runInDatabase.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as BillsOfLadingInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 14, flat-list flow against TicketAuditsApi.
     */
    private suspend fun fetchTicketAudits(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TicketAuditsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTicketAudits(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TicketAuditsInstanceManager
                    // One upsertAll call inside runInDatabase covers the whole list.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as TicketAuditsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 15 uses mapSuspending instead of map to apply toSyncBatch. Outside a transaction, it
     * writes with a direct upsertAll call rather than through runInDatabase.
     */
    private suspend fun fetchTickets(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TicketsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTickets(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.mapSuspending { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TicketsInstanceManager
                    // A direct call with no runInDatabase wrapper; timing still covers just this
                    // write.
                    manager.upsertAll(items)
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // The transaction path matches the other list kinds: execute wraps the upsert,
                    // and batch.count is reported.
                    transaction.execute { (source as TicketsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 16 calls getTillCounts on the shared TillsApi client and stores the result in
     * TillCountsInstanceManager.
     */
    private suspend fun fetchTillCounts(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TillsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTillCounts(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TillCountsInstanceManager
                    // The list goes to one upsertAll call inside runInDatabase.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as TillCountsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 17 calls getTillMovements on the shared TillsApi client.
     */
    private suspend fun fetchTillMovements(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TillsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTillMovements(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TillMovementsInstanceManager
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    // The list size becomes the count, so 0 movements report 0.
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as TillMovementsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 18 calls getTillSessions on the shared TillsApi client.
     */
    private suspend fun fetchTillSessions(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TillsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTillSessions(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TillSessionsInstanceManager
                    // Written inside runInDatabase, like the other till kinds.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as TillSessionsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 19, flat-list flow against its own TillStationsApi rather than TillsApi.
     */
    private suspend fun fetchTillStations(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val client = api as TillStationsApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getTillStations(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val items = batch.data as List<*>
                    val manager = source as TillStationsInstanceManager
                    // One runInDatabase call holds the upsert for the whole list.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(items) }
                    val count = items.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    transaction.execute { (source as TillStationsInstanceManager).upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }

    /**
     * Kind 20 and the else target of fetchRemote. Payload shape with VehiclesPayload: records
     * inside runInDatabase, then children.
     */
    private suspend fun fetchVehicles(organizationId: Uuid, updatedSince: Instant, filterCustomerId: String?): Any {
        val manager = source as VehiclesInstanceManager
        val client = api as VehiclesApi
        val customerId = if (filterCustomerId != null) {
            try {
                UuidParser.parse(filterCustomerId)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val result = safeApiCall {
            client.getVehicles(organizationId = organizationId, updatedSince = updatedSince, filterCustomerId = customerId)
        }.map { it.toSyncBatch() }
        return when (result) {
            is NetworkSuccess -> {
                val batch = result.value as SyncBatch
                val transaction = coroutineContext[SyncTransaction.Key]
                if (transaction == null) {
                    val metrics = coroutineContext[SyncMetrics.Key]
                    val mark = monotonicMark()
                    val payload = batch.data as VehiclesPayload
                    val records = payload.records
                    // The records call completes before the children insert that follows.
                    runInDatabase(manager.database, false, true) { manager.upsertAll(records) }
                    manager.insertChildren(payload.children)
                    // Example: 5 vehicles with 2 children give a count of 7.
                    val count = payload.children.size + payload.records.size
                    metrics?.elapsed = elapsedSince(mark)
                    SyncCompleted(count, batch.status, batch.syncedAt?.toString())
                } else {
                    // The whole batch.data goes to upsertAll inside the transaction, with
                    // batch.count as the reported total.
                    transaction.execute { manager.upsertAll(batch.data) }
                    SyncCompleted(batch.count, batch.status, batch.syncedAt?.toString())
                }
            }
            is NetworkSkipped -> SyncSkipped
            is NetworkFailure -> SyncFailed(result.code, result.message)
        }
    }
}
