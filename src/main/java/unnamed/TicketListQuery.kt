/*
 * Runs one filtered ticket query and returns every matching row joined with its related records,
 * reading the same prepared statement twice. The first pass over the rows only gathers relation
 * keys into maps. The loader then fills those maps in bulk, and after a reset the second pass
 * decodes each row and looks up its relations in those maps by the same raw text keys. The maps
 * link the passes, so the second pass relies on the keys the first pass stored. The finally block
 * closes the statement on both normal return and exception.
 */
package unnamed

import unnamed.PopulatedTicket as TicketEntry
import androidx.collection.ArrayMap
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import kotlin.time.Instant

/**
 * Loads the tickets where the customer is driver or vendor, created in [fromInstant, untilInstant),
 * together with their items, driver, vehicle, vendor, pictures and price list.
 */
internal suspend fun SQLiteConnection.queryTickets(
    loader: EntityRelationLoader,
    customerId: CustomerId,
    fromInstant: Instant,
    untilInstant: Instant,
): List<TicketEntry> {
    // The created_at range is half-open: a ticket created exactly at fromInstant is included, and
    // one created exactly at untilInstant is left out. Both bounds are compared against the text
    // that instantToString produces.
    val stmt = prepare("SELECT * FROM ticket WHERE (driver_id = ? OR vendor_id = ?) AND created_at >= ? AND created_at < ?")
    try {
        // The same customer id is bound to both placeholders, so a ticket matches as driver or as
        // vendor. If the converter yields null, bindNull is used, and in SQL "= NULL" is never
        // true, so both id tests fail and the query returns no rows.
        ValueConverters.customerIdToString(customerId).let { if (it != null) stmt.bindText(1, it) else stmt.bindNull(1) }
        ValueConverters.customerIdToString(customerId).let { if (it != null) stmt.bindText(2, it) else stmt.bindNull(2) }
        ValueConverters.instantToString(fromInstant).let { if (it != null) stmt.bindText(3, it) else stmt.bindNull(3) }
        ValueConverters.instantToString(untilInstant).let { if (it != null) stmt.bindText(4, it) else stmt.bindNull(4) }
        // Column indices are resolved once by name and reused in both passes. If a column is
        // missing from the SELECT * result, the call throws here instead of reading the wrong
        // position.
        val idColumn = getColumnIndexOrThrow(stmt, "id")
        val accountIdColumn = getColumnIndexOrThrow(stmt, "account_id")
        val locationIdColumn = getColumnIndexOrThrow(stmt, "location_id")
        val serialNumberColumn = getColumnIndexOrThrow(stmt, "serial_number")
        val tentativeSerialNumberColumn = getColumnIndexOrThrow(stmt, "tentative_serial_number")
        val currencyColumn = getColumnIndexOrThrow(stmt, "currency")
        val statusColumn = getColumnIndexOrThrow(stmt, "status")
        val descriptionColumn = getColumnIndexOrThrow(stmt, "description")
        val vendorIdColumn = getColumnIndexOrThrow(stmt, "vendor_id")
        val driverIdColumn = getColumnIndexOrThrow(stmt, "driver_id")
        val vehicleIdColumn = getColumnIndexOrThrow(stmt, "vehicle_id")
        val priceListIdColumn = getColumnIndexOrThrow(stmt, "price_list_id")
        val createdAtColumn = getColumnIndexOrThrow(stmt, "created_at")
        val modifiedAtColumn = getColumnIndexOrThrow(stmt, "modified_at")
        val activeDeviceIdColumn = getColumnIndexOrThrow(stmt, "active_device_id")
        // Items and pictures are one-to-many, so those maps hold a list per ticket id. The other
        // maps are keyed by the related id and start with a null value until the loader fills it.
        val itemsByTicketId = ArrayMap<String, MutableList<PopulatedItem>>()
        val driversById = ArrayMap<String, PopulatedCustomer?>()
        val vehiclesById = ArrayMap<String, VehicleEntity?>()
        val vendorsById = ArrayMap<String, PopulatedCustomer?>()
        val picturesByTicketId = ArrayMap<String, MutableList<PictureEntity>>()
        val priceListsById = ArrayMap<String, PriceListRef?>()
        // First pass: collect the keys of every relation so they can be loaded in batches
        while (stmt.step()) {
            val itemsKey = stmt.getText(idColumn)
            // The containsKey guard keeps an existing list, so a repeated ticket id never replaces
            // the list already stored for it.
            if (!itemsByTicketId.containsKey(itemsKey)) {
                itemsByTicketId.put(itemsKey, ArrayList())
            }
            val driverKey = if (stmt.isNull(driverIdColumn)) null else stmt.getText(driverIdColumn)
            if (driverKey != null) {
                // Putting null again for a key already present changes nothing. For example, ten
                // tickets with the same driver leave one key, and that customer is loaded once.
                driversById.put(driverKey, null)
            }
            val vehicleKey = if (stmt.isNull(vehicleIdColumn)) null else stmt.getText(vehicleIdColumn)
            if (vehicleKey != null) {
                vehiclesById.put(vehicleKey, null)
            }
            val vendorKey = if (stmt.isNull(vendorIdColumn)) null else stmt.getText(vendorIdColumn)
            if (vendorKey != null) {
                vendorsById.put(vendorKey, null)
            }
            val picturesKey = stmt.getText(idColumn)
            if (!picturesByTicketId.containsKey(picturesKey)) {
                picturesByTicketId.put(picturesKey, ArrayList())
            }
            val priceListKey = if (stmt.isNull(priceListIdColumn)) null else stmt.getText(priceListIdColumn)
            if (priceListKey != null) {
                priceListsById.put(priceListKey, null)
            }
        }
        // reset rewinds the statement to before its first row while keeping the four bindings, so
        // the second pass sees the same rows.
        stmt.reset()
        // Each loader gets this connection and fills the given map in place. Drivers and vendors
        // both go through loadCustomers but use separate maps. Every load finishes before the
        // second pass starts reading the maps.
        loader.loadItems(this, itemsByTicketId)
        loader.loadCustomers(this, driversById)
        loader.loadVehicles(this, vehiclesById)
        loader.loadCustomers(this, vendorsById)
        loader.loadPictures(this, picturesByTicketId)
        loader.loadPriceLists(this, priceListsById)
        val result = ArrayList<TicketEntry>()
        while (stmt.step()) {
            val rawTicketId = ValueConverters.parseUuid(if (stmt.isNull(idColumn)) null else stmt.getText(idColumn))
            // checkNotNull throws IllegalStateException with this message when the column is NULL
            // or the converter yields null. One bad row fails the whole call.
            val ticketUuid = (checkNotNull(rawTicketId) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            val ticketId = TicketId(ticketUuid)
            val rawAccountId = ValueConverters.parseUuid(if (stmt.isNull(accountIdColumn)) null else stmt.getText(accountIdColumn))
            val accountUuid = (checkNotNull(rawAccountId) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            val accountId = AccountId(accountUuid)
            val rawLocationId = ValueConverters.parseUuid(if (stmt.isNull(locationIdColumn)) null else stmt.getText(locationIdColumn))
            val locationUuid = (checkNotNull(rawLocationId) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            val locationId = LocationId(locationUuid)
            val serialNumber = run {
                if (stmt.isNull(serialNumberColumn)) {
                    null
                } else {
                    // The integer is read as a Long and narrowed to Int. A NULL column stays null
                    // and does not become zero.
                    stmt.getLong(serialNumberColumn).toInt()
                }
            }
            val tentativeSerialNumber = run {
                if (stmt.isNull(tentativeSerialNumberColumn)) {
                    null
                } else {
                    stmt.getLong(tentativeSerialNumberColumn).toInt()
                }
            }
            val rawCurrency = ValueConverters.parseCurrency(if (stmt.isNull(currencyColumn)) null else stmt.getText(currencyColumn))
            val currency = (checkNotNull(rawCurrency) { "Expected NON-NULL '" + "io.fluidsonic.currency.Currency" + "', but it was NULL." })
            val rawStatus = ValueConverters.parseTicketStatus(if (stmt.isNull(statusColumn)) null else stmt.getText(statusColumn))
            val status = (checkNotNull(rawStatus) { "Expected NON-NULL '" + "com.sydelio.core.model.TicketStatus" + "', but it was NULL." })
            val description = run {
                if (stmt.isNull(descriptionColumn)) {
                    null
                } else {
                    stmt.getText(descriptionColumn)
                }
            }
            val vendorId = if (stmt.isNull(vendorIdColumn)) {
                null
            } else {
                // A NULL vendor_id gives a null vendorId. Non-null text that the converter cannot
                // turn into a value throws instead of becoming null.
                CustomerId(checkNotNull(ValueConverters.parseUuid(if (stmt.isNull(vendorIdColumn)) null else stmt.getText(vendorIdColumn))) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            }
            val driverId = if (stmt.isNull(driverIdColumn)) {
                null
            } else {
                CustomerId(checkNotNull(ValueConverters.parseUuid(if (stmt.isNull(driverIdColumn)) null else stmt.getText(driverIdColumn))) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            }
            val vehicleId = if (stmt.isNull(vehicleIdColumn)) {
                null
            } else {
                VehicleId(checkNotNull(ValueConverters.parseUuid(if (stmt.isNull(vehicleIdColumn)) null else stmt.getText(vehicleIdColumn))) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            }
            val priceListId = if (stmt.isNull(priceListIdColumn)) {
                null
            } else {
                PriceListId(checkNotNull(ValueConverters.parseUuid(if (stmt.isNull(priceListIdColumn)) null else stmt.getText(priceListIdColumn))) { "Expected NON-NULL '" + "kotlin.uuid.Uuid" + "', but it was NULL." })
            }
            val rawCreatedAt = ValueConverters.parseInstant(if (stmt.isNull(createdAtColumn)) null else stmt.getText(createdAtColumn))
            val createdAt = (checkNotNull(rawCreatedAt) { "Expected NON-NULL '" + "kotlin.time.Instant" + "', but it was NULL." })
            val rawModifiedAt = ValueConverters.parseInstant(if (stmt.isNull(modifiedAtColumn)) null else stmt.getText(modifiedAtColumn))
            val modifiedAt = (checkNotNull(rawModifiedAt) { "Expected NON-NULL '" + "kotlin.time.Instant" + "', but it was NULL." })
            // This column is the only optional UUID, and it is not checked, so activeDeviceId may
            // stay null.
            val activeDeviceId = ValueConverters.parseOptionalUuid(if (stmt.isNull(activeDeviceIdColumn)) null else stmt.getText(activeDeviceIdColumn))
            // The arguments are positional, so their order must match the TicketRow constructor
            // parameters.
            val ticket = TicketRow(
                ticketId, accountId, locationId, serialNumber, tentativeSerialNumber, currency, status, description, vendorId, driverId,
                vehicleId, priceListId, createdAt, modifiedAt, activeDeviceId
            )
            // getValue throws if the key is absent. The first pass stored a list for every ticket
            // id it saw, so this lookup relies on the second pass returning the same rows.
            val items = itemsByTicketId.getValue(stmt.getText(idColumn))
            val driverKey = if (stmt.isNull(driverIdColumn)) null else stmt.getText(driverIdColumn)
            // The lookup uses the raw text key, as the first pass did, and not the parsed
            // CustomerId. The result is null when the column is NULL or the loader left the entry
            // null.
            val driver = if (driverKey != null) driversById[driverKey] else null
            val vehicleKey = if (stmt.isNull(vehicleIdColumn)) null else stmt.getText(vehicleIdColumn)
            val vehicle = if (vehicleKey != null) vehiclesById[vehicleKey] else null
            val vendorKey = if (stmt.isNull(vendorIdColumn)) null else stmt.getText(vendorIdColumn)
            val vendor = if (vendorKey != null) vendorsById[vendorKey] else null
            // If a ticket id appears twice, both entries get the same picture list object, and the
            // same holds for items.
            val pictures = picturesByTicketId.getValue(stmt.getText(idColumn))
            val priceListKey = if (stmt.isNull(priceListIdColumn)) null else stmt.getText(priceListIdColumn)
            val priceList = if (priceListKey != null) priceListsById[priceListKey] else null
            // TicketEntry is the import alias of PopulatedTicket. It bundles the decoded row with
            // its six relations.
            result.add(TicketEntry(ticket, items, driver, vehicle, vendor, pictures, priceList))
        }
        // The whole result list is built in memory before returning, and the finally block closes
        // the statement before the caller receives the list.
        return result
    } finally {
        stmt.close()
    }
}
