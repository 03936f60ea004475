/*
 * Reads ticket-related rows from a Room SQLite database by key and writes single tickets through
 * the same database. Each load method takes a caller-built ArrayMap whose keys are the ids to
 * fetch, binds those keys into one IN query, and fills in the matching entries in place. Maps
 * larger than 999 keys are split into chunks first. Item and customer loads make two passes over
 * their query: the first collects related keys, then the related maps are loaded, then the
 * statement is rewound and rows are built. The public ticket operations run through
 * performSuspending, passing true as the second argument for reads and false for writes.
 */
package unnamed

import unnamed.PopulatedTicket as TicketEntry
import androidx.collection.ArrayMap
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndex
import androidx.room3.util.performSuspending
import androidx.room3.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.weight.UnitOfMeasure

import kotlin.uuid.Uuid

/**
 * Every SQL text-to-value conversion goes through the one shared converters instance. Rows are
 * matched to map keys by comparing the id column's text with the key strings, so a key finds its
 * row only if its text matches the stored text exactly.
 */
public class EntityRelationLoader(val database: RoomDatabase) : SwappableStore {
    /**
     * Holds the decoders for UUIDs, instants, dates, weights, prices, money, percentages,
     * currency, ticket status and device ids. Each load method here uses it, and its nullable
     * results are turned into errors wherever the column must not be null.
     */
    private val converters = Converters()

    /**
     * Looks up one ticket by seeding a one-entry map and reusing loadTickets. The row is built
     * directly and does not go through the relation loaders, so no items or pictures are attached.
     */
    override suspend fun getTicket(id: Uuid): TicketRow? =
        performSuspending(database, true, true) { connection ->
            val tickets = ArrayMap<String, TicketRow?>()
            // The null value marks the key as wanted, because loadTickets only builds rows for
            // keys already present in the map.
            tickets[id.toString()] = null
            loadTickets(connection, tickets)
            // This is still null when no ticket row has this id, so a missing ticket comes back as
            // null rather than an error.
            tickets[id.toString()]
        }

    /**
     * The tickets where the customer is driver or vendor, created in [from, until), each with its
     * related rows.
     */
    public suspend fun getTicketsForCustomer(customerId: CustomerId, from: Instant, until: Instant): List<TicketEntry> =
        performSuspending(database, true, true) { connection ->
            connection.queryTickets(this, customerId, from, until)
        }

    /**
     * Inserting is delegated to dataLoader on a writable connection. The second argument is false
     * here, unlike the read methods.
     */
    override suspend fun insertTickets(tickets: List<TicketRow>) {
        performSuspending(database, false, true) { connection ->
            dataLoader.insert(connection, tickets)
        }
    }

    /**
     * Deleting an id that has no row steps the statement once and changes nothing, and no error is
     * raised.
     */
    override suspend fun deleteTicket(id: Uuid) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM `ticket` WHERE `id` = ?")
            // The finally block closes the prepared statement even when binding or stepping
            // throws.
            try {
                statement.bindText(1, id.toString())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Overwrites serial_number for one ticket. tentative_serial_number is left as it is, and an
     * unknown id updates no rows without error.
     */
    override suspend fun updateSerialNumber(id: Uuid, serialNumber: Int) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE `ticket` SET `serial_number` = ? WHERE `id` = ?")
            try {
                // The Int is widened to Long because the statement only offers a long binder for
                // integers.
                statement.bindLong(1, serialNumber.toLong())
                statement.bindText(2, id.toString())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Built once with this loader and is used only by insertTickets. Kotlin runs property
     * initializers at construction, so it is set before any method can call it, even though it is
     * declared below them.
     */
    private val dataLoader = TableInsertAdapter(this, 26.toByte())

    /**
     * Fills each requested commodity id with its row and leaves ids with no row as null. This is
     * called by loadItems for the commodities its items refer to.
     */
    public suspend fun loadCommodities(connection: SQLiteConnection, map: ArrayMap<String, CommodityEntity?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        // SQLite limits the number of bound parameters, so large key sets are fetched in chunks.
        if (map.size > 999) {
            // Passing false treats each map value as a single row. Each chunk is loaded by a
            // recursive call that is at most 999 keys long.
            recursiveFetchArrayMap(map, false) { chunk ->
                loadCommodities(connection, chunk)
            }
            return
        }
        // The placeholder list has one "?" per key. For 3 keys, "?, " is repeated 2 times and a
        // final "?" is added, giving "?, ?, ?". The empty-map return above keeps this from being a
        // lone "?" with no key bound to it.
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `name`, `button_name`, `category_id`, `unit_of_measure`, `is_vehicle`, `text_color`, `background_color`, `purchasable`, `sellable`, `public_price` FROM `commodity` WHERE `id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        // SQLite parameters are 1-based, so the first key binds to index 1 and the last to
        // keys.size.
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            // If the result has no id column, no rows are read and every entry stays null.
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex != -1) {
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    // Rows whose id is not a requested key are skipped. Each matching key gets the
                    // row that was read for it last.
                    if (map.containsKey(key)) {
                        // Required columns that are NULL or that the converter cannot turn into a
                        // value throw IllegalStateException. The finally block still closes the
                        // statement.
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val name = statement.getText(2)
                        val buttonName = if (statement.isNull(3)) null else statement.getText(3)
                        val categoryValue = converters.toUuid(if (statement.isNull(4)) null else statement.getText(4))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        // The stored text must be exactly one of the three enum names. Any other
                        // value, for example "kilogram" in lower case, throws and stops the whole
                        // load.
                        val unitOfMeasure = when (val value = statement.getText(5)) {
                            "KILOGRAM" -> UnitOfMeasure.KILOGRAM
                            "POUND" -> UnitOfMeasure.POUND
                            "COUNT" -> UnitOfMeasure.COUNT
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
                        }
                        // SQLite stores booleans as integers, so 0 reads as false and any other
                        // value in Int range, such as 1, reads as true.
                        val isVehicle = statement.getLong(6).toInt() != 0
                        val textColor = if (statement.isNull(7)) null else statement.getText(7)
                        val backgroundColor = if (statement.isNull(8)) null else statement.getText(8)
                        val purchasable = statement.getLong(9).toInt() != 0
                        val sellable = statement.getLong(10).toInt() != 0
                        val publicPrice = statement.getLong(11).toInt() != 0
                        map[key] = CommodityEntity(
                            idValue,
                            accountValue,
                            name,
                            buttonName,
                            categoryValue,
                            unitOfMeasure,
                            isVehicle,
                            textColor,
                            backgroundColor,
                            purchasable,
                            sellable,
                            publicPrice,
                        )
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills each requested customer id with the customer and its pictures. Pictures are attached
     * by matching the customer's id to a picture's entity_id.
     */
    public suspend fun loadCustomers(connection: SQLiteConnection, map: ArrayMap<String, PopulatedCustomer?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadCustomers(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `family_name`, `given_names`, `license_number`, `phone_number`, `email`, `banned`, `price_list_id`, `created_at`, `date_of_birth`, `license_exp_date`, `company_name`, `account_number`, `tax_id`, `address1`, `address2`, `town`, `region`, `postcode`, `country` FROM `customer` WHERE `id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex != -1) {
                // Collect the customer ids first so their pictures can be fetched in one pass.
                val pictureMap = ArrayMap<String, MutableList<PictureEntity>>()
                while (statement.step()) {
                    val customerKey = statement.getText(0)
                    if (!pictureMap.containsKey(customerKey)) {
                        pictureMap[customerKey] = ArrayList()
                    }
                }
                // reset rewinds the query so it can be stepped again. SQLite keeps the bound key
                // values through a reset, so the second pass returns the same rows without binding
                // again.
                statement.reset()
                // All pictures for the matched customers are fetched with one IN query, or in
                // chunks of 999, rather than one query per customer.
                loadPictures(connection, pictureMap)
                // The second pass builds the rows. It needs the picture lists loaded above, which
                // is why loadPictures runs between the two passes.
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    if (map.containsKey(key)) {
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val familyName = if (statement.isNull(2)) null else statement.getText(2)
                        val givenNames = if (statement.isNull(3)) null else statement.getText(3)
                        val licenseNumber = if (statement.isNull(4)) null else statement.getText(4)
                        val phoneNumber = if (statement.isNull(5)) null else statement.getText(5)
                        val email = if (statement.isNull(6)) null else statement.getText(6)
                        val banned = statement.getLong(7).toInt() != 0
                        // Nullable id columns are checked for NULL before they are converted. A
                        // non-null value that the converter cannot read still throws instead of
                        // becoming null.
                        val priceListId = if (statement.isNull(8)) {
                            null
                        } else {
                            val priceListValue = converters.toUuid(if (statement.isNull(8)) null else statement.getText(8))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            PriceListId(priceListValue)
                        }
                        val createdAt = converters.toInstant(if (statement.isNull(9)) null else statement.getText(9))
                            ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        // Unlike createdAt, both dates may be null, and their converter result is
                        // used as it is without an error.
                        val dateOfBirth = converters.toLocalDate(if (statement.isNull(10)) null else statement.getText(10))
                        val licenseExpDate = converters.toLocalDate(if (statement.isNull(11)) null else statement.getText(11))
                        val companyName = if (statement.isNull(12)) null else statement.getText(12)
                        val accountNumber = if (statement.isNull(13)) null else statement.getText(13)
                        val taxId = if (statement.isNull(14)) null else statement.getText(14)
                        // The six address columns, address1 through country, are read in column
                        // order and may each be null.
                        val address = Address(
                            if (statement.isNull(15)) null else statement.getText(15),
                            if (statement.isNull(16)) null else statement.getText(16),
                            if (statement.isNull(17)) null else statement.getText(17),
                            if (statement.isNull(18)) null else statement.getText(18),
                            if (statement.isNull(19)) null else statement.getText(19),
                            if (statement.isNull(20)) null else statement.getText(20),
                        )
                        val customer = Customer(
                            CustomerId(idValue),
                            AccountId(accountValue),
                            familyName,
                            givenNames,
                            licenseNumber,
                            address,
                            phoneNumber,
                            email,
                            banned,
                            priceListId,
                            createdAt,
                            dateOfBirth,
                            licenseExpDate,
                            companyName,
                            accountNumber,
                            taxId,
                        )
                        // getValue cannot fail here, because the first pass added an entry for
                        // every row id that the query returns. A customer with no pictures gets an
                        // empty list.
                        val pictures = pictureMap.getValue(statement.getText(0))
                        map[key] = PopulatedCustomer(customer, pictures)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Groups items by ticket_id into the list for each requested ticket. Each item comes with its
     * commodity, its pictures and its ticket. Only keys that already have a list in the map
     * receive items.
     */
    public suspend fun loadItems(connection: SQLiteConnection, map: ArrayMap<String, MutableList<PopulatedItem>>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            // true marks the map values as collections, so each chunk adds to the caller's lists
            // instead of replacing single values.
            recursiveFetchArrayMap(map, true) { chunk ->
                loadItems(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `ticket_id`, `commodity_id`, `gross`, `tare`, `price`, `pricing_unit`, `deduction`, `contaminationPercentage`, `charge`, `notes`, `reconciliation_id`, `created_at`, `created_by`, `is_manual_price`, `amount`, `item_type` FROM `item` WHERE `ticket_id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            // The key column is ticket_id, not id, because the map is keyed by ticket and one
            // ticket can have many items.
            val keyIndex = getColumnIndex(statement, "ticket_id")
            if (keyIndex != -1) {
                // Gather the related keys first, then fetch commodities, pictures and tickets before building rows.
                val commodityMap = ArrayMap<String, CommodityEntity?>()
                val pictureMap = ArrayMap<String, MutableList<PictureEntity>>()
                val ticketMap = ArrayMap<String, TicketRow?>()
                // The first pass collects the commodity ids, item ids and ticket ids that the rows
                // refer to. A row with a NULL commodity_id adds no commodity key.
                while (statement.step()) {
                    val commodityKey = if (statement.isNull(3)) null else statement.getText(3)
                    if (commodityKey != null) {
                        commodityMap[commodityKey] = null
                    }
                    val itemKey = statement.getText(0)
                    if (!pictureMap.containsKey(itemKey)) {
                        pictureMap[itemKey] = ArrayList()
                    }
                    // Every item row adds its ticket id. The ticket lookup below therefore finds a
                    // row unless the ticket table has none for that id.
                    ticketMap[statement.getText(2)] = null
                }
                // Rewinds the query, with its key bindings kept, so the same item rows can be read
                // again once the related maps are filled.
                statement.reset()
                loadCommodities(connection, commodityMap)
                loadPictures(connection, pictureMap)
                // The three related maps are filled before any PopulatedItem is built, because
                // building needs all three. Each of these calls may split its own keys into
                // chunks.
                loadTickets(connection, ticketMap)
                while (statement.step()) {
                    // Rows whose ticket_id is not a requested key have no list and are skipped.
                    val list = map[statement.getText(keyIndex)]
                    if (list != null) {
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val ticketValue = converters.toUuid(if (statement.isNull(2)) null else statement.getText(2))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val commodityId = if (statement.isNull(3)) {
                            null
                        } else {
                            val commodityValue = converters.toUuid(if (statement.isNull(3)) null else statement.getText(3))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            CommodityId(commodityValue)
                        }
                        val gross = converters.toWeight(if (statement.isNull(4)) null else statement.getLong(4))
                        val tare = converters.toWeight(if (statement.isNull(5)) null else statement.getLong(5))
                        val price = converters.toPrice(if (statement.isNull(6)) null else statement.getLong(6))
                        val pricingUnit = converters.toPricingUnit(if (statement.isNull(7)) null else statement.getText(7))
                        val deduction = converters.toWeight(if (statement.isNull(8)) null else statement.getLong(8))
                        val contaminationPercentage =
                            converters.toPercentage(if (statement.isNull(9)) null else statement.getLong(9))
                        val charge = converters.toMoney(if (statement.isNull(10)) null else statement.getLong(10))
                        val notes = if (statement.isNull(11)) null else statement.getText(11)
                        val reconciliationId = if (statement.isNull(12)) {
                            null
                        } else {
                            val reconciliationValue = converters.toUuid(if (statement.isNull(12)) null else statement.getText(12))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            ReconciliationId(reconciliationValue)
                        }
                        val createdAt = converters.toInstant(if (statement.isNull(13)) null else statement.getText(13))
                            ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        val createdByValue = converters.toUuid(if (statement.isNull(14)) null else statement.getText(14))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val isManualPrice = statement.getLong(15).toInt() != 0
                        val amount = converters.toMoney(if (statement.isNull(16)) null else statement.getLong(16))
                        val itemType = when (val value = statement.getText(17)) {
                            "COMMODITY" -> ItemType.COMMODITY
                            "ROUNDING_ADJUSTMENT" -> ItemType.ROUNDING_ADJUSTMENT
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
                        }
                        val item = ItemEntity(
                            idValue,
                            accountValue,
                            ticketValue,
                            commodityId?.uuid,
                            gross,
                            tare,
                            price,
                            pricingUnit,
                            deduction,
                            contaminationPercentage,
                            charge,
                            notes,
                            reconciliationId?.uuid,
                            createdAt,
                            createdByValue,
                            isManualPrice,
                            amount,
                            itemType,
                        )
                        // Commodity is looked up again from the raw column. A NULL commodity_id,
                        // or a commodity id with no row, gives a null commodity.
                        val commodityKey = if (statement.isNull(3)) null else statement.getText(3)
                        val commodity = if (commodityKey != null) commodityMap[commodityKey] else null
                        val pictures = pictureMap.getValue(statement.getText(0))
                        // An item whose ticket row cannot be found throws instead of producing a
                        // PopulatedItem without a ticket.
                        val ticket = ticketMap[statement.getText(2)] ?: error(
                            "Relationship item 'ticket' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'ticket_id' and entityColumns named 'id''."
                        )
                        // Items are added in the order the query returns them. The SQL has no
                        // ORDER BY, so that order is not fixed.
                        list.add(PopulatedItem(item, commodity, pictures, ticket))
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Adds every picture row whose entity_id is a requested key to that key's list. Customer and
     * item loads both use it, with their own ids as keys.
     */
    public suspend fun loadPictures(connection: SQLiteConnection, map: ArrayMap<String, MutableList<PictureEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            // true keeps the caller's lists and adds to them, so pictures from different chunks
            // are never merged into a new list.
            recursiveFetchArrayMap(map, true) { chunk ->
                loadPictures(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `account_id`, `entity_id`, `label`, `entity_path`, `modified_at`, `local_path` FROM `picture` WHERE `entity_id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            // If there is no entity_id column in the result, the lists stay as they were passed
            // in.
            val keyIndex = getColumnIndex(statement, "entity_id")
            if (keyIndex != -1) {
                while (statement.step()) {
                    val list = map[statement.getText(keyIndex)]
                    if (list != null) {
                        val accountValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val entityId = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val label = statement.getText(2)
                        val entityPath = statement.getText(3)
                        val modifiedAt = converters.toInstant(if (statement.isNull(4)) null else statement.getText(4))
                            ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        val localPath = if (statement.isNull(5)) null else statement.getText(5)
                        // label is passed before entityId here, not in the column order that the
                        // SELECT uses.
                        list.add(
                            PictureEntity(
                                accountValue,
                                label,
                                entityId,
                                entityPath,
                                localPath,
                                modifiedAt,
                            )
                        )
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills each requested price list id with its name, account and default flag, and leaves ids
     * with no row as null.
     */
    public suspend fun loadPriceLists(connection: SQLiteConnection, map: ArrayMap<String, PriceListRef?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadPriceLists(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `name`, `is_default` FROM `price_list` WHERE `id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex != -1) {
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    if (map.containsKey(key)) {
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val name = statement.getText(2)
                        val isDefault = statement.getLong(3).toInt() != 0
                        // The raw UUIDs are wrapped in their typed ids here, while the commodity
                        // row above keeps plain UUIDs.
                        map[key] = PriceListRef(PriceListId(idValue), AccountId(accountValue), name, isDefault)
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Builds plain ticket rows without any relations. getTicket calls it directly, and loadItems
     * calls it for the tickets its items belong to.
     */
    public suspend fun loadTickets(connection: SQLiteConnection, map: ArrayMap<String, TicketRow?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadTickets(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `location_id`, `serial_number`, `tentative_serial_number`, `currency`, `status`, `description`, `vendor_id`, `driver_id`, `vehicle_id`, `price_list_id`, `created_at`, `modified_at`, `active_device_id` FROM `ticket` WHERE `id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex != -1) {
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    if (map.containsKey(key)) {
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val locationValue = converters.toUuid(if (statement.isNull(2)) null else statement.getText(2))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        // The integer columns are narrowed to Int, and NULL stays null for serial
                        // numbers that have not been assigned.
                        val serialNumber = if (statement.isNull(3)) null else statement.getLong(3).toInt()
                        val tentativeSerialNumber = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                        val currency = converters.toCurrency(if (statement.isNull(5)) null else statement.getText(5))
                            ?: error("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.")
                        val status = converters.toTicketStatus(if (statement.isNull(6)) null else statement.getText(6))
                            ?: error("Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.")
                        val description = if (statement.isNull(7)) null else statement.getText(7)
                        // vendor, driver, vehicle and price list are optional. The null check
                        // happens first, so only a non-null value that cannot be converted throws.
                        val vendorId = if (statement.isNull(8)) {
                            null
                        } else {
                            val vendorValue = converters.toUuid(if (statement.isNull(8)) null else statement.getText(8))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            CustomerId(vendorValue)
                        }
                        val driverId = if (statement.isNull(9)) {
                            null
                        } else {
                            val driverValue = converters.toUuid(if (statement.isNull(9)) null else statement.getText(9))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            CustomerId(driverValue)
                        }
                        val vehicleId = if (statement.isNull(10)) {
                            null
                        } else {
                            val vehicleValue = converters.toUuid(if (statement.isNull(10)) null else statement.getText(10))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            VehicleId(vehicleValue)
                        }
                        val priceListId = if (statement.isNull(11)) {
                            null
                        } else {
                            val priceListValue = converters.toUuid(if (statement.isNull(11)) null else statement.getText(11))
                                ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            PriceListId(priceListValue)
                        }
                        val createdAt = converters.toInstant(if (statement.isNull(12)) null else statement.getText(12))
                            ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        val modifiedAt = converters.toInstant(if (statement.isNull(13)) null else statement.getText(13))
                            ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        // activeDeviceId is the one converted column here that allows null,
                        // because its result is never checked.
                        val activeDeviceId = converters.toDeviceId(if (statement.isNull(14)) null else statement.getText(14))
                        map[key] = TicketRow(
                            TicketId(idValue),
                            AccountId(accountValue),
                            LocationId(locationValue),
                            serialNumber,
                            tentativeSerialNumber,
                            currency,
                            status,
                            description,
                            vendorId,
                            driverId,
                            vehicleId,
                            priceListId,
                            createdAt,
                            modifiedAt,
                            activeDeviceId,
                        )
                    }
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills each requested vehicle id with its row, and leaves ids with no row as null. The owner
     * customer_id is required and is wrapped as a CustomerId.
     */
    public suspend fun loadVehicles(connection: SQLiteConnection, map: ArrayMap<String, VehicleEntity?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadVehicles(connection, chunk)
            }
            return
        }
        val statement = connection.prepare(
            "SELECT `id`, `account_id`, `customer_id`, `plate_number`, `plate_state`, `make`, `model`, `color`, `year`, `vin`, `description` FROM `vehicle` WHERE `id` IN (" + "?, ".repeat(keys.size - 1) + "?)"
        )
        var i = 1
        keys.forEach { key ->
            statement.bindText(i, key)
            i++
        }
        try {
            val keyIndex = getColumnIndex(statement, "id")
            if (keyIndex != -1) {
                while (statement.step()) {
                    val key = statement.getText(keyIndex)
                    if (map.containsKey(key)) {
                        val idValue = converters.toUuid(if (statement.isNull(0)) null else statement.getText(0))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountValue = converters.toUuid(if (statement.isNull(1)) null else statement.getText(1))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val customerValue = converters.toUuid(if (statement.isNull(2)) null else statement.getText(2))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val plateNumber = if (statement.isNull(3)) null else statement.getText(3)
                        val plateState = if (statement.isNull(4)) null else statement.getText(4)
                        val make = if (statement.isNull(5)) null else statement.getText(5)
                        val model = if (statement.isNull(6)) null else statement.getText(6)
                        val color = if (statement.isNull(7)) null else statement.getText(7)
                        // The year is nullable, and a stored integer is narrowed to Int.
                        val year = if (statement.isNull(8)) null else statement.getLong(8).toInt()
                        val vin = if (statement.isNull(9)) null else statement.getText(9)
                        val description = if (statement.isNull(10)) null else statement.getText(10)
                        // year is passed last, after vin and description, and not in the order its
                        // column appears in the SELECT.
                        map[key] = VehicleEntity(
                            VehicleId(idValue),
                            AccountId(accountValue),
                            CustomerId(customerValue),
                            plateNumber,
                            plateState,
                            make,
                            model,
                            color,
                            vin,
                            description,
                            year,
                        )
                    }
                }
            }
        } finally {
            statement.close()
        }
    }
}
