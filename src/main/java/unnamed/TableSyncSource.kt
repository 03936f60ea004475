package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.model.Address
import androidx.sqlite.SQLiteConnection
import com.sydelio.data.network.model.CategoryDTO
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
    private val columns: Columns = Columns.ALL,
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
                decode(client.from(name).syncPage(null, lastModifiedAt, lastId, PAGE_SIZE, "modified_at", "id", columns))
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

        /** The customer table (sellers), into the cache's customers; a deleted customer leaves it. */
        fun customers(client: SupabaseClient, changes: ChangeProcessor, dao: ConfigRequest) = TableSyncSource<CustomerDTO>("customer", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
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
        internal fun commodities(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<CommodityDTO>("commodity", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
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
        fun priceLists(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<PriceListDTO>("price_list", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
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
        fun priceListItems(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<PriceListItemDTO>("price_list_item", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes, Columns.raw("*,price_tier(*)")) { page ->
            val items = TableInsertAdapter(cache, 16.toByte())
            val tiers = TableInsertAdapter(cache, 17.toByte())
            performSuspending(cache, false, true) { connection ->
                for (item in page) {
                    items.insert(connection, PriceListItemRow(item.id, item.commodityId, item.priceListId, item.accountId, item.effectiveDate, item.pricingUnit))
                    deleteRows(connection, "price_tier", "price_list_item_id", item.id.toString())
                    tiers.insert(connection, item.priceTiers.map { PriceTierRow(it.priceListItemId, it.minWeight, it.maxWeight, it.formula, 0) })
                }
            }
        }

        /** The user table with its user_role rows (ListFetchCoroutine's select): each user and its roles not deleted, in place of its old ones. */
        internal fun users(client: SupabaseClient, changes: ChangeProcessor, dao: EntityLoader) = TableSyncSource<UserDTO>("user", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes,
            Columns.raw("id,account_id,email,name,weighmaster_license,modified_at,user_role!user_role_user_id_fkey(user_id,role_id,deleted_at)")) { page ->
            performSuspending(dao.db, false, true) { connection ->
                for (user in page) {
                    dao.accountLoader.insert(connection, UserEntity(user.id, user.accountId, user.email, user.name, user.weighmasterLicense))
                    deleteRows(connection, "user_role", "user_id", user.id.toString())
                    for (role in user.roles) {
                        val known = UserRole.entries.firstOrNull { it.id == role.roleId } ?: continue
                        if (role.deletedAt == null) dao.userRoleLoader.insert(connection, UserRoleEntity(user.id, known, user.accountId))
                    }
                }
            }
        }

        /** The till_station table, into the cache's till stations (a deleted one kept with its deleted_at, as the table holds it). */
        fun tillStations(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<TillStationDTO>("till_station", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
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
        fun buyers(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<BuyerDTO>("buyer", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            val buyers = TableInsertAdapter(cache, 1.toByte())
            performSuspending(cache, false, true) { connection ->
                buyers.insert(connection, page.map {
                    BuyerRow(it.id, it.accountId, it.name, it.accountNumber, it.taxId,
                        Address(it.address1, it.address2, it.town, it.region, it.postcode, it.country), it.phoneNumber, it.email)
                })
            }
        }

        /** The carrier table, into the cache's carriers. */
        internal fun carriers(client: SupabaseClient, changes: ChangeProcessor, cache: CacheDatabase) = TableSyncSource<CarrierDTO>("carrier", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
            val carriers = TableInsertAdapter(cache, 3.toByte())
            performSuspending(cache, false, true) { connection ->
                carriers.insert(connection, page.map {
                    CarrierRow(it.id, it.accountId, it.name, it.accountNumber, it.taxId,
                        Address(it.address1, it.address2, it.town, it.region, it.postcode, it.country), it.phoneNumber, it.email)
                })
            }
        }

        /** The vehicle table, into the cache's vehicles; a deleted vehicle leaves it. */
        fun vehicles(client: SupabaseClient, changes: ChangeProcessor, dao: VehicleRepository2) = TableSyncSource<VehicleDTO>("vehicle", client,
            { it.decodeList() }, { it.modifiedAt to it.id.uuid.toString() }, changes) { page ->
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

        private fun deleteRows(connection: SQLiteConnection, table: String, column: String, value: String) {
            val statement = connection.prepare("DELETE FROM `$table` WHERE `$column` = ?")
            try {
                statement.bindText(1, value)
                statement.step()
            } finally {
                statement.close()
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
