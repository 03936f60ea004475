/*
 * Loads one ticket by the id given to the constructor, along with its item, picture, driver,
 * vehicle, vendor and price list records, over a SQLiteConnection supplied by the caller. Each
 * method prepares one statement and uses it in two passes. The first pass steps every returned row
 * and records related keys in six collections. The repository loaders then receive those
 * collections. After a reset, one more step reads the first row into a TicketRecord, and the
 * related values are taken back out of the same collections. The two methods differ only when no
 * row comes back: loadPopulatedTicket throws through error(), while loadPopulatedTicketOrNull
 * returns null.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import io.fluidsonic.currency.Currency
import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * Both constructor values are fixed for the object's life, so every call to either method queries
 * the same ticket id and hands its keys to the same repository.
 */
class TicketLoadCoroutine(
    private val repository: EntityRelationLoader,
    private val ticketId: Uuid,
) {
    /**
     * Returns the populated ticket or throws. The loaders run between the two passes while the
     * statement is still open. Errors from a loader, a converter or a required column pass out of
     * the method after the finally block has closed the statement.
     */
    private suspend fun loadPopulatedTicket(database: SQLiteConnection): PopulatedTicket {
        // SELECT * returns every ticket column, and each one is read below through an index
        // fetched for its name.
        val stmt = database.prepare("SELECT * FROM ticket WHERE id = ?");
        // Binding, both passes and all loader calls sit inside this try, so the close in the
        // finally runs whichever of them fails.
        try {
            // Bind the ticket id, or NULL when the converter yields none
            val _tmpId: String? = ColumnConverters.ticketIdToString(TicketId(ticketId));
            // A null from the converter binds SQL NULL. In SQL, id = NULL is never true, so no row
            // matches and this method ends in the empty-result error below.
            if (_tmpId == null) {
                stmt.bindNull(1)
            } else {
                stmt.bindText(1, _tmpId)
            }
            // Indexes are fetched once, before any step, and reused for every row in both passes.
            val _columnIndexOfId: Int = ew8.l(stmt, "id");
            val _columnIndexOfAccountId: Int = ew8.l(stmt, "account_id");
            val _columnIndexOfLocationId: Int = ew8.l(stmt, "location_id");
            val _columnIndexOfSerialNumber: Int = ew8.l(stmt, "serial_number");
            val _columnIndexOfTentativeSerialNumber: Int =
                ew8.l(stmt, "tentative_serial_number");
            val _columnIndexOfCurrency: Int = ew8.l(stmt, "currency");
            val _columnIndexOfStatus: Int = ew8.l(stmt, "status");
            val _columnIndexOfDescription: Int = ew8.l(stmt, "description");
            val _columnIndexOfVendorId: Int = ew8.l(stmt, "vendor_id");
            val _columnIndexOfDriverId: Int = ew8.l(stmt, "driver_id");
            val _columnIndexOfVehicleId: Int = ew8.l(stmt, "vehicle_id");
            val _columnIndexOfPriceListId: Int = ew8.l(stmt, "price_list_id");
            val _columnIndexOfCreatedAt: Int = ew8.l(stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = ew8.l(stmt, "modified_at");
            val _columnIndexOfActiveDeviceId: Int = ew8.l(stmt, "active_device_id");
            // The first pass stores only empty lists or null as values in these collections.
            // Anything else read from them later is whatever the repository calls left there.
            val _collectionItems: du<String, List<TicketItemRecord>> = du();
            val _collectionDriver: du<String, DriverRecord?> = du();
            val _collectionVehicle: du<String, VehicleRecord?> = du();
            // This collection has the same type as _collectionDriver and is later given to
            // loadDrivers as well, so vendor ids are resolved as DriverRecord values.
            val _collectionVendor: du<String, DriverRecord?> = du();
            val _collectionPictures: du<String, List<TicketPictureRecord>> = du();
            val _collectionPriceList: du<String, PriceListRecord?> = du();
            // Every returned row adds its keys. The second pass reads only the first row, so keys
            // from any further rows would be passed to the loaders but never read back.
            while (stmt.step()) {
                val _key: String = stmt.getText(_columnIndexOfId);
                // The containsKey guard keeps the list already stored for a repeated ticket id
                // instead of replacing it with a fresh empty one.
                if (!_collectionItems.containsKey(_key)) {
                    _collectionItems.put(_key, ArrayList())
                }
                // A NULL driver_id adds no key, so the loader is never asked for it, and the
                // second pass skips the lookup as well. Storing null only registers the key; a
                // repeated id just stores null again.
                val _tmpKey_1: String? =
                    if (stmt.isNull(_columnIndexOfDriverId)) null
                    else stmt.getText(_columnIndexOfDriverId)
                if (_tmpKey_1 != null) {
                    _collectionDriver.put(_tmpKey_1, null)
                }
                val _tmpKey_2: String? =
                    if (stmt.isNull(_columnIndexOfVehicleId)) null
                    else stmt.getText(_columnIndexOfVehicleId)
                if (_tmpKey_2 != null) {
                    _collectionVehicle.put(_tmpKey_2, null)
                }
                val _tmpKey_3: String? =
                    if (stmt.isNull(_columnIndexOfVendorId)) null
                    else stmt.getText(_columnIndexOfVendorId)
                if (_tmpKey_3 != null) {
                    _collectionVendor.put(_tmpKey_3, null)
                }
                // The ticket id is read a second time for the pictures collection, so items and
                // pictures end up keyed by the same ticket ids.
                val _key_1: String = stmt.getText(_columnIndexOfId);
                if (!_collectionPictures.containsKey(_key_1)) {
                    _collectionPictures.put(_key_1, ArrayList())
                }
                // price_list_id follows the same rule as the driver, vehicle and vendor keys: NULL
                // adds nothing, and any other value is stored with a null placeholder.
                val _tmpKey_4: String? =
                    if (stmt.isNull(_columnIndexOfPriceListId)) null
                    else stmt.getText(_columnIndexOfPriceListId)
                if (_tmpKey_4 != null) {
                    _collectionPriceList.put(_tmpKey_4, null)
                }
            }
            // reset rewinds the statement and, per the androidx.sqlite contract, keeps the bound
            // parameter. The step below therefore re-runs the same query from its first row
            // without another prepare or bind.
            stmt.reset()
            // Fill the collected keys with their related rows before reading the ticket row again.
            repository.loadItems(database, _collectionItems)
            // Drivers and vendors go through loadDrivers in two separate calls, each with its own
            // collection, so a key in one is never looked up in the other.
            repository.loadDrivers(database, _collectionDriver)
            repository.loadVehicles(database, _collectionVehicle)
            repository.loadDrivers(database, _collectionVendor)
            repository.loadPictures(database, _collectionPictures)
            repository.loadPricelists(database, _collectionPriceList)
            // _result is assigned only in the row branch. The else branch ends in error(), which
            // never returns, so the return below always sees a value.
            val _result: PopulatedTicket
            // Only one step is taken here. A false result leads to the empty-result error instead
            // of a partial object.
            if (stmt.step()) {
                // Each field is declared first and assigned exactly once in the branches below, so
                // each stays a val even though null handling differs from column to column.
                val _tmpId_1: TicketId
                val _tmpAccountId: AccountId
                val _tmpLocationId: LocationId
                val _tmpSerialNumber: Int?
                val _tmpTentativeSerialNumber: Int?
                val _tmpCurrency: Currency
                val _tmpStatus: TicketStatus
                val _tmpDescription: String?
                val _tmpVendorId: CustomerId?
                val _tmpDriverId: CustomerId?
                val _tmpVehicleId: VehicleId?
                val _tmpPriceListId: PriceListId?
                val _tmpCreatedAt: Instant
                val _tmpModifiedAt: Instant
                val _tmpActiveDeviceId: Uuid?
                val _tmp: String?
                if (stmt.isNull(_columnIndexOfId)) {
                    _tmp = null
                } else {
                    _tmp = stmt.getText(_columnIndexOfId)
                }
                val _tmpUuid: Uuid = ColumnConverters.uuidFromString(_tmp)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                // The TicketId is built from the uuid read back from the row, not from the
                // constructor's ticketId.
                _tmpId_1 = TicketId(_tmpUuid)
                val _tmp_1: String?
                if (stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getText(_columnIndexOfAccountId)
                }
                val _tmpUuid_1: Uuid = ColumnConverters.uuidFromString(_tmp_1)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                _tmpAccountId = AccountId(_tmpUuid_1)
                val _tmp_2: String?
                if (stmt.isNull(_columnIndexOfLocationId)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = stmt.getText(_columnIndexOfLocationId)
                }
                val _tmpUuid_2: Uuid = ColumnConverters.uuidFromString(_tmp_2)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                _tmpLocationId = LocationId(_tmpUuid_2)
                // The serial number is optional: NULL stays null. Any other value is read as a
                // Long and narrowed with toInt, which keeps only the low 32 bits, so 4294967297
                // (2^32 + 1) becomes 1.
                if (stmt.isNull(_columnIndexOfSerialNumber)) {
                    _tmpSerialNumber = null
                } else {
                    val _tmp_3: Int
                    _tmp_3 = stmt.getLong(_columnIndexOfSerialNumber).toInt()
                    _tmpSerialNumber = _tmp_3
                }
                // The tentative serial number is narrowed the same way but read on its own, so
                // either number can be set without the other.
                if (stmt.isNull(_columnIndexOfTentativeSerialNumber)) {
                    _tmpTentativeSerialNumber = null
                } else {
                    val _tmp_4: Int
                    _tmp_4 = stmt.getLong(_columnIndexOfTentativeSerialNumber).toInt()
                    _tmpTentativeSerialNumber = _tmp_4
                }
                val _tmp_5: String?
                if (stmt.isNull(_columnIndexOfCurrency)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = stmt.getText(_columnIndexOfCurrency)
                }
                // Currency and status are both required: a NULL column or a null from their
                // converter ends in error().
                _tmpCurrency = ColumnConverters.currencyFromString(_tmp_5)
                    ?: error(message = "Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.")
                val _tmp_6: String?
                if (stmt.isNull(_columnIndexOfStatus)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = stmt.getText(_columnIndexOfStatus)
                }
                _tmpStatus = ColumnConverters.ticketStatusFromString(_tmp_6)
                    ?: error(message = "Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.")
                // description is optional text, stored as read with no converter.
                if (stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = stmt.getText(_columnIndexOfDescription)
                }
                // For optional foreign ids, a NULL column gives null without calling the
                // converter. A non-null column must convert, or the load ends in error(). The
                // inner isNull test in this branch is always false, so _tmp_7 is always the column
                // text.
                if (stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpVendorId = null
                } else {
                    val _tmp_7: String?
                    if (stmt.isNull(_columnIndexOfVendorId)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = stmt.getText(_columnIndexOfVendorId)
                    }
                    val _tmpUuid_3: Uuid = ColumnConverters.uuidFromString(_tmp_7)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    // vendor_id is wrapped as CustomerId, the same type used for driver_id below.
                    _tmpVendorId = CustomerId(_tmpUuid_3)
                }
                if (stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null
                } else {
                    val _tmp_8: String?
                    if (stmt.isNull(_columnIndexOfDriverId)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = stmt.getText(_columnIndexOfDriverId)
                    }
                    val _tmpUuid_4: Uuid = ColumnConverters.uuidFromString(_tmp_8)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpDriverId = CustomerId(_tmpUuid_4)
                }
                // vehicle_id and price_list_id follow the same optional rule, each wrapped in its
                // own id type.
                if (stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpVehicleId = null
                } else {
                    val _tmp_9: String?
                    if (stmt.isNull(_columnIndexOfVehicleId)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = stmt.getText(_columnIndexOfVehicleId)
                    }
                    val _tmpUuid_5: Uuid = ColumnConverters.uuidFromString(_tmp_9)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpVehicleId = VehicleId(_tmpUuid_5)
                }
                if (stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpPriceListId = null
                } else {
                    val _tmp_10: String?
                    if (stmt.isNull(_columnIndexOfPriceListId)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = stmt.getText(_columnIndexOfPriceListId)
                    }
                    val _tmpUuid_6: Uuid = ColumnConverters.uuidFromString(_tmp_10)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpPriceListId = PriceListId(_tmpUuid_6)
                }
                // Both timestamps are stored as text and both are required; a null from
                // instantFromString for either one ends in error().
                val _tmp_11: String?
                if (stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = stmt.getText(_columnIndexOfCreatedAt)
                }
                _tmpCreatedAt = ColumnConverters.instantFromString(_tmp_11)
                    ?: error(message = "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val _tmp_12: String?
                if (stmt.isNull(_columnIndexOfModifiedAt)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = stmt.getText(_columnIndexOfModifiedAt)
                }
                _tmpModifiedAt = ColumnConverters.instantFromString(_tmp_12)
                    ?: error(message = "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val _tmp_13: String?
                if (stmt.isNull(_columnIndexOfActiveDeviceId)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = stmt.getText(_columnIndexOfActiveDeviceId)
                }
                // This is the only converted column taken as is, with no error() fallback, so a
                // null from uuidFromStringOrNull just leaves the field null.
                _tmpActiveDeviceId = ColumnConverters.uuidFromStringOrNull(_tmp_13)
                // Arguments are passed by position, so they must follow the TicketRecord
                // constructor's order. Vendor and driver ids share the CustomerId type, so
                // swapping those two would still compile.
                val _tmpRelation: TicketRecord =
                    TicketRecord(
                        _tmpId_1,
                        _tmpAccountId,
                        _tmpLocationId,
                        _tmpSerialNumber,
                        _tmpTentativeSerialNumber,
                        _tmpCurrency,
                        _tmpStatus,
                        _tmpDescription,
                        _tmpVendorId,
                        _tmpDriverId,
                        _tmpVehicleId,
                        _tmpPriceListId,
                        _tmpCreatedAt,
                        _tmpModifiedAt,
                        _tmpActiveDeviceId,
                    )
                // Items and pictures are read with getValue under this row's ticket id. The first
                // pass inserted that key, so an entry exists: the empty list placed there, unless
                // the loader changed it.
                val _tmpItemsCollection: List<TicketItemRecord>
                val _tmpKey_5: String
                _tmpKey_5 = stmt.getText(_columnIndexOfId)
                _tmpItemsCollection = _collectionItems.getValue(_tmpKey_5)
                // For each single related record, a NULL foreign id gives null without consulting
                // the collection. Otherwise the value stored under that id is used, which is still
                // the null placeholder if the loader stored no record for it.
                val _tmpDriverCollection: DriverRecord?
                val _tmpKey_6: String?
                if (stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpKey_6 = null
                } else {
                    _tmpKey_6 = stmt.getText(_columnIndexOfDriverId)
                }
                _tmpDriverCollection = if (_tmpKey_6 != null) _collectionDriver.get(_tmpKey_6) else null
                val _tmpVehicleCollection: VehicleRecord?
                val _tmpKey_7: String?
                if (stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpKey_7 = null
                } else {
                    _tmpKey_7 = stmt.getText(_columnIndexOfVehicleId)
                }
                _tmpVehicleCollection = if (_tmpKey_7 != null) _collectionVehicle.get(_tmpKey_7) else null
                // The vendor is read from _collectionVendor, not _collectionDriver, so a vendor
                // and a driver with the same id each get their own lookup.
                val _tmpVendorCollection: DriverRecord?
                val _tmpKey_8: String?
                if (stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpKey_8 = null
                } else {
                    _tmpKey_8 = stmt.getText(_columnIndexOfVendorId)
                }
                _tmpVendorCollection = if (_tmpKey_8 != null) _collectionVendor.get(_tmpKey_8) else null
                val _tmpPicturesCollection: List<TicketPictureRecord>
                val _tmpKey_9: String
                _tmpKey_9 = stmt.getText(_columnIndexOfId)
                _tmpPicturesCollection = _collectionPictures.getValue(_tmpKey_9)
                val _tmpPriceListCollection: PriceListRecord?
                val _tmpKey_10: String?
                if (stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpKey_10 = null
                } else {
                    _tmpKey_10 = stmt.getText(_columnIndexOfPriceListId)
                }
                _tmpPriceListCollection = if (_tmpKey_10 != null) _collectionPriceList.get(_tmpKey_10) else null
                // Only driver, vehicle, vendor and priceList can be null in the result. Items and
                // pictures are always present lists, possibly empty.
                _result =
                    PopulatedTicket(
                        ticket = _tmpRelation,
                        items = _tmpItemsCollection,
                        driver = _tmpDriverCollection,
                        vehicle = _tmpVehicleCollection,
                        vendor = _tmpVendorCollection,
                        pictures = _tmpPicturesCollection,
                        priceList = _tmpPriceListCollection,
                    )
            } else {
                // Reached when the second step finds no row, including when the bound id was NULL.
                // The finally block still closes the statement while the exception propagates.
                error(message =
                    "The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.PopulatedTicket'.")
            }
            return _result
        } finally {
            // The statement is closed after the return value is computed or during propagation of
            // an error, so it is never reused across calls.
            stmt.close()
        }
    }

    /**
     * Same query, two passes, loader calls and per-column rules as loadPopulatedTicket, but a
     * missing row returns null instead of throwing. A matched row with a NULL required column,
     * such as account_id, still throws IllegalStateException here rather than returning null.
     */
    private suspend fun loadPopulatedTicketOrNull(database: SQLiteConnection): PopulatedTicket? {
        // Each call prepares its own statement. The only state shared with the other method is the
        // constructor's two fields.
        val stmt = database.prepare("SELECT * FROM ticket WHERE id = ?");
        try {
            // Bind the ticket id, or NULL when the converter yields none
            val _tmpId: String? = ColumnConverters.ticketIdToString(TicketId(ticketId));
            // A null from the converter binds NULL, so the query matches nothing and this method
            // returns null.
            if (_tmpId == null) {
                stmt.bindNull(1)
            } else {
                stmt.bindText(1, _tmpId)
            }
            // Indexes are fetched again because this is a new statement.
            val _columnIndexOfId: Int = ew8.l(stmt, "id");
            val _columnIndexOfAccountId: Int = ew8.l(stmt, "account_id");
            val _columnIndexOfLocationId: Int = ew8.l(stmt, "location_id");
            val _columnIndexOfSerialNumber: Int = ew8.l(stmt, "serial_number");
            val _columnIndexOfTentativeSerialNumber: Int =
                ew8.l(stmt, "tentative_serial_number");
            val _columnIndexOfCurrency: Int = ew8.l(stmt, "currency");
            val _columnIndexOfStatus: Int = ew8.l(stmt, "status");
            val _columnIndexOfDescription: Int = ew8.l(stmt, "description");
            val _columnIndexOfVendorId: Int = ew8.l(stmt, "vendor_id");
            val _columnIndexOfDriverId: Int = ew8.l(stmt, "driver_id");
            val _columnIndexOfVehicleId: Int = ew8.l(stmt, "vehicle_id");
            val _columnIndexOfPriceListId: Int = ew8.l(stmt, "price_list_id");
            val _columnIndexOfCreatedAt: Int = ew8.l(stmt, "created_at");
            val _columnIndexOfModifiedAt: Int = ew8.l(stmt, "modified_at");
            val _columnIndexOfActiveDeviceId: Int = ew8.l(stmt, "active_device_id");
            // These collections are local to the call, so nothing loaded by an earlier call is
            // reused.
            val _collectionItems: du<String, List<TicketItemRecord>> = du();
            val _collectionDriver: du<String, DriverRecord?> = du();
            val _collectionVehicle: du<String, VehicleRecord?> = du();
            val _collectionVendor: du<String, DriverRecord?> = du();
            val _collectionPictures: du<String, List<TicketPictureRecord>> = du();
            val _collectionPriceList: du<String, PriceListRecord?> = du();
            // Keys are collected exactly as in the other method. The temporary key names start
            // without a suffix here, so _tmpKey holds the driver id and _tmpKey_1 the vehicle id.
            while (stmt.step()) {
                val _key: String = stmt.getText(_columnIndexOfId);
                if (!_collectionItems.containsKey(_key)) {
                    _collectionItems.put(_key, ArrayList())
                }
                val _tmpKey: String? =
                    if (stmt.isNull(_columnIndexOfDriverId)) null
                    else stmt.getText(_columnIndexOfDriverId)
                if (_tmpKey != null) {
                    _collectionDriver.put(_tmpKey, null)
                }
                val _tmpKey_1: String? =
                    if (stmt.isNull(_columnIndexOfVehicleId)) null
                    else stmt.getText(_columnIndexOfVehicleId)
                if (_tmpKey_1 != null) {
                    _collectionVehicle.put(_tmpKey_1, null)
                }
                val _tmpKey_2: String? =
                    if (stmt.isNull(_columnIndexOfVendorId)) null
                    else stmt.getText(_columnIndexOfVendorId)
                if (_tmpKey_2 != null) {
                    _collectionVendor.put(_tmpKey_2, null)
                }
                val _key_1: String = stmt.getText(_columnIndexOfId);
                if (!_collectionPictures.containsKey(_key_1)) {
                    _collectionPictures.put(_key_1, ArrayList())
                }
                val _tmpKey_3: String? =
                    if (stmt.isNull(_columnIndexOfPriceListId)) null
                    else stmt.getText(_columnIndexOfPriceListId)
                if (_tmpKey_3 != null) {
                    _collectionPriceList.put(_tmpKey_3, null)
                }
            }
            // The rewind keeps the bound id, so the single step below reads from the first row
            // again.
            stmt.reset()
            // Fill the collected keys with their related rows before reading the ticket row again.
            repository.loadItems(database, _collectionItems)
            repository.loadDrivers(database, _collectionDriver)
            repository.loadVehicles(database, _collectionVehicle)
            // Vendor ids again go to loadDrivers with their own collection, apart from the driver
            // keys.
            repository.loadDrivers(database, _collectionVendor)
            repository.loadPictures(database, _collectionPictures)
            repository.loadPricelists(database, _collectionPriceList)
            // _result is nullable here, and both branches assign it, so a failed step needs no
            // error().
            val _result: PopulatedTicket?
            if (stmt.step()) {
                val _tmpId_1: TicketId
                val _tmpAccountId: AccountId
                val _tmpLocationId: LocationId
                val _tmpSerialNumber: Int?
                val _tmpTentativeSerialNumber: Int?
                val _tmpCurrency: Currency
                val _tmpStatus: TicketStatus
                val _tmpDescription: String?
                val _tmpVendorId: CustomerId?
                val _tmpDriverId: CustomerId?
                val _tmpVehicleId: VehicleId?
                val _tmpPriceListId: PriceListId?
                val _tmpCreatedAt: Instant
                val _tmpModifiedAt: Instant
                val _tmpActiveDeviceId: Uuid?
                val _tmp: String?
                if (stmt.isNull(_columnIndexOfId)) {
                    _tmp = null
                } else {
                    _tmp = stmt.getText(_columnIndexOfId)
                }
                val _tmpUuid: Uuid = ColumnConverters.uuidFromString(_tmp)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                _tmpId_1 = TicketId(_tmpUuid)
                val _tmp_1: String?
                if (stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getText(_columnIndexOfAccountId)
                }
                val _tmpUuid_1: Uuid = ColumnConverters.uuidFromString(_tmp_1)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                _tmpAccountId = AccountId(_tmpUuid_1)
                val _tmp_2: String?
                if (stmt.isNull(_columnIndexOfLocationId)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = stmt.getText(_columnIndexOfLocationId)
                }
                val _tmpUuid_2: Uuid = ColumnConverters.uuidFromString(_tmp_2)
                    ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                _tmpLocationId = LocationId(_tmpUuid_2)
                // The serial numbers keep the same rule: NULL stays null, and any other value is
                // narrowed with toInt to its low 32 bits.
                if (stmt.isNull(_columnIndexOfSerialNumber)) {
                    _tmpSerialNumber = null
                } else {
                    val _tmp_3: Int
                    _tmp_3 = stmt.getLong(_columnIndexOfSerialNumber).toInt()
                    _tmpSerialNumber = _tmp_3
                }
                if (stmt.isNull(_columnIndexOfTentativeSerialNumber)) {
                    _tmpTentativeSerialNumber = null
                } else {
                    val _tmp_4: Int
                    _tmp_4 = stmt.getLong(_columnIndexOfTentativeSerialNumber).toInt()
                    _tmpTentativeSerialNumber = _tmp_4
                }
                val _tmp_5: String?
                if (stmt.isNull(_columnIndexOfCurrency)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = stmt.getText(_columnIndexOfCurrency)
                }
                // Currency and status still end in error() when the column or the converter gives
                // null.
                _tmpCurrency = ColumnConverters.currencyFromString(_tmp_5)
                    ?: error(message = "Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.")
                val _tmp_6: String?
                if (stmt.isNull(_columnIndexOfStatus)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = stmt.getText(_columnIndexOfStatus)
                }
                _tmpStatus = ColumnConverters.ticketStatusFromString(_tmp_6)
                    ?: error(message = "Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.")
                if (stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = stmt.getText(_columnIndexOfDescription)
                }
                // Optional foreign ids convert only when their column is not NULL, and a failed
                // conversion still throws.
                if (stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpVendorId = null
                } else {
                    val _tmp_7: String?
                    if (stmt.isNull(_columnIndexOfVendorId)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = stmt.getText(_columnIndexOfVendorId)
                    }
                    val _tmpUuid_3: Uuid = ColumnConverters.uuidFromString(_tmp_7)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpVendorId = CustomerId(_tmpUuid_3)
                }
                if (stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null
                } else {
                    val _tmp_8: String?
                    if (stmt.isNull(_columnIndexOfDriverId)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = stmt.getText(_columnIndexOfDriverId)
                    }
                    val _tmpUuid_4: Uuid = ColumnConverters.uuidFromString(_tmp_8)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpDriverId = CustomerId(_tmpUuid_4)
                }
                if (stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpVehicleId = null
                } else {
                    val _tmp_9: String?
                    if (stmt.isNull(_columnIndexOfVehicleId)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = stmt.getText(_columnIndexOfVehicleId)
                    }
                    val _tmpUuid_5: Uuid = ColumnConverters.uuidFromString(_tmp_9)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpVehicleId = VehicleId(_tmpUuid_5)
                }
                if (stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpPriceListId = null
                } else {
                    val _tmp_10: String?
                    if (stmt.isNull(_columnIndexOfPriceListId)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = stmt.getText(_columnIndexOfPriceListId)
                    }
                    val _tmpUuid_6: Uuid = ColumnConverters.uuidFromString(_tmp_10)
                        ?: error(message = "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    _tmpPriceListId = PriceListId(_tmpUuid_6)
                }
                val _tmp_11: String?
                if (stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = stmt.getText(_columnIndexOfCreatedAt)
                }
                // Both timestamps remain required here.
                _tmpCreatedAt = ColumnConverters.instantFromString(_tmp_11)
                    ?: error(message = "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val _tmp_12: String?
                if (stmt.isNull(_columnIndexOfModifiedAt)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = stmt.getText(_columnIndexOfModifiedAt)
                }
                _tmpModifiedAt = ColumnConverters.instantFromString(_tmp_12)
                    ?: error(message = "Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val _tmp_13: String?
                if (stmt.isNull(_columnIndexOfActiveDeviceId)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = stmt.getText(_columnIndexOfActiveDeviceId)
                }
                // The active device id again has no error() fallback, so it may be null in a
                // returned record.
                _tmpActiveDeviceId = ColumnConverters.uuidFromStringOrNull(_tmp_13)
                // The fields are passed in the same positional order as in the other method's
                // TicketRecord call.
                val _tmpRelation_1: TicketRecord =
                    TicketRecord(
                        _tmpId_1,
                        _tmpAccountId,
                        _tmpLocationId,
                        _tmpSerialNumber,
                        _tmpTentativeSerialNumber,
                        _tmpCurrency,
                        _tmpStatus,
                        _tmpDescription,
                        _tmpVendorId,
                        _tmpDriverId,
                        _tmpVehicleId,
                        _tmpPriceListId,
                        _tmpCreatedAt,
                        _tmpModifiedAt,
                        _tmpActiveDeviceId,
                    )
                // The ticket id key was inserted during the first pass, so getValue finds an entry
                // for items and, below, for pictures.
                val _tmpItemsCollection: List<TicketItemRecord>
                val _tmpKey_4: String
                _tmpKey_4 = stmt.getText(_columnIndexOfId)
                _tmpItemsCollection = _collectionItems.getValue(_tmpKey_4)
                // A NULL driver_id gives a null driver without a lookup. Otherwise the value
                // stored under that id is used.
                val _tmpDriverCollection: DriverRecord?
                val _tmpKey_5: String?
                if (stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpKey_5 = null
                } else {
                    _tmpKey_5 = stmt.getText(_columnIndexOfDriverId)
                }
                _tmpDriverCollection = if (_tmpKey_5 != null) _collectionDriver.get(_tmpKey_5) else null
                val _tmpVehicleCollection: VehicleRecord?
                val _tmpKey_6: String?
                if (stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpKey_6 = null
                } else {
                    _tmpKey_6 = stmt.getText(_columnIndexOfVehicleId)
                }
                _tmpVehicleCollection = if (_tmpKey_6 != null) _collectionVehicle.get(_tmpKey_6) else null
                val _tmpVendorCollection: DriverRecord?
                val _tmpKey_7: String?
                if (stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpKey_7 = null
                } else {
                    _tmpKey_7 = stmt.getText(_columnIndexOfVendorId)
                }
                // The vendor is read from its own collection, which was filled through the
                // separate loadDrivers call.
                _tmpVendorCollection = if (_tmpKey_7 != null) _collectionVendor.get(_tmpKey_7) else null
                val _tmpPicturesCollection: List<TicketPictureRecord>
                val _tmpKey_8: String
                _tmpKey_8 = stmt.getText(_columnIndexOfId)
                _tmpPicturesCollection = _collectionPictures.getValue(_tmpKey_8)
                val _tmpPriceListCollection: PriceListRecord?
                val _tmpKey_9: String?
                if (stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpKey_9 = null
                } else {
                    _tmpKey_9 = stmt.getText(_columnIndexOfPriceListId)
                }
                // The price list follows the same rule: no lookup for a NULL price_list_id.
                _tmpPriceListCollection = if (_tmpKey_9 != null) _collectionPriceList.get(_tmpKey_9) else null
                // As in the other method, only the four single related records can be null inside
                // a returned object.
                _result =
                    PopulatedTicket(
                        ticket = _tmpRelation_1,
                        items = _tmpItemsCollection,
                        driver = _tmpDriverCollection,
                        vehicle = _tmpVehicleCollection,
                        vendor = _tmpVendorCollection,
                        pictures = _tmpPicturesCollection,
                        priceList = _tmpPriceListCollection,
                    )
            } else {
                // No row is the only case this method reports as null. Bad data in a matched row
                // still throws.
                _result = null
            }
            return _result
        } finally {
            // The close runs after _result is set or while an exception propagates, so the
            // statement never outlives the call.
            stmt.close()
        }
    }
}
