/*
 * Loads every ticket at one location with one status, newest first by created_at, and attaches
 * each ticket's related rows. The invoke method runs the query twice over the same prepared
 * statement. The first pass only gathers keys into one IdMap per relation. The
 * EntityRelationLoader then fills those maps in place, and the second pass rebuilds each ticket
 * row and looks up its related values by key. The loader calls must stay between the two loops,
 * and the statement is closed in a finally block whatever happens.
 */
package unnamed

import androidx.room3.util.getColumnIndexOrThrow

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import io.fluidsonic.currency.Currency
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import com.sydelio.core.model.DeviceId
import unnamed.PictureEntity as PictureRecord
import unnamed.PopulatedCustomer as DriverRecord
import unnamed.PopulatedItem as ItemScanRecord
import unnamed.PriceListRef as PriceListRecord
import unnamed.TicketEntity as TicketRecord
import unnamed.VehicleEntity as VehicleRecord

/**
 * The class implements the suspend function type itself, so an instance is called as
 * loader(connection) and can be passed to any code that takes a suspend (SqlConnection) ->
 * List<PopulatedTicket>. The location id and status given at construction are the only query
 * inputs.
 */
@OptIn(ExperimentalUuidApi::class, ExperimentalTime::class)
class TicketLoader(
    private val repository: EntityRelationLoader,
    private val locationId: Uuid,
    private val status: TicketStatus,
) : suspend (SqlConnection) -> List<PopulatedTicket> {
    /**
     * Returns an empty list when no row matches. A required column that is NULL, or whose
     * converter yields null, makes error() throw IllegalStateException. A column name missing from
     * the result makes getColumnIndexOrThrow throw before any row is read.
     */
    override suspend fun invoke(connection: SqlConnection): List<PopulatedTicket> {
        val _stmt = connection.prepare(
            "SELECT * FROM ticket WHERE location_id = ? AND status = ? ORDER BY created_at DESC"
        )
        // Binding, stepping and building all run inside try, so the finally block releases the
        // statement on success, on a thrown error, or when a suspending loader call is cancelled.
        try {
            var _argIndex: Int = 1
            // Parameter indexes are 1-based. If the converter returns null the parameter is bound
            // as NULL, and since location_id = NULL is never true in SQL, the query then returns
            // no rows.
            val _tmpLocationIdArg: String? = ColumnConverters.fromLocationId(LocationId(locationId))
            if (_tmpLocationIdArg == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpLocationIdArg)
            }
            _argIndex = 2
            // Same rule as the location parameter: a null from fromTicketStatus binds NULL, and
            // status = NULL matches nothing.
            val _tmpStatusArg: String? = ColumnConverters.fromTicketStatus(status)
            if (_tmpStatusArg == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpStatusArg)
            }
            // Column positions are looked up once by name before stepping, because SELECT * leaves
            // their order to the table definition. Every later read in both passes uses these
            // indexes.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
            val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
            val _columnIndexOfTentativeSerialNumber: Int = getColumnIndexOrThrow(_stmt,
                    "tentative_serial_number")
            val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfVendorId: Int = getColumnIndexOrThrow(_stmt, "vendor_id")
            val _columnIndexOfDriverId: Int = getColumnIndexOrThrow(_stmt, "driver_id")
            val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
            val _columnIndexOfPriceListId: Int = getColumnIndexOrThrow(_stmt, "price_list_id")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfActiveDeviceId: Int = getColumnIndexOrThrow(_stmt, "active_device_id")
            // There is one map per relation, keyed in the first pass and filled by the loaders.
            // Items and pictures are keyed by ticket id and hold lists. Driver, vehicle, vendor
            // and price list are keyed by their foreign-key column and hold one nullable record
            // each. The map named _collectionPictures_1 holds price-list records keyed by
            // price_list_id.
            val _collectionItems: IdMap<String, MutableList<ItemScanRecord>> =
                    IdMap<String, MutableList<ItemScanRecord>>()
            val _collectionPicturesDriver: IdMap<String, DriverRecord?> =
                    IdMap<String, DriverRecord?>()
            val _collectionPicturesVehicle: IdMap<String, VehicleRecord?> =
                    IdMap<String, VehicleRecord?>()
            val _collectionPicturesCustomer: IdMap<String, DriverRecord?> =
                    IdMap<String, DriverRecord?>()
            val _collectionPictures: IdMap<String, MutableList<PictureRecord>> =
                    IdMap<String, MutableList<PictureRecord>>()
            val _collectionPictures_1: IdMap<String, PriceListRecord?> =
                    IdMap<String, PriceListRecord?>()
            // First pass: collect the keys of all related rows
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfId)
                // The containsKey check keeps an existing list instead of replacing it with a
                // fresh empty one if the same id appears again.
                if (!_collectionItems.containsKey(_tmpKey)) {
                    _collectionItems.put(_tmpKey, ArrayList<ItemScanRecord>())
                }
                val _tmpKey_1: String?
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getText(_columnIndexOfDriverId)
                }
                // Only non-null foreign keys are registered, so a ticket without a driver adds
                // nothing here. Ten tickets sharing one driver id just write null to the same key
                // ten times, leaving one entry to load.
                if (_tmpKey_1 != null) {
                    _collectionPicturesDriver.put(_tmpKey_1, null)
                }
                val _tmpKey_2: String?
                if (_stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getText(_columnIndexOfVehicleId)
                }
                if (_tmpKey_2 != null) {
                    _collectionPicturesVehicle.put(_tmpKey_2, null)
                }
                val _tmpKey_3: String?
                if (_stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfVendorId)
                }
                if (_tmpKey_3 != null) {
                    // Vendor ids go into their own map, separate from driver ids, even though both
                    // are resolved as customers.
                    _collectionPicturesCustomer.put(_tmpKey_3, null)
                }
                val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
                if (!_collectionPictures.containsKey(_tmpKey_4)) {
                    _collectionPictures.put(_tmpKey_4, ArrayList<PictureRecord>())
                }
                val _tmpKey_5: String?
                if (_stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpKey_5 = null
                } else {
                    _tmpKey_5 = _stmt.getText(_columnIndexOfPriceListId)
                }
                if (_tmpKey_5 != null) {
                    _collectionPictures_1.put(_tmpKey_5, null)
                }
            }
            // reset rewinds the statement so the second while loop steps over the result rows
            // again from the first one.
            _stmt.reset()
            // Fill the collected maps with the related rows
            repository.loadItems(connection, _collectionItems)
            repository.loadCustomers(connection,
                    _collectionPicturesDriver)
            repository.loadVehicles(connection,
                    _collectionPicturesVehicle)
            // loadCustomers runs twice, once on the driver map and once on the vendor map, so a
            // customer who is both driver and vendor is looked up once for each role.
            repository.loadCustomers(connection,
                    _collectionPicturesCustomer)
            repository.loadPictures(connection, _collectionPictures)
            repository.loadPriceLists(connection, _collectionPictures_1)
            // Second pass: build the tickets together with their related rows
            val _result: MutableList<PopulatedTicket> = ArrayList<PopulatedTicket>()
            while (_stmt.step()) {
                val _item: PopulatedTicket
                val _tmpId: TicketId
                // Required UUID column: a NULL cell, or a null returned by toUuid, ends the whole
                // load through error() instead of skipping the row.
                _tmpId = TicketId(ColumnConverters.toUuid(if (
                            _stmt.isNull(_columnIndexOfId)) null else _stmt.getText(_columnIndexOfId))
                        ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val _tmpAccountId: AccountId
                _tmpAccountId = AccountId(ColumnConverters.toUuid(if (
                            _stmt.isNull(_columnIndexOfAccountId)) null else
                            _stmt.getText(_columnIndexOfAccountId))
                        ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val _tmpLocationId: LocationId
                _tmpLocationId = LocationId(ColumnConverters.toUuid(if (
                            _stmt.isNull(_columnIndexOfLocationId)) null else
                            _stmt.getText(_columnIndexOfLocationId))
                        ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                val _tmpSerialNumber: Int?
                if (_stmt.isNull(_columnIndexOfSerialNumber)) {
                    _tmpSerialNumber = null
                } else {
                    // The column is read as Long and narrowed with toInt(), which keeps only the
                    // low 32 bits; for example, 4294967297 becomes 1. A NULL cell stays null
                    // rather than becoming 0.
                    _tmpSerialNumber = _stmt.getLong(_columnIndexOfSerialNumber).toInt()
                }
                val _tmpTentativeSerialNumber: Int?
                if (_stmt.isNull(_columnIndexOfTentativeSerialNumber)) {
                    _tmpTentativeSerialNumber = null
                } else {
                    _tmpTentativeSerialNumber = _stmt.getLong(_columnIndexOfTentativeSerialNumber).toInt()
                }
                val _tmpCurrency: Currency
                // Currency and status are required. A NULL cell or a null from the converter
                // throws, naming the expected type in the message.
                _tmpCurrency = ColumnConverters.toCurrency(if (
                            _stmt.isNull(_columnIndexOfCurrency)) null else
                            _stmt.getText(_columnIndexOfCurrency))
                        ?: error("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.")
                val _tmpStatus: TicketStatus
                _tmpStatus = ColumnConverters.toTicketStatus(if (
                            _stmt.isNull(_columnIndexOfStatus)) null else
                            _stmt.getText(_columnIndexOfStatus))
                        ?: error("Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.")
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpVendorId: CustomerId?
                if (_stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpVendorId = null
                } else {
                    // The inner isNull test repeats the outer check and is false on this branch,
                    // so error() here only fires if toUuid returns null for non-null text.
                    _tmpVendorId = CustomerId(ColumnConverters.toUuid(if (
                                _stmt.isNull(_columnIndexOfVendorId)) null else
                                _stmt.getText(_columnIndexOfVendorId))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                }
                val _tmpDriverId: CustomerId?
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null
                } else {
                    _tmpDriverId = CustomerId(ColumnConverters.toUuid(if (
                                _stmt.isNull(_columnIndexOfDriverId)) null else
                                _stmt.getText(_columnIndexOfDriverId))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                }
                val _tmpVehicleId: VehicleId?
                if (_stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpVehicleId = null
                } else {
                    _tmpVehicleId = VehicleId(ColumnConverters.toUuid(if (
                                _stmt.isNull(_columnIndexOfVehicleId)) null else
                                _stmt.getText(_columnIndexOfVehicleId))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                }
                val _tmpPriceListId: PriceListId?
                if (_stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpPriceListId = null
                } else {
                    _tmpPriceListId = PriceListId(ColumnConverters.toUuid(if (
                                _stmt.isNull(_columnIndexOfPriceListId)) null else
                                _stmt.getText(_columnIndexOfPriceListId))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."))
                }
                val _tmpCreatedAt: Instant
                _tmpCreatedAt = ColumnConverters.toInstant(if (
                            _stmt.isNull(_columnIndexOfCreatedAt)) null else
                            _stmt.getText(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val _tmpModifiedAt: Instant
                _tmpModifiedAt = ColumnConverters.toInstant(if (
                            _stmt.isNull(_columnIndexOfModifiedAt)) null else
                            _stmt.getText(_columnIndexOfModifiedAt))
                        ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                // Active device is optional. A NULL cell is passed to toOptionalUuid with no
                // error() fallback, so whatever that converter returns is stored, null included.
                val _tmpActiveDeviceId: DeviceId?
                _tmpActiveDeviceId = ColumnConverters.toOptionalUuid(if (_stmt.isNull(_columnIndexOfActiveDeviceId)) null else _stmt.getText(_columnIndexOfActiveDeviceId))
                val _tmpTicket: TicketRecord
                // The constructor arguments are positional and must follow TicketRecord's
                // parameter order exactly. Several neighbours share a type, so a swap can still
                // compile: vendor and driver are both CustomerId?, the two serial numbers are both
                // Int?, and created and modified are both Instant.
                _tmpTicket = TicketRecord(_tmpId,_tmpAccountId,_tmpLocationId,_tmpSerialNumber,_tmpTentativeSerialNumber,_tmpCurrency,_tmpStatus,_tmpDescription,_tmpVendorId,_tmpDriverId,_tmpVehicleId,_tmpPriceListId,_tmpCreatedAt,_tmpModifiedAt,_tmpActiveDeviceId)
                val _tmpItemsCollection: MutableList<ItemScanRecord>
                // getValue finds a list for every id registered in the first pass. An id absent
                // from the map would throw NoSuchElementException rather than return null.
                _tmpItemsCollection = _collectionItems.getValue(_stmt.getText(_columnIndexOfId))
                val _tmpPicturesDriverCollection: DriverRecord?
                val _tmpKey_6: String?
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpKey_6 = null
                } else {
                    _tmpKey_6 = _stmt.getText(_columnIndexOfDriverId)
                }
                if (_tmpKey_6 != null) {
                    // get returns null when no record was written for the key. A driver id with no
                    // matching customer therefore gives a null driver rather than an error.
                    _tmpPicturesDriverCollection = _collectionPicturesDriver.get(_tmpKey_6)
                } else {
                    _tmpPicturesDriverCollection = null
                }
                val _tmpPicturesVehicleCollection: VehicleRecord?
                val _tmpKey_7: String?
                if (_stmt.isNull(_columnIndexOfVehicleId)) {
                    _tmpKey_7 = null
                } else {
                    _tmpKey_7 = _stmt.getText(_columnIndexOfVehicleId)
                }
                if (_tmpKey_7 != null) {
                    // Same lookup as the driver: a vehicle_id with no loaded vehicle gives null,
                    // and a NULL vehicle_id skips the lookup.
                    _tmpPicturesVehicleCollection = _collectionPicturesVehicle.get(_tmpKey_7)
                } else {
                    _tmpPicturesVehicleCollection = null
                }
                val _tmpPicturesCustomerCollection: DriverRecord?
                val _tmpKey_8: String?
                if (_stmt.isNull(_columnIndexOfVendorId)) {
                    _tmpKey_8 = null
                } else {
                    _tmpKey_8 = _stmt.getText(_columnIndexOfVendorId)
                }
                if (_tmpKey_8 != null) {
                    // The vendor record comes from the vendor map, not the driver map, even when
                    // the same customer id appears in both columns.
                    _tmpPicturesCustomerCollection = _collectionPicturesCustomer.get(_tmpKey_8)
                } else {
                    _tmpPicturesCustomerCollection = null
                }
                val _tmpPicturesCollection: MutableList<PictureRecord>
                // Pictures are keyed by ticket id like items, so this getValue also relies on the
                // first pass having registered the id.
                _tmpPicturesCollection = _collectionPictures.getValue(
                        _stmt.getText(_columnIndexOfId))
                val _tmpPriceListCollection: PriceListRecord?
                val _tmpKey_9: String?
                if (_stmt.isNull(_columnIndexOfPriceListId)) {
                    _tmpKey_9 = null
                } else {
                    _tmpKey_9 = _stmt.getText(_columnIndexOfPriceListId)
                }
                if (_tmpKey_9 != null) {
                    // The price list is looked up by price_list_id. A missing loaded record or a
                    // NULL column both give null.
                    _tmpPriceListCollection = _collectionPictures_1.get(_tmpKey_9)
                } else {
                    _tmpPriceListCollection = null
                }
                // The driver record goes in the third position and the vendor record in the fifth.
                // Both are DriverRecord, so the compiler would not catch them swapped.
                _item = PopulatedTicket(_tmpTicket,_tmpItemsCollection,_tmpPicturesDriverCollection,_tmpPicturesVehicleCollection,_tmpPicturesCustomerCollection,_tmpPicturesCollection,_tmpPriceListCollection)
                // Rows are appended in stepping order, so the returned list keeps the query's
                // created_at descending order.
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs after the return value has been computed or after any exception, so the
            // statement is never left open.
            _stmt.close()
        }
    }
}
