package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import androidx.sqlite.SQLiteConnection
import com.sydelio.data.network.model.CategoryDTO
import com.sydelio.data.network.model.DeviceStationBindingDTO
import com.sydelio.data.network.model.InventoryReconciliationDTO
import com.sydelio.data.network.model.PackageDTO
import com.sydelio.data.network.model.PaymentDTO
import com.sydelio.data.network.model.PictureDTO
import com.sydelio.data.network.model.PriceVariableDTO
import com.sydelio.data.network.model.QuickWordDTO
import com.sydelio.data.network.model.ShipmentDTO
import com.sydelio.data.network.model.TicketAuditDTO
import com.sydelio.data.network.model.TillCountDTO
import com.sydelio.data.network.model.TillMovementDTO
import com.sydelio.data.network.model.TillSessionDTO
import com.sydelio.core.model.UserRole
import com.sydelio.data.network.model.BuyerDTO
import com.sydelio.data.network.model.CarrierDTO
import com.sydelio.data.network.model.CommodityDTO
import com.sydelio.data.network.model.CustomerDTO
import com.sydelio.data.network.model.PriceListDTO
import com.sydelio.data.network.model.PriceListItemDTO
import com.sydelio.data.network.model.TillStationDTO
import com.sydelio.data.network.model.UserDTO
import com.sydelio.data.network.model.VehicleDTO
import com.sydelio.data.database.cache.CacheDatabase
import com.sydelio.data.network.model.ItemDTO
import com.sydelio.data.network.model.LocationDTO
import com.sydelio.data.network.model.TicketDTO
import io.fluidsonic.currency.Currency
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One back-end table as the first sync and the Realtime subscription pull it into the cache (a
 * table of [SubscriptionManager]'s set): each fetch reads the rows modified since the last row it
 * read, a page at a time ([syncPage], by `modified_at` (or [timeColumn]) then `id`), and stores each page, until a
 * page comes back short; the cursor is kept in the cache's `sync` table ([SyncStores]). A row that a queued change still to be sent names keeps its local edit:
 * it isn't stored, and the cursor stops before it, so the next fetch reads it again.
 */
class TableSyncSource<T>(
    private val name: String,
    private val client: SupabaseClient,
    private val decode: (PostgrestResult) -> List<T>,
    private val cursorOf: (T) -> Pair<Instant, String>,
    private val stores: SyncStores,
    private val columns: Columns = Columns.ALL,
    private val timeColumn: String = "modified_at",
    private val idColumn: String = "id",
    // What a queued change names of the row (its id, or as for pictures its entity's id).
    private val heldIdOf: (T) -> String = { cursorOf(it).second },
    // A page read of the table's own (the since-time and last id handed in), in place of the syncPage read.
    private val page: (suspend (Instant?, String?) -> List<T>)? = null,
    private val store: suspend (List<T>) -> Unit,
) : TicketLookup {
    // Fetches of the table run one at a time, so the cursor moves in order.
    private val mutex = Mutex()
    private var lastModifiedAt: Instant? = null
    private var lastId: String? = null
    // Whose account the cursor is of: another user's pull reads that account's cursor first.
    private var cursorUser: Uuid? = null

    override fun getName(): String = name

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatch(userId: Uuid): FetchResult = mutex.withLock {
        if (cursorUser != userId) {
            val stored = stores.readCursor(userId, name)
            lastModifiedAt = stored?.timestamp
            lastId = stored?.lastId
            cursorUser = userId
        }
        while (true) {
            val result = requestAndParse {
                this.page?.invoke(lastModifiedAt, lastId) ?: decode(client.from(name).syncPage(null, lastModifiedAt, lastId, PAGE_SIZE, timeColumn, idColumn, columns))
            }
            val page = when (result) {
                is SuccessResult -> result.value as List<T>
                is ServerError -> return@withLock FetchResult.ServerError(result.message, result.retryable)
                else -> return@withLock FetchResult.NetworkError
            }
            // Checked and stored as one step against a local save (localEdits), which writes its row before it queues its change.
            val held = localEdits.withLock {
                stores.changes.idsWithPendingChanges(name, page.map(heldIdOf)).also { pending ->
                    store(if (pending.isEmpty()) page else page.filter { heldIdOf(it) !in pending })
                }
            }
            val firstHeld = page.indexOfFirst { heldIdOf(it) in held }
            (if (firstHeld < 0) page.lastOrNull() else page.getOrNull(firstHeld - 1))?.let {
                val (time, id) = cursorOf(it)
                lastModifiedAt = time
                lastId = id
                stores.writeCursor(userId, name, time, id)
            }
            if (firstHeld >= 0 || page.size < PAGE_SIZE) return@withLock FetchResult.Success
        }
        @Suppress("UNREACHABLE_CODE")
        FetchResult.Success
    }

    companion object {
        /** Rows a page; a shorter page ends the pull. The till tables' TillListLoader reads pages of 5000 (see there). */
        const val PAGE_SIZE = 500

        /** The ticket table, into the cache's tickets. */
        fun tickets(client: SupabaseClient, stores: SyncStores, cache: SwappableStore) = TableSyncSource<TicketDTO>("ticket", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            cache.insertTickets(page.map {
                TicketRow(it.id, it.accountId, it.locationId, it.serialNumber, it.tentativeSerialNumber, Currency.forCode(it.currency),
                    it.status, it.description, it.vendorId, it.driverId, it.vehicleId, it.priceListId, it.createdAt, it.modifiedAt, it.activeDeviceId)
            })
        }

        /** The location table, into the cache's locations; a deleted location leaves the cache. */
        fun locations(client: SupabaseClient, stores: SyncStores, dao: TaskHolder) = TableSyncSource<LocationDTO>("location", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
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
        fun items(client: SupabaseClient, stores: SyncStores, dao: ScrapDao) = TableSyncSource<ItemDTO>("item", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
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
        internal fun categories(client: SupabaseClient, stores: SyncStores, dao: CategoryDao) = TableSyncSource<CategoryDTO>("category", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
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

        /** The customer table (sellers), into the cache's customers; a deleted customer leaves it. */
        fun customers(client: SupabaseClient, stores: SyncStores, dao: ConfigRequest) = TableSyncSource<CustomerDTO>("customer", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            performSuspending(dao.database, false, true) { connection ->
                for (customer in page) {
                    if (customer.deletedAt == null) {
                        dao.insertAdapter.insert(connection, Customer(customer.id, customer.accountId, customer.familyName, customer.givenNames,
                            customer.licenseNumber, Address(customer.address1, customer.address2, customer.town, customer.region, customer.postcode,
                                customer.country), customer.phoneNumber, customer.email, customer.banned, customer.priceListId, customer.createdAt,
                            customer.dateOfBirth, customer.licenseExpDate, customer.companyName, customer.accountNumber, customer.taxId))
                    } else {
                        deleteRow(connection, "customer", customer.id.uuid)
                    }
                }
            }
        }

        /** The commodity table, into the cache's commodities; a deleted commodity leaves it. */
        internal fun commodities(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<CommodityDTO>("commodity", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            val commodities = TableInsertAdapter(cache, 5.toByte())
            performSuspending(cache, false, true) { connection ->
                for (commodity in page) {
                    if (commodity.deletedAt == null) {
                        commodities.insert(connection, CommodityEntity(commodity.id.uuid, commodity.accountId.uuid, commodity.name, commodity.buttonName,
                            commodity.categoryId.uuid, commodity.unitOfMeasure, commodity.isVehicle, commodity.textColor, commodity.backgroundColor,
                            commodity.purchasable, commodity.sellable, commodity.publicPrice))
                    } else {
                        deleteRow(connection, "commodity", commodity.id.uuid)
                    }
                }
            }
        }

        /** The price_list table, into the cache's price lists; a deleted list leaves it. */
        fun priceLists(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<PriceListDTO>("price_list", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            val lists = TableInsertAdapter(cache, 15.toByte())
            performSuspending(cache, false, true) { connection ->
                for (list in page) {
                    if (list.deletedAt == null) {
                        lists.insert(connection, PriceListRef(list.id, list.accountId, list.name, list.isDefault))
                    } else {
                        deleteRow(connection, "price_list", list.id.uuid)
                    }
                }
            }
        }

        /** The price_list_item table with its price_tier rows (ListFetchCoroutine's select): each item and, in place of its old ones, its tiers. */
        fun priceListItems(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<PriceListItemDTO>("price_list_item", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores, Columns.raw("*,price_tier(*)")) { page ->
            val items = TableInsertAdapter(cache, 16.toByte())
            val tiers = TableInsertAdapter(cache, 17.toByte())
            performSuspending(cache, false, true) { connection ->
                for (item in page) {
                    items.insert(connection, PriceListItemRow(item.id, item.commodityId, item.priceListId, item.accountId, item.effectiveDate, item.pricingUnit))
                    deleteRows(connection, "price_tier", "price_list_item_id", item.id.uuid.toString())
                    tiers.insert(connection, item.priceTiers.map { PriceTierRow(it.priceListItemId, it.minWeight, it.maxWeight, it.formula, 0) })
                }
            }
        }

        /** The user table with its user_role rows (ListFetchCoroutine's select): each user and its roles not deleted, in place of its old ones. */
        internal fun users(client: SupabaseClient, stores: SyncStores, dao: EntityLoader) = TableSyncSource<UserDTO>("user", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores,
            Columns.raw("id,account_id,email,name,weighmaster_license,modified_at,user_role!user_role_user_id_fkey(user_id,role_id,deleted_at)")) { page ->
            performSuspending(dao.db, false, true) { connection ->
                for (user in page) {
                    dao.accountLoader.insert(connection, UserEntity(user.id, user.accountId, user.email, user.name, user.weighmasterLicense))
                    deleteRows(connection, "user_role", "user_id", user.id.uuid.toString())
                    for (role in user.roles) {
                        val known = UserRole.entries.firstOrNull { it.id == role.roleId } ?: continue
                        if (role.deletedAt == null) dao.userRoleLoader.insert(connection, UserRoleEntity(user.id, known, user.accountId))
                    }
                }
            }
        }

        /** The till_station table, into the cache's till stations (a deleted one kept with its deleted_at, as the table holds it). */
        fun tillStations(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<TillStationDTO>("till_station", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            performSuspending(cache, false, true) { connection ->
                val statement = connection.prepare("INSERT OR REPLACE INTO `till_station` (`id`, `account_id`, `location_id`, `name`, `ownership_mode`, " +
                    "`opens_drawer`, `low_balance_threshold`, `is_active`, `created_at`, `modified_at`, `deleted_at`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
                try {
                    for (station in page) {
                        statement.reset()
                        statement.bindText(1, station.id.uuid.toString())
                        statement.bindText(2, station.accountId.uuid.toString())
                        statement.bindText(3, station.locationId.uuid.toString())
                        statement.bindText(4, station.name)
                        statement.bindText(5, station.ownershipMode.name)
                        statement.bindLong(6, if (station.opensDrawer) 1 else 0)
                        statement.bindLong(7, station.lowBalanceThreshold.rawValue)
                        statement.bindLong(8, if (station.isActive) 1 else 0)
                        statement.bindText(9, station.createdAt.toString())
                        statement.bindText(10, station.modifiedAt.toString())
                        station.deletedAt?.let { statement.bindText(11, it.toString()) } ?: statement.bindNull(11)
                        statement.step()
                    }
                } finally {
                    statement.close()
                }
            }
        }

        /** The buyer table, into the cache's buyers. */
        fun buyers(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<BuyerDTO>("buyer", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            val buyers = TableInsertAdapter(cache, 1.toByte())
            performSuspending(cache, false, true) { connection ->
                buyers.insert(connection, page.map {
                    BuyerRow(it.id, it.accountId, it.name, it.accountNumber, it.taxId,
                        Address(it.address1, it.address2, it.town, it.region, it.postcode, it.country), it.phoneNumber, it.email)
                })
            }
        }

        /** The carrier table, into the cache's carriers. */
        internal fun carriers(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<CarrierDTO>("carrier", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            val carriers = TableInsertAdapter(cache, 3.toByte())
            performSuspending(cache, false, true) { connection ->
                carriers.insert(connection, page.map {
                    CarrierRow(it.id, it.accountId, it.name, it.accountNumber, it.taxId,
                        Address(it.address1, it.address2, it.town, it.region, it.postcode, it.country), it.phoneNumber, it.email)
                })
            }
        }

        /** The vehicle table, into the cache's vehicles; a deleted vehicle leaves it. */
        fun vehicles(client: SupabaseClient, stores: SyncStores, dao: VehicleRepository2) = TableSyncSource<VehicleDTO>("vehicle", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, stores) { page ->
            performSuspending(dao.database, false, true) { connection ->
                for (vehicle in page) {
                    if (vehicle.deletedAt == null) {
                        dao.dispatcher.insert(connection, VehicleEntity(vehicle.id, vehicle.accountId, vehicle.customerId, vehicle.plateNumber,
                            vehicle.plateState, vehicle.make, vehicle.model, vehicle.color, vehicle.vin, vehicle.description, vehicle.year))
                    } else {
                        deleteRow(connection, "vehicle", vehicle.id.uuid)
                    }
                }
            }
        }

        /**
         * A table whose rows go to the cache as they are, through the cache's insert adapter [adapter] (TableInsertAdapter's
         * table index), each row as [row] makes it; a row that [deleted] tells leaves the cache's [cacheTable] instead.
         */
        private inline fun <reified T : Any> rows(name: String, client: SupabaseClient, stores: SyncStores, cache: CacheDatabase,
            adapter: Int, noinline cursorOf: (T) -> Pair<Instant, String>, cacheTable: String = name, timeColumn: String = "modified_at",
            noinline deleted: (T) -> Boolean = { false }, noinline page: (suspend (Instant?, String?) -> List<T>)? = null, noinline row: (T) -> Any) =
            TableSyncSource<T>(name, client, { it.decodeList() }, cursorOf, stores, Columns.ALL, timeColumn, page = page) { page ->
                val insert = TableInsertAdapter(cache, adapter.toByte())
                performSuspending(cache, false, true) { connection ->
                    for (each in page) {
                        if (deleted(each)) deleteRow(connection, cacheTable, Uuid.parse(cursorOf(each).second)) else insert.insert(connection, row(each))
                    }
                }
            }

        /** The device_station_binding table (which device's cash drawer belongs to which till station), kept with its deleted_at. */
        fun deviceStationBindings(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<DeviceStationBindingDTO>("device_station_binding", client, stores, cache, 7, { it.modifiedAt to it.id.uuid.toString() }) {
                DeviceStationBindingRow(it.id, it.accountId, it.deviceId, it.stationId, it.createdAt, it.modifiedAt, it.deletedAt)
            }

        /**
         * A till table's page as the first commit's TillListLoader reads it: sessions by modified_at, movements by
         * created_at, counts by counted_at (then id), after the last row read.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> tillPage(kind: TillListKind, client: SupabaseClient): suspend (Instant?, String?) -> List<T> = { since, lastId ->
            TillListLoader(kind, TillSource(client), null, since, lastId?.let(Uuid::parse))() as List<T>
        }

        /** The till_session table. */
        fun tillSessions(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<TillSessionDTO>("till_session", client, stores, cache, 29, { it.modifiedAt to it.id.uuid.toString() }, page = tillPage(TillListKind.SESSIONS, client)) {
                TillSessionRow(it.id, it.accountId, it.stationId, it.userId, it.openedBy, it.closedBy, it.openingFloat, it.closingActual,
                    it.closingExpected, it.variance, it.openedAt, it.closedAt, it.note)
            }

        /** The till_movement table. */
        fun tillMovements(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<TillMovementDTO>("till_movement", client, stores, cache, 28, { it.createdAt to it.id.uuid.toString() }, page = tillPage(TillListKind.MOVEMENTS, client)) {
                TillMovementRow(it.id, it.accountId, it.sessionId, it.userId, it.type, it.amount, it.ticketId, it.note, it.createdAt)
            }

        /** The till_count table (a count's denominations kept as their JSON text). */
        fun tillCounts(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<TillCountDTO>("till_count", client, stores, cache, 27, { it.countedAt to it.id.uuid.toString() }, page = tillPage(TillListKind.COUNTS, client)) {
                TillCountRow(it.id, it.accountId, it.sessionId, it.kind, it.denominations.toString(), it.total, it.countedBy, it.countedAt)
            }

        /** The payment table. */
        fun payments(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<PaymentDTO>("payment", client, stores, cache, 13, { it.modifiedAt to it.id.uuid.toString() }) {
                PaymentEntity(it.id.uuid, it.accountId.uuid, it.ticketId.uuid, it.paymentMethod, it.amount.rawValue, it.referenceNumber, it.void,
                    it.createdAt, it.createdBy.uuid)
            }

        /** The package table (inventory); a deleted package leaves the cache. */
        fun packages(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<PackageDTO>("package", client, stores, cache, 10, { it.modifiedAt to it.id.uuid.toString() }, deleted = { it.deletedAt != null }) {
                PackageRow(it.id, it.accountId, it.commodityId, it.unitOfMeasure, it.gross, it.tare, it.notes, it.packageType, it.createdAt,
                    it.createdBy, it.reconciled, it.shipmentId, it.status)
            }

        /** The ticket_audit table. */
        fun ticketAudits(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<TicketAuditDTO>("ticket_audit", client, stores, cache, 25, { it.modifiedAt to it.id.uuid.toString() }) {
                TicketAuditEntity(it.id.uuid, it.accountId.uuid, it.ticketId.uuid, it.reason, it.note, it.resolved, it.resolvedBy?.uuid,
                    it.resolvedAt, it.createdBy.uuid, it.createdAt)
            }

        /** The price_variable table (a deleted variable is kept with its flag, as the table holds it). */
        fun priceVariables(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<PriceVariableDTO>("price_variable", client, stores, cache, 18, { it.modifiedAt to it.id.uuid.toString() }) {
                PriceVariableRow(it.id, it.accountId, it.name, it.value, it.description, it.effectiveDate, it.deleted, it.createdAt)
            }

        /** The quick_word table (the notes' quick words). */
        fun quickWords(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<QuickWordDTO>("quick_word", client, stores, cache, 19, { it.modifiedAt to it.id.uuid.toString() }) {
                QuickWordEntity(it.id, it.accountId, it.locationId, it.rank, it.value, it.textColor, it.backgroundColor)
            }

        /** The inventory_reconciliation table, into the cache's reconciliations, paged by created_at (its rows are never changed). */
        fun reconciliations(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<InventoryReconciliationDTO>("inventory_reconciliation", client, stores, cache, 21, { it.createdAt to it.id.uuid.toString() },
                timeColumn = "created_at") {
                ReconciliationEntity(it.id.uuid, it.accountId.uuid, it.createdAt, it.commodityId.uuid, it.createdBy.uuid, it.amount.rawValue,
                    it.adjustment.rawValue, it.notes)
            }

        /** The bill_of_lading table, into the cache's shipments. */
        fun shipments(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) =
            rows<ShipmentDTO>("bill_of_lading", client, stores, cache, 22, { it.modifiedAt to it.id.uuid.toString() }) {
                ShipmentRow(it.id, it.accountId, it.createdAt, it.shippingDate, it.dueDate, it.carrierId, it.buyerId, it.status, it.sealNumber)
            }

        /**
         * The picture table (the pictures each entity has at Storage, by label), into the cache's
         * picture rows (a row's file is fetched from Storage when shown), paged by `modified_at`
         * then `key`; an entity's rows wait while an upload of its pictures is queued.
         */
        fun pictures(client: SupabaseClient, stores: SyncStores, cache: CacheDatabase) = TableSyncSource<PictureDTO>("picture", client,
            { it.decodeList() }, { it.modifiedAt to it.key }, stores, idColumn = "key", heldIdOf = { it.entityId.toString() }) { page ->
            val pictures = cache.viewHolderBinderDao()
            performSuspending(cache, false, true) { connection ->
                for (picture in page) {
                    // The label is the file's name without its extension.
                    pictures.listener.insert(connection, PictureEntity(picture.accountId.uuid, picture.filename.split(".").first(),
                        picture.entityId, picture.entityPath, null, picture.modifiedAt))
                }
            }
        }

        private fun deleteRows(connection: SQLiteConnection, table: String, column: String, value: String) {
            val statement = connection.prepare("DELETE FROM `$table` WHERE `$column` = ?")
            try {
                statement.bindText(1, value)
                statement.step()
            } finally {
                statement.close()
            }
        }

        private fun deleteRow(connection: SQLiteConnection, table: String, id: Uuid) = deleteRows(connection, table, "id", id.toString())
    }
}

/**
 * Held by a pull while it checks a page against the queued changes and stores it, and by a local save from the write of
 * its row until its change is queued ([saveShipment], a ticket's seller or driver picked): else a pull that checked before the change was queued stores the
 * back end's older row over the saved one.
 */
internal val localEdits = Mutex()

/**
 * What the pull of a table keeps beside the rows: the change queue ([changes], whose changes still
 * to send hold their rows back) and the cursor of each table, as the cache's `sync` rows
 * ([SyncRow], one a table, of the account of the user the pull is for, [accountOf]).
 */
class SyncStores(@JvmField val changes: ChangeProcessor, private val cursors: DeviceFilterSpec?, private val accountOf: (Uuid) -> Uuid?) {
    /** The table's cursor for the user's account, or null before its first page. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readCursor(user: Uuid, table: String): SyncRow? {
        val account = accountOf(user) ?: return null
        val cursors = cursors ?: return null
        return performSuspending(cursors.database, true, false,
            LocalStoreTask(null, account, table, null, 26.toByte()) as suspend (SQLiteConnection) -> SyncRow?)
    }

    suspend fun writeCursor(user: Uuid, table: String, time: Instant, id: String) {
        val account = accountOf(user) ?: return
        val cursors = cursors ?: return
        performSuspending(cursors.database, false, true) { cursors.insertAdapter.insert(it, SyncRow(table, AccountId(account), time, id)) }
    }
}
