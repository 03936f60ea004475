/*
 * Reads and writes item-related Room tables through raw SQLite statements. Three loaders take an
 * ArrayMap keyed by id text and fill it from the commodity, picture and ticket tables. Up to 999
 * keys are bound into one IN query, while larger maps go to RelationUtil.recursiveFetchArrayMap
 * with a ChunkLoader carrying a distinct byte per loader. The delete and upsert methods hand a
 * coroutine body to DBUtil.performSuspending on __db. Each suspending method returns either Unit
 * or COROUTINE_SUSPENDED, and the caller must pass that marker up unchanged.
 */
package unnamed;

import androidx.room3.util.RelationUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room3.util.StringUtil;

import androidx.room3.util.DBUtil;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.ItemType;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.TicketId;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.core.model.VehicleId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.collection.ArrayMap;
import androidx.room3.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import io.fluidsonic.currency.Currency;

public final class ScrapDao {
    /**
     * Database on which deleteItems, deleteItemById and upsertItems run their work; the three
     * loaders instead use the connection passed to them.
     */
    public final RoomDatabase __db;
    /**
     * Built in the constructor with a reference back to this DAO.
     */
    public final TableInsertAdapter transactionHelper;

    public ScrapDao(RoomDatabase __db) {
        new ValueConverters((byte) 20);
        this.__db = __db;
        this.transactionHelper = new TableInsertAdapter(this, (byte) 8);
    }

    /**
     * Matches the stored text exactly and case-sensitively: "COMMODITY" and "ROUNDING_ADJUSTMENT"
     * are the only accepted values. Any other text is passed to
     * CoroutineErrors.throwIllegalArgument with that value in the message.
     */
    public static ItemType toItemType(String value) {
        if (Objects2.equal(value, "COMMODITY")) {
            return ItemType.COMMODITY;
        } else if (Objects2.equal(value, "ROUNDING_ADJUSTMENT")) {
            return ItemType.ROUNDING_ADJUSTMENT;
        } else {
            CoroutineErrors.throwIllegalArgument(TextUtils2.concat("Can't convert value to enum, unknown value: ", value));
            return null;
        }
    }

    /**
     * Replaces each value in _map with the CommodityEntity whose id equals the key. Keys with no
     * matching row keep their old value, and an empty map returns Unit without touching the
     * database. db must be an open connection and each key a String, since keys are bound as text.
     */
    public final Object loadCommodities(SQLiteConnection db, ArrayMap _map, Continuation $completion) {
        try {
            java.util.Set _keySet = _map.keySet();
            ArrayMap _backingMap = _map;
            boolean _empty = _backingMap.isEmpty();
            Unit _unit = Unit.INSTANCE;
            if (!_empty) {
                // SQLite limits bound variables, larger maps are fetched in chunks
                if (_map.size() <= 999) {
                    // The IN list is sized to the map. The loop below binds keys in key-set order
                    // at positions 1 to size, because SQLite parameters start at 1; for three keys
                    // the positions are 1, 2 and 3.
                    SQLiteStatement _statement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `id`, `account_id`, `name`, `button_name`, `category_id`, `unit_of_measure`, `is_vehicle`, `text_color`, `background_color`, `purchasable`, `sellable`, `public_price` FROM `commodity` WHERE `id` IN ("),
                            _backingMap.size(), ")", db);
                    Iterator _iterator = _keySet.iterator();
                    int _argIndex = 1;
                    while (true) {
                        Iterator _item = _iterator;
                        if (!_item.hasNext()) {
                            break;
                        }
                        // A key that is not a String fails here with ClassCastException before any
                        // row is read.
                        _statement.bindText(_argIndex, (String) _item.next());
                        _argIndex = _argIndex + 1;
                    }
                    try {
                        // The key column is looked up by name. If it is absent (-1), no row is
                        // read and the map stays unchanged, but the finally block still closes the
                        // statement.
                        int _stmtIdx = SQLiteStatementUtil.getColumnIndex(_statement, "id");
                        if (_stmtIdx != -1) {
                            while (_statement.step()) {
                                String _tmpKey = _statement.getText(_stmtIdx);
                                // Rows whose id is not a key are skipped; a row for a present key
                                // overwrites that key's value.
                                if (_map.containsKey(_tmpKey)) {
                                    // Columns are read by position 0 to 11 in the order of the
                                    // SELECT list, so adding or reordering selected columns means
                                    // shifting every index below.
                                    Uuid uuid_parseUuid = ValueConverters.parseUuid(_statement.isNull(0) ? null : _statement.getText(0));
                                    if (uuid_parseUuid == null) {
                                        // A NULL in a required column, or any text for which
                                        // parseUuid returns null, ends the whole load with
                                        // IllegalStateException. Keys already filled keep their
                                        // new values.
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid commodityId = uuid_parseUuid;
                                    Uuid uuid_parseUuid2 = ValueConverters.parseUuid(_statement.isNull(1) ? null : _statement.getText(1));
                                    if (uuid_parseUuid2 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid accountId = uuid_parseUuid2;
                                    // name is read without a NULL check, unlike the nullable
                                    // button_name read next.
                                    String _tmpName = _statement.getText(2);
                                    String _tmpButtonName = _statement.isNull(3) ? null : _statement.getText(3);
                                    Uuid uuid_parseUuid3 = ValueConverters.parseUuid(_statement.isNull(4) ? null : _statement.getText(4));
                                    if (uuid_parseUuid3 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid categoryId = uuid_parseUuid3;
                                    String _tmp = _statement.getText(5);
                                    UnitOfMeasure _tmpUnitOfMeasure;
                                    // Dispatches on the string hash first, and equals then
                                    // confirms the match. Text whose hash matches a case but whose
                                    // content differs, and any unlisted text, is passed to
                                    // throwIllegalArgument.
                                    switch (_tmp.hashCode()) {
                                        case 64313583:
                                            if (_tmp.equals("COUNT")) {
                                                _tmpUnitOfMeasure = UnitOfMeasure.COUNT;
                                            } else {
                                                CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(_tmp));
                                                _tmpUnitOfMeasure = null;
                                            }
                                            break;
                                        case 76319340:
                                            if (_tmp.equals("POUND")) {
                                                _tmpUnitOfMeasure = UnitOfMeasure.POUND;
                                            } else {
                                                CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(_tmp));
                                                _tmpUnitOfMeasure = null;
                                            }
                                            break;
                                        case 181017912:
                                            if (_tmp.equals("KILOGRAM")) {
                                                _tmpUnitOfMeasure = UnitOfMeasure.KILOGRAM;
                                            } else {
                                                CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(_tmp));
                                                _tmpUnitOfMeasure = null;
                                            }
                                            break;
                                        default:
                                            CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(_tmp));
                                            _tmpUnitOfMeasure = null;
                                    }
                                    // Integer flag columns become booleans: 0 gives false and any
                                    // other value, such as 1, gives true.
                                    boolean _tmpIsVehicle = (int) _statement.getLong(6) != 0;
                                    String _tmpTextColor = _statement.isNull(7) ? null : _statement.getText(7);
                                    String _tmpBackgroundColor = _statement.isNull(8) ? null : _statement.getText(8);
                                    boolean _tmpPurchasable = (int) _statement.getLong(9) != 0;
                                    boolean _tmpSellable = (int) _statement.getLong(10) != 0;
                                    boolean _tmpPublicPrice = (int) _statement.getLong(11) != 0;
                                    // Constructor arguments follow the column order of the SELECT.
                                    _map.put(_tmpKey, new CommodityEntity(commodityId, accountId, _tmpName, _tmpButtonName, categoryId, _tmpUnitOfMeasure, _tmpIsVehicle, _tmpTextColor, _tmpBackgroundColor, _tmpPurchasable, _tmpSellable, _tmpPublicPrice));
                                }
                            }
                        }
                    } finally {
                        // Runs even when parsing throws, so every path out of the query closes the
                        // statement.
                        _statement.close();
                    }
                    return _unit;
                }
                // Above 999 keys, the map is handed to RelationUtil.recursiveFetchArrayMap with a
                // ChunkLoader over this DAO and db. The false flag is used with single-entity
                // values; loadPictures, whose values are lists, passes true.
                Object _result = RelationUtil.recursiveFetchArrayMap(_map, false, new ChunkLoader(this, db, null, (byte) 0), $completion);
                // The suspension marker is returned as it is so the caller resumes later; any
                // other result falls through to Unit.
                if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return _result;
                }
            }
            return _unit;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it, so callers see
            // the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends a PictureEntity to the List stored under each entity id key, one per matching
     * picture row. An entity with several pictures gets several entries, and items already in a
     * list stay. An empty map returns Unit without a query.
     */
    public final Object loadPictures(SQLiteConnection db, ArrayMap _map, Continuation $completion) {
        try {
            java.util.Set _keySet = _map.keySet();
            ArrayMap _backingMap = _map;
            boolean _empty = _backingMap.isEmpty();
            Unit _unit = Unit.INSTANCE;
            if (!_empty) {
                // The same 999-key split as loadCommodities, and the keys are bound the same way
                // starting at position 1.
                if (_map.size() <= 999) {
                    SQLiteStatement _statement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `account_id`, `entity_id`, `label`, `entity_path`, `modified_at`, `local_path` FROM `picture` WHERE `entity_id` IN ("),
                            _backingMap.size(), ")", db);
                    Iterator _iterator = _keySet.iterator();
                    int _argIndex = 1;
                    while (true) {
                        Iterator _item = _iterator;
                        if (!_item.hasNext()) {
                            break;
                        }
                        _statement.bindText(_argIndex, (String) _item.next());
                        _argIndex = _argIndex + 1;
                    }
                    try {
                        // Rows are matched to keys through entity_id, not through the picture's
                        // own columns.
                        int _stmtIdx = SQLiteStatementUtil.getColumnIndex(_statement, "entity_id");
                        if (_stmtIdx != -1) {
                            while (_statement.step()) {
                                // Rows whose key has no list, or a null list, are skipped; the
                                // lookup needs exact text equality with the key.
                                List _tmpCollection = (List) _map.get(_statement.getText(_stmtIdx));
                                if (_tmpCollection != null) {
                                    Uuid uuid_parseUuid = ValueConverters.parseUuid(_statement.isNull(0) ? null : _statement.getText(0));
                                    if (uuid_parseUuid == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid accountId = uuid_parseUuid;
                                    Uuid uuid_parseUuid2 = ValueConverters.parseUuid(_statement.isNull(1) ? null : _statement.getText(1));
                                    if (uuid_parseUuid2 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    // label and entity_path are read without NULL checks, while
                                    // local_path at column 5 may be null.
                                    String _tmpLabel = _statement.getText(2);
                                    String _tmpEntityPath = _statement.getText(3);
                                    // modified_at is stored as text and parsed into an Instant; a
                                    // NULL column, or text for which parseInstant returns null,
                                    // throws IllegalStateException.
                                    Instant _tmpModifiedAt = ValueConverters.parseInstant(_statement.isNull(4) ? null : _statement.getText(4));
                                    if (_tmpModifiedAt == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                    }
                                    String _tmpLocalPath = _statement.isNull(5) ? null : _statement.getText(5);
                                    // The arguments are passed in a different order from the
                                    // columns: the entity id goes third, and local_path comes
                                    // before modified_at.
                                    _tmpCollection.add(new PictureEntity(accountId, _tmpLabel, uuid_parseUuid2, _tmpEntityPath, _tmpLocalPath, _tmpModifiedAt));
                                }
                            }
                        }
                    } finally {
                        _statement.close();
                    }
                    return _unit;
                }
                // true marks list-valued entries for the chunked fetch, unlike the single-value
                // loaders.
                Object _result = RelationUtil.recursiveFetchArrayMap(_map, true, new ChunkLoader(this, db, null, (byte) 1), $completion);
                if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return _result;
                }
            }
            return _unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces each value in _map with the TicketEntity whose id equals the key, using the same
     * 999-key split, binding and skip rules as loadCommodities. Columns 0 to 14 are read by
     * position in SELECT order.
     */
    public final Object loadTickets(SQLiteConnection db, ArrayMap _map, Continuation $completion) {
        try {
            java.util.Set _keySet = _map.keySet();
            ArrayMap _backingMap = _map;
            boolean _empty = _backingMap.isEmpty();
            Unit _unit = Unit.INSTANCE;
            if (!_empty) {
                if (_map.size() <= 999) {
                    SQLiteStatement _statement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `id`, `account_id`, `location_id`, `serial_number`, `tentative_serial_number`, `currency`, `status`, `description`, `vendor_id`, `driver_id`, `vehicle_id`, `price_list_id`, `created_at`, `modified_at`, `active_device_id` FROM `ticket` WHERE `id` IN ("),
                            _backingMap.size(), ")", db);
                    Iterator _iterator = _keySet.iterator();
                    int _argIndex = 1;
                    while (true) {
                        Iterator _item = _iterator;
                        if (!_item.hasNext()) {
                            break;
                        }
                        _statement.bindText(_argIndex, (String) _item.next());
                        _argIndex = _argIndex + 1;
                    }
                    try {
                        int _stmtIdx = SQLiteStatementUtil.getColumnIndex(_statement, "id");
                        if (_stmtIdx != -1) {
                            while (_statement.step()) {
                                String _tmpKey = _statement.getText(_stmtIdx);
                                if (_map.containsKey(_tmpKey)) {
                                    Uuid uuid_parseUuid = ValueConverters.parseUuid(_statement.isNull(0) ? null : _statement.getText(0));
                                    if (uuid_parseUuid == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid ticketId = uuid_parseUuid;
                                    Uuid uuid_parseUuid2 = ValueConverters.parseUuid(_statement.isNull(1) ? null : _statement.getText(1));
                                    if (uuid_parseUuid2 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid accountId = uuid_parseUuid2;
                                    Uuid uuid_parseUuid3 = ValueConverters.parseUuid(_statement.isNull(2) ? null : _statement.getText(2));
                                    if (uuid_parseUuid3 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                    }
                                    Uuid locationId = uuid_parseUuid3;
                                    // Both serial numbers may be NULL, which gives a null Integer;
                                    // non-null values are narrowed from long to int.
                                    Integer _tmpSerialNumber = _statement.isNull(3) ? null : Integer.valueOf((int) _statement.getLong(3));
                                    Integer _tmpTentativeSerialNumber = _statement.isNull(4) ? null : Integer.valueOf((int) _statement.getLong(4));
                                    // currency and status are required: a NULL column, or a
                                    // converter returning null, throws IllegalStateException.
                                    Currency currency2 = ValueConverters.parseCurrency(_statement.isNull(5) ? null : _statement.getText(5));
                                    if (currency2 == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.");
                                    }
                                    TicketStatus _tmpStatus = ValueConverters.parseTicketStatus(_statement.isNull(6) ? null : _statement.getText(6));
                                    if (_tmpStatus == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.TicketStatus', but it was NULL.");
                                    }
                                    String _tmpDescription = _statement.isNull(7) ? null : _statement.getText(7);
                                    // Optional foreign ids: a NULL column gives null, but non-null
                                    // text must parse, or the load throws IllegalStateException.
                                    Uuid vendorId;
                                    if (_statement.isNull(8)) {
                                        vendorId = null;
                                    } else {
                                        Uuid _tmpUuid = ValueConverters.parseUuid(_statement.isNull(8) ? null : _statement.getText(8));
                                        if (_tmpUuid == null) {
                                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                        }
                                        vendorId = _tmpUuid;
                                    }
                                    Uuid driverId;
                                    if (_statement.isNull(9)) {
                                        driverId = null;
                                    } else {
                                        Uuid _tmpUuid = ValueConverters.parseUuid(_statement.isNull(9) ? null : _statement.getText(9));
                                        if (_tmpUuid == null) {
                                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                        }
                                        driverId = _tmpUuid;
                                    }
                                    Uuid vehicleId;
                                    if (_statement.isNull(10)) {
                                        vehicleId = null;
                                    } else {
                                        Uuid _tmpUuid = ValueConverters.parseUuid(_statement.isNull(10) ? null : _statement.getText(10));
                                        if (_tmpUuid == null) {
                                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                        }
                                        vehicleId = _tmpUuid;
                                    }
                                    Uuid priceListId;
                                    if (_statement.isNull(11)) {
                                        priceListId = null;
                                    } else {
                                        Uuid _tmpUuid = ValueConverters.parseUuid(_statement.isNull(11) ? null : _statement.getText(11));
                                        if (_tmpUuid == null) {
                                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                                        }
                                        priceListId = _tmpUuid;
                                    }
                                    Instant _tmpCreatedAt = ValueConverters.parseInstant(_statement.isNull(12) ? null : _statement.getText(12));
                                    if (_tmpCreatedAt == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                    }
                                    Instant _tmpModifiedAt = ValueConverters.parseInstant(_statement.isNull(13) ? null : _statement.getText(13));
                                    if (_tmpModifiedAt == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                                    }
                                    // active_device_id goes through parseUuidOrNull with no check,
                                    // so a NULL column or unparseable text gives no device id
                                    // instead of an exception.
                                    Uuid uuid_parseUuidOrNull = ValueConverters.parseUuidOrNull(_statement.isNull(14) ? null : _statement.getText(14));
                                    // Raw Uuids are wrapped in their typed id classes; the
                                    // optional ones are wrapped only when non-null.
                                    _map.put(_tmpKey, new TicketEntity(new TicketId(ticketId), new AccountId(accountId), new LocationId(locationId), _tmpSerialNumber, _tmpTentativeSerialNumber, currency2, _tmpStatus, _tmpDescription, vendorId == null ? null : new CustomerId(vendorId), driverId == null ? null : new CustomerId(driverId), vehicleId == null ? null : new VehicleId(vehicleId), priceListId == null ? null : new PriceListId(priceListId), _tmpCreatedAt, _tmpModifiedAt, uuid_parseUuidOrNull == null ? null : new com.sydelio.core.model.DeviceId(uuid_parseUuidOrNull)));
                                }
                            }
                        }
                    } finally {
                        _statement.close();
                    }
                    return _unit;
                }
                // false, as in loadCommodities, because each key maps to a single ticket.
                Object _result = RelationUtil.recursiveFetchArrayMap(_map, false, new ChunkLoader(this, db, null, (byte) 2), $completion);
                if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return _result;
                }
            }
            return _unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the statement with one placeholder per id; for three ids the SQL is "DELETE FROM item
     * WHERE id IN (?,?,?)". The SQL and the ids go to a LocalStoreTask that runs through
     * DBUtil.performSuspending.
     */
    public final Object deleteItems(ArrayList itemIds, ContinuationImpl $completion) {
        StringBuilder builder = TextUtils2.newBuilder("DELETE FROM item WHERE id IN (");
        StringUtil.appendPlaceholders(builder, itemIds.size());
        builder.append(")");
        final String sb = builder.toString();
        LocalStoreTask reducerCoroutine1 = new LocalStoreTask(sb, itemIds, this, null, (byte) 13);
        // The third argument, true, runs the body in a transaction. The result comes back either
        // as COROUTINE_SUSPENDED or as Unit.
        Object result = DBUtil.performSuspending(this.__db, false, true, reducerCoroutine1, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike deleteItems, passes true for both flags and returns whatever performSuspending
     * yields, without mapping it to Unit.
     */
    public final Object deleteItemById(Uuid itemId, ContinuationImpl $completion) {
        ItemRelationQuery coroutine = new ItemRelationQuery(this, itemId, (byte) 0);
        return DBUtil.performSuspending(this.__db, true, true, coroutine, $completion);
    }

    /**
     * The whole list goes to one CoroutineLambda run in a transaction, so its rows are written
     * together; a finished call returns Unit.
     */
    public final Object upsertItems(ArrayList items, ContinuationImpl $completion) {
        CoroutineLambda coroutine = new CoroutineLambda(this, items, null, (byte) 26);
        Object result = DBUtil.performSuspending(this.__db, false, true, coroutine, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * The unchecked cast to T is erased, so thrown leaves unchanged. The RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
