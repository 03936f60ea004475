/*
 * Runs one of many small operations, chosen by a byte kind, as a two-argument suspend lambda: a
 * Bluetooth characteristic write, SQLite reads and writes over a DatabaseConnection that map rows
 * to entities, a preferences edit, and UI-state or callback updates. create copies the kind and
 * the three argument slots into a fresh task, taking receiver from the invocation value except for
 * kinds 0, 11 and 12, and invoke then runs invokeSuspend on that copy at once. invokeSuspend casts
 * receiver and the slots to the types its kind expects, so each caller must put its values in
 * exactly the slots that kind reads. Each statement is prepared, bound with 1-based indexes,
 * stepped and closed in a finally block, so a throw while binding or mapping still releases it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.bluetooth.BluetoothGatt
import androidx.room3.util.getColumnIndexOrThrow
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.material3.SnackbarResult
import com.norlenex.kable.AndroidPeripheral.WriteResult
import com.norlenex.kable.WriteType
import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CameraId
import com.sydelio.core.model.CameraPurpose
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.Change
import com.sydelio.core.model.EncodedChange
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.PackageType
import com.sydelio.core.model.QuickWordId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.VehicleId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceVariableId
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Suspend block whose operation is chosen by [kind]. [receiver] holds the value the block is
 * invoked with (or a captured value for some kinds); [firstArg], [secondArg] and [thirdArg]
 * hold the values the operation works on.
 */
class LocalStoreTask : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Any value that invokeSuspend does not
     * match, such as 29, falls to its last branch, the vehicle-ID statement. For example, kind 23
     * reads price variables and invoke returns the list, while kind 9 updates one customer and
     * invoke returns Unit.
     */
    @JvmField val kind: Byte
    /**
     * Most kinds get this from the invocation value in create; kinds 0, 11 and 12 keep the value
     * captured when they were built. Database kinds expect a DatabaseConnection here, kind 6 the
     * text being checked, kind 11 a callback, kind 12 a nullable InventoryEvent and kind 21 a
     * MutablePreferences editor.
     */
    @JvmField var receiver: Any? = null
    /**
     * For the ID-list statements this slot holds the SQL text and secondArg the list of IDs. Other
     * kinds read the slots in their own order and some leave one unread: firstArg for kinds 9, 20,
     * 23, 25, 26 and 27, and secondArg for kinds 14, 18 and 19.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        // receiver stays null here; for kinds other than 0, 11 and 12, create sets it from the
        // invocation value right after this constructor returns.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * create uses this form for kinds 11 and 12, so the receiver captured at construction carries
     * over into the copy that runs instead of being replaced by the invocation value.
     */
    constructor(
        receiver: Any?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<Any?>?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes kind at 0 and stores the write as receiver = connection, firstArg = characteristic,
     * secondArg = bytes and thirdArg = write type, the layout that kind 0 in create and in
     * invokeSuspend casts back.
     */
    constructor(
        connection: BluetoothGatt,
        completion: Continuation<Any?>?,
        characteristic: BluetoothGattCharacteristic,
        bs: ByteArray,
        type: WriteType
    ) : super(2, completion) {
        this.kind = 0
        this.receiver = connection
        this.firstArg = characteristic
        this.secondArg = bs
        this.thirdArg = type
    }

    /** Writes [bs] to [characteristic] with the given Bluetooth write type. */
    private fun writeCharacteristic(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        bs: ByteArray,
        type: Int
    ) {
        // From API 33 the call takes the bytes and write type directly and returns a status code;
        // any code other than SUCCESS is thrown as a WriteFailedException holding GattResults'
        // mapping of that code. On either path success means only that the write was started:
        // Android reports its outcome later through the GATT callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = gatt.writeCharacteristic(characteristic, bs, type)
            if (result != BluetoothStatusCodes.SUCCESS)
                throw WriteFailedException(GattResults.toWriteResult(result))
        } else {
            // Before API 33 the bytes and type are set on the characteristic object itself, and
            // the write call sends whatever that object holds, so both setters must run before it.
            // The old call returns only a boolean, which is why a refusal carries
            // WriteResult.Unknown and no status detail.
            @Suppress("deprecation") characteristic.value = bs
            @Suppress("deprecation") characteristic.writeType = type
            @Suppress("deprecation")
            if (!gatt.writeCharacteristic(characteristic))
                throw WriteFailedException(WriteResult.Unknown)
        }
    }

    /**
     * Reads every quick_word row of one account and location, sorted by rank and then id, into
     * QuickWordEntity objects; no match gives an empty list. Kind 25 calls this with thirdArg as
     * the account and secondArg as the location. When rank is stored as text, the sort is by text,
     * so "10" comes before "9".
     */
    private fun queryQuickWordsByLocation(database: DatabaseConnection, accountId: Uuid, locationId: Uuid): ArrayList<QuickWordEntity> {
        val _sql = "SELECT * FROM quick_word WHERE account_id = ? AND location_id = ? ORDER BY rank, id"
        val _stmt = database.prepare(_sql)
        return try {
            var _argIndex: Int = 1
            // The ID is turned into column text by ColumnConverters.fromId. A null result binds
            // SQL NULL, and because = never holds against NULL in SQLite, that parameter then
            // matches no row and the list comes back empty.
            val _tmpAccountIdText: String? = ColumnConverters.fromId(AccountId(accountId))
            if (_tmpAccountIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpAccountIdText)
            }
            _argIndex = 2
            val _tmpLocationIdText: String? = ColumnConverters.fromId(LocationId(locationId))
            if (_tmpLocationIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpLocationIdText)
            }
            // Column positions are looked up by name once, before stepping, so the column order of
            // SELECT * does not matter; getColumnIndexOrThrow throws if a named column is absent
            // from the result, before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
            val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
            val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
            val _result: ArrayList<QuickWordEntity> = ArrayList<QuickWordEntity>()
            // step moves to the next row and returns false once the rows run out, which ends the
            // loop; each pass builds one entity from the current row.
            while (_stmt.step()) {
                val _item: QuickWordEntity
                val _tmpId: QuickWordId
                val _tmp: Uuid?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmp = ColumnConverters.toUuid(null)
                } else {
                    _tmp = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfId))
                }
                // A NULL id is passed to toUuid as null; a null UUID makes error() throw
                // IllegalStateException, which aborts the whole read and discards rows already
                // gathered, while finally still closes the statement. The account and location
                // columns below follow the same rule.
                if (_tmp == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpId = QuickWordId(_tmp)
                }
                val _tmpAccountId: AccountId
                val _tmp_1: Uuid?
                if (_stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_1 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfAccountId))
                }
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpAccountId = AccountId(_tmp_1)
                }
                val _tmpLocationId: LocationId
                val _tmp_2: Uuid?
                if (_stmt.isNull(_columnIndexOfLocationId)) {
                    _tmp_2 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_2 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfLocationId))
                }
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpLocationId = LocationId(_tmp_2)
                }
                val _tmpRank: String
                // rank and value are read without an isNull check, unlike the two colour columns
                // below, where a NULL simply becomes a null property.
                _tmpRank = _stmt.getText(_columnIndexOfRank)
                val _tmpValue: String
                _tmpValue = _stmt.getText(_columnIndexOfValue)
                val _tmpTextColor: String?
                if (_stmt.isNull(_columnIndexOfTextColor)) {
                    _tmpTextColor = null
                } else {
                    _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                }
                val _tmpBackgroundColor: String?
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                }
                _item = QuickWordEntity(_tmpId, _tmpAccountId, _tmpLocationId, _tmpRank,
                    _tmpValue, _tmpTextColor, _tmpBackgroundColor)
                _result.add(_item)
            }
            // The list is the value of the try expression; finally closes the statement after that
            // value is produced, on the normal path and on any throw.
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns, for each variable name of the account, the single version in force at effective,
     * sorted by variable name; kind 23 passes secondArg as the account and thirdArg as the
     * instant.
     */
    private fun queryPriceVariables(
        database: DatabaseConnection,
        accountId: Uuid,
        effective: Instant
    ): ArrayList<PriceVariableRow> {
        // The subquery picks, per name, the latest version whose effective_date is not after the
        // given instant, breaking ties by later created_at and then larger id; the outer row must
        // be that version and not deleted. Example with t1 < t2 < t3: version A effective at t1
        // and B at t3. At t2 the result holds A; after t3 it holds B. If B is marked deleted, a
        // query after t3 returns nothing for that name, not A, because deleted is tested only on
        // the chosen row. The 'subsec' modifier keeps fractional seconds in the comparison.
        val _sql =
            "\n            SELECT pv.*\n            FROM price_variable pv\n            WHERE pv.account_id = ?\n                AND NOT pv.deleted\n                AND pv.id = (\n                    SELECT pv2.id\n                    FROM price_variable pv2\n                    WHERE pv2.account_id = pv.account_id\n                        AND pv2.variable_name = pv.variable_name\n                        AND datetime(pv2.effective_date, 'subsec') <= datetime(?, 'subsec')\n                    ORDER BY datetime(pv2.effective_date, 'subsec') DESC,\n                        datetime(pv2.created_at, 'subsec') DESC,\n                        pv2.id DESC\n                    LIMIT 1\n                )\n            ORDER BY pv.variable_name\n        "
        val _stmt = database.prepare(_sql)
        return try {
            var _argIndex: Int = 1
            val _tmpAccountIdText: String? = ColumnConverters.fromId(AccountId(accountId))
            if (_tmpAccountIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpAccountIdText)
            }
            _argIndex = 2
            // The instant is bound as text from fromInstant and parsed again by datetime(?,
            // 'subsec'). If that text is not a form SQLite's date functions parse, datetime yields
            // NULL, the <= test is never true and the method returns an empty list.
            val _tmpEffectiveText: String? = ColumnConverters.fromInstant(effective)
            if (_tmpEffectiveText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpEffectiveText)
            }
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfVariableName: Int = getColumnIndexOrThrow(_stmt, "variable_name")
            val _columnIndexOfCurrentValue: Int = getColumnIndexOrThrow(_stmt, "current_value")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfEffectiveDate: Int = getColumnIndexOrThrow(_stmt, "effective_date")
            val _columnIndexOfDeleted: Int = getColumnIndexOrThrow(_stmt, "deleted")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _result: ArrayList<PriceVariableRow> = ArrayList<PriceVariableRow>()
            while (_stmt.step()) {
                val _item: PriceVariableRow
                val _tmpId: PriceVariableId
                val _tmp: Uuid?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmp = ColumnConverters.toUuid(null)
                } else {
                    _tmp = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfId))
                }
                if (_tmp == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpId = PriceVariableId(_tmp)
                }
                val _tmpAccountId: AccountId
                val _tmp_1: Uuid?
                if (_stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_1 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfAccountId))
                }
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpAccountId = AccountId(_tmp_1)
                }
                val _tmpVariableName: String
                _tmpVariableName = _stmt.getText(_columnIndexOfVariableName)
                val _tmpCurrentValue: PriceVariableValue?
                if (_stmt.isNull(_columnIndexOfCurrentValue)) {
                    _tmpCurrentValue = null
                } else {
                    // current_value is read as a Long and wrapped in PriceVariableValue; a NULL
                    // column leaves the value null and error() ends the read.
                    _tmpCurrentValue = PriceVariableValue(_stmt.getLong(_columnIndexOfCurrentValue))
                }
                if (_tmpCurrentValue == null) {
                    error("Expected NON-NULL 'com.sydelio.core.common.`value`.PriceVariableValue', but it was NULL.")
                }
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                val _tmpEffectiveDate: Instant?
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfEffectiveDate)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfEffectiveDate)
                }
                // effective_date passes through toInstant; a null Instant throws here, so every
                // returned row carries a real effective date.
                _tmpEffectiveDate = ColumnConverters.toInstant(_tmp_3)
                if (_tmpEffectiveDate == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                }
                val _tmpDeleted: Boolean
                val _tmp_4: Int
                // deleted is stored as an integer and any non-zero value reads as true. For
                // numeric values the query's NOT pv.deleted filter only lets 0 through, so rows
                // returned here carry false.
                _tmp_4 = _stmt.getLong(_columnIndexOfDeleted).toInt()
                _tmpDeleted = _tmp_4 != 0
                val _tmpCreatedAt: Instant
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmp_6: Instant? = ColumnConverters.toInstant(_tmp_5)
                if (_tmp_6 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_6
                }
                _item = PriceVariableRow(_tmpId, _tmpAccountId, _tmpVariableName,
                    _tmpCurrentValue, _tmpDescription, _tmpEffectiveDate, _tmpDeleted,
                    _tmpCreatedAt)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs caller-supplied SQL, binding the IDs to placeholders 1 to n in list order. The SQL must
     * hold exactly as many ? as there are IDs and must select every quick_word column read below.
     * Example: three IDs bind to 1, 2 and 3 in "WHERE id IN (?, ?, ?)". The result order follows
     * the SQL's ORDER BY, not the order of ids; an empty list binds nothing.
     */
    private fun queryQuickWordsByIds(
        database: DatabaseConnection,
        sql: String,
        ids: List<QuickWordId>
    ): ArrayList<QuickWordEntity> {
        val _stmt = database.prepare(sql)
        return try {
            var _argIndex = 1
            for (_item: QuickWordId in ids) {
                val _tmpIdText: String? = ColumnConverters.fromId(_item)
                if (_tmpIdText == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmpIdText)
                }
                _argIndex++
            }
            // These lookups fail at once if the caller's SQL selects fewer columns than the entity
            // needs, before any row is stepped.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
            val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt, "text_color")
            val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "background_color")
            val _result: ArrayList<QuickWordEntity> = ArrayList<QuickWordEntity>()
            while (_stmt.step()) {
                val _item_1: QuickWordEntity
                val _tmpId: QuickWordId
                val _tmp: Uuid?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmp = ColumnConverters.toUuid(null)
                } else {
                    _tmp = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfId))
                }
                if (_tmp == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpId = QuickWordId(_tmp)
                }
                val _tmpAccountId: AccountId
                val _tmp_1: Uuid?
                if (_stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_1 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfAccountId))
                }
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpAccountId = AccountId(_tmp_1)
                }
                val _tmpLocationId: LocationId
                val _tmp_2: Uuid?
                if (_stmt.isNull(_columnIndexOfLocationId)) {
                    _tmp_2 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_2 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfLocationId))
                }
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpLocationId = LocationId(_tmp_2)
                }
                val _tmpRank: String
                _tmpRank = _stmt.getText(_columnIndexOfRank)
                val _tmpValue: String
                _tmpValue = _stmt.getText(_columnIndexOfValue)
                val _tmpTextColor: String?
                if (_stmt.isNull(_columnIndexOfTextColor)) {
                    _tmpTextColor = null
                } else {
                    _tmpTextColor = _stmt.getText(_columnIndexOfTextColor)
                }
                val _tmpBackgroundColor: String?
                if (_stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null
                } else {
                    _tmpBackgroundColor = _stmt.getText(_columnIndexOfBackgroundColor)
                }
                _item_1 = QuickWordEntity(_tmpId, _tmpAccountId, _tmpLocationId, _tmpRank,
                    _tmpValue, _tmpTextColor, _tmpBackgroundColor)
                _result.add(_item_1)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads the sync row of one account and table name; only the first row is mapped and null is
     * returned when nothing matches. Kind 26 passes secondArg as the account and thirdArg as the
     * table name.
     */
    private fun querySyncState(
        database: DatabaseConnection,
        accountId: Uuid,
        tableName: String
    ): SyncRow? {
        val _sql = "SELECT * FROM sync WHERE account_id = ? AND table_name = ?"
        val _stmt = database.prepare(_sql)
        return try {
            var _argIndex: Int = 1
            val _tmpAccountIdText: String? = ColumnConverters.fromId(AccountId(accountId))
            if (_tmpAccountIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpAccountIdText)
            }
            _argIndex = 2
            // The table name is bound as given, with no conversion, so the match is exact text
            // equality under the column's collation.
            _stmt.bindText(_argIndex, tableName)
            val _columnIndexOfTableName: Int = getColumnIndexOrThrow(_stmt, "table_name")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfLastId: Int = getColumnIndexOrThrow(_stmt, "last_id")
            val _result: SyncRow?
            if (_stmt.step()) {
                val _tmpTableName: String
                _tmpTableName = _stmt.getText(_columnIndexOfTableName)
                val _tmpAccountId: AccountId
                val _tmp: Uuid?
                if (_stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp = ColumnConverters.toUuid(null)
                } else {
                    _tmp = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfAccountId))
                }
                if (_tmp == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpAccountId = AccountId(_tmp)
                }
                val _tmpTimestamp: Instant
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimestamp)
                }
                // The timestamp text must convert through toInstant; a NULL column or a text that
                // converts to null makes error() throw, so a returned SyncRow always has a
                // timestamp.
                val _tmp_2: Instant? = ColumnConverters.toInstant(_tmp_1)
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpTimestamp = _tmp_2
                }
                val _tmpLastId: String
                // last_id is read as text without an isNull check.
                _tmpLastId = _stmt.getText(_columnIndexOfLastId)
                _result = SyncRow(_tmpTableName, _tmpAccountId,
                        _tmpTimestamp, _tmpLastId)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Finds a till station bound to the device through a device_station_binding, where both the
     * binding and the station are undeleted and the station is active. LIMIT 1 with no ORDER BY
     * means that when several stations qualify, which one comes back is not fixed. Returns null
     * when none qualifies.
     */
    private fun queryTillStationByDevice(
        database: DatabaseConnection,
        accountId: Uuid,
        deviceId: Uuid
    ): TillStationEntity? {
        val _sql =
            "\n        SELECT s.* FROM till_station s\n        INNER JOIN device_station_binding b ON b.station_id = s.id\n        WHERE s.account_id = ?\n          AND b.device_id = ?\n          AND b.deleted_at IS NULL\n          AND s.is_active = 1\n          AND s.deleted_at IS NULL\n        LIMIT 1\n        "
        val _stmt = database.prepare(_sql)
        return try {
            var _argIndex: Int = 1
            val _tmpAccountIdText: String? = ColumnConverters.fromId(AccountId(accountId))
            if (_tmpAccountIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpAccountIdText)
            }
            _argIndex = 2
            // The device ID is a bare Uuid and goes through fromUuid, while the account ID is
            // wrapped in AccountId and goes through fromId.
            val _tmpDeviceIdText: String? = ColumnConverters.fromUuid(deviceId)
            if (_tmpDeviceIdText == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpDeviceIdText)
            }
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "location_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfOwnershipMode: Int = getColumnIndexOrThrow(_stmt, "ownership_mode")
            val _columnIndexOfOpensDrawer: Int = getColumnIndexOrThrow(_stmt, "opens_drawer")
            val _columnIndexOfLowBalanceThreshold: Int = getColumnIndexOrThrow(_stmt, "low_balance_threshold")
            val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "is_active")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
            val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deleted_at")
            val _result: TillStationEntity?
            if (_stmt.step()) {
                val _tmpId: TillStationId
                val _tmp: Uuid?
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmp = ColumnConverters.toUuid(null)
                } else {
                    _tmp = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfId))
                }
                if (_tmp == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpId = TillStationId(_tmp)
                }
                val _tmpAccountId: AccountId
                val _tmp_1: Uuid?
                if (_stmt.isNull(_columnIndexOfAccountId)) {
                    _tmp_1 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_1 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfAccountId))
                }
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpAccountId = AccountId(_tmp_1)
                }
                val _tmpLocationId: LocationId
                val _tmp_2: Uuid?
                if (_stmt.isNull(_columnIndexOfLocationId)) {
                    _tmp_2 = ColumnConverters.toUuid(null)
                } else {
                    _tmp_2 = ColumnConverters.toUuid(_stmt.getText(_columnIndexOfLocationId))
                }
                if (_tmp_2 == null) {
                    error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                } else {
                    _tmpLocationId = LocationId(_tmp_2)
                }
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpOwnershipMode: OwnershipMode
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfOwnershipMode)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfOwnershipMode)
                }
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'com.sydelio.core.model.till.OwnershipMode', but it was NULL.")
                } else {
                    // valueOf throws IllegalArgumentException for any text that is not exactly the
                    // name of an OwnershipMode constant, including the same name in another case.
                    _tmpOwnershipMode = OwnershipMode.valueOf(_tmp_3)
                }
                val _tmpOpensDrawer: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfOpensDrawer).toInt()
                _tmpOpensDrawer = _tmp_4 != 0
                val _tmpLowBalanceThreshold: Money
                val _tmp_5: Long?
                if (_stmt.isNull(_columnIndexOfLowBalanceThreshold)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getLong(_columnIndexOfLowBalanceThreshold)
                }
                // The stored integer, or null for a NULL column, goes to toMoney; if that gives
                // null the read throws, so the threshold is never null on a returned station.
                val _tmp_6: Money? = ColumnConverters.toMoney(_tmp_5)
                if (_tmp_6 == null) {
                    error("Expected NON-NULL 'com.sydelio.core.common.`value`.Money', but it was NULL.")
                } else {
                    _tmpLowBalanceThreshold = _tmp_6
                }
                val _tmpIsActive: Boolean
                val _tmp_7: Int
                // is_active is an integer where non-zero is true; the query already demands
                // is_active = 1, so this is true for any row read here.
                _tmp_7 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                _tmpIsActive = _tmp_7 != 0
                val _tmpCreatedAt: Instant
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfCreatedAt)
                }
                val _tmp_9: Instant? = ColumnConverters.toInstant(_tmp_8)
                if (_tmp_9 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpCreatedAt = _tmp_9
                }
                val _tmpModifiedAt: Instant
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfModifiedAt)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfModifiedAt)
                }
                val _tmp_11: Instant? = ColumnConverters.toInstant(_tmp_10)
                if (_tmp_11 == null) {
                    error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                } else {
                    _tmpModifiedAt = _tmp_11
                }
                val _tmpDeletedAt: Instant?
                val _tmp_12: String?
                if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _stmt.getText(_columnIndexOfDeletedAt)
                }
                // deleted_at stays nullable; the query only returns stations with deleted_at IS
                // NULL, so this column is NULL for any row read here.
                _tmpDeletedAt = ColumnConverters.toInstant(_tmp_12)
                _result = TillStationEntity(_tmpId, _tmpAccountId, _tmpLocationId, _tmpName,
                    _tmpOwnershipMode, _tmpOpensDrawer, _tmpLowBalanceThreshold, _tmpIsActive,
                    _tmpCreatedAt, _tmpModifiedAt, _tmpDeletedAt)
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Binds each package ID in order to placeholders 1 to n of statement and steps it once; the
     * statement needs exactly as many ? as there are IDs. Kind 17 calls this with firstArg as the
     * SQL and secondArg as the list.
     */
    private fun executeWithPackageIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<PackageId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            ids.forEach { id: PackageId ->
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            // A single step runs an INSERT, UPDATE or DELETE to completion; for a SELECT it would
            // only produce the first row, and that row is discarded.
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Same binding pattern for location IDs, used by kind 15; fromId giving null binds SQL NULL at
     * that position, so the placeholder count still lines up with the list.
     */
    private fun executeWithLocationIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<LocationId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: LocationId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Item-ID form of the pattern, used by kind 13. An empty list binds nothing, so the statement
     * runs with any placeholders it has left unbound.
     */
    private fun executeWithItemIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<ItemId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: ItemId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Customer-ID form, used by kind 8; the index counter and the list advance together, so the
     * first ID always lands on placeholder 1.
     */
    private fun executeWithCustomerIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<CustomerId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: CustomerId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Commodity-ID form, used by kind 5; the statement is closed in finally even when binding or
     * stepping throws.
     */
    private fun executeWithCommodityIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<CommodityId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: CommodityId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Category-ID form, used by kind 1; IDs are bound in the list's iteration order, so the SQL
     * must expect them in that order.
     */
    private fun executeWithCategoryIdsImpl(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<CategoryId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: CategoryId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * User-ID form, used by kind 28; binding and a single step follow the same rules as the other
     * ID-list helpers.
     */
    private fun executeWithUserIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<UserId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            ids.forEach { id: UserId ->
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Vehicle-ID form; invokeSuspend reaches this from its last branch, which takes every kind it
     * does not match.
     */
    private fun executeWithVehicleIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<VehicleId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: VehicleId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Price-list-ID form, used by kind 22; fromId returning null binds NULL at that index.
     */
    private fun executeWithPriceListIds(
        database: DatabaseConnection,
        statement: String,
        ids: ArrayList<PriceListId>
    ) {
        val stmt = database.prepare(statement)
        try {
            var index = 1
            for (id: PriceListId in ids) {
                val text = ColumnConverters.fromId(id)
                if (text == null) stmt.bindNull(index) else stmt.bindText(index, text)
                index++
            }
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    /**
     * Returns a fresh task for each invocation, so the fields of this instance are copied and
     * never changed by a run. The invocation value becomes receiver only in the last branch.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        return when (kind.toInt()) {
            // Kind 0 rebuilds the Bluetooth write through its own constructor, keeping the
            // captured connection as receiver.
            0 -> LocalStoreTask(
                receiver as BluetoothGatt,
                completion,
                firstArg as BluetoothGattCharacteristic,
                secondArg as ByteArray,
                thirdArg as WriteType
            )
            // These kinds carry their receiver over instead of taking the invocation value.
            11, 12 -> LocalStoreTask(receiver, firstArg, secondArg, thirdArg, completion, kind)
            else -> {
                // The general form ignores any receiver this instance holds and takes the
                // invocation value instead; for example, a database kind invoked with a connection
                // gets that connection as receiver.
                val task = LocalStoreTask(firstArg, secondArg, thirdArg, completion, kind)
                task.receiver = value
                task
            }
        }
    }

    /**
     * Builds a task through create and runs its body straight away with Result.success(Unit), a
     * value invokeSuspend never reads. The body is called directly, not started as a coroutine, so
     * it runs on the caller's thread, and the branches shown here do not suspend. Kinds 2, 3, 16
     * and 23 to 27 return the body's result (an entity, a list or null); all others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<Any?>) as LocalStoreTask).invokeSuspend(Result.success(Unit))
        return when (kind.toInt()) {
            2, 3, 16, 23, 24, 25, 26, 27 -> result
            else -> Unit
        }
    }

    /**
     * Dispatches on kind and casts the slots to the types that branch needs; a slot holding the
     * wrong type throws ClassCastException before any work is done.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The when has no else, so it covers every WriteType value: WithoutResponse maps
                // to WRITE_TYPE_NO_RESPONSE and WithResponse to WRITE_TYPE_DEFAULT. A new
                // WriteType value would need its own branch.
                val gatt = receiver as BluetoothGatt
                val characteristic = firstArg as BluetoothGattCharacteristic
                val bs = secondArg as ByteArray
                val writeType = when (thirdArg as WriteType) {
                    WriteType.WithoutResponse -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    WriteType.WithResponse -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                }
                writeCharacteristic(gatt, characteristic, bs, writeType)
                Unit
            }
            1 -> {
                // Kind 1: receiver is the connection, firstArg the SQL and secondArg the category
                // IDs.
                executeWithCategoryIdsImpl(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<CategoryId>)
                Unit
            }
            2 -> {
                // Kind 2: looks up one category of the account (secondArg) by the name in thirdArg
                // and returns a CategoryEntity or null. Unless the column declares another
                // collation, SQLite's = on text is case-sensitive, so "Fruit" does not find
                // "fruit". Only the first matching row is mapped.
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("SELECT * FROM Category WHERE account_id = ? AND name = ?")
                try {
                    val accountText = ColumnConverters.fromId(AccountId(secondArg as Uuid))
                    if (accountText == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, accountText)
                    }
                    stmt.bindText(2, thirdArg as String)
                    val idColumn = getColumnIndexOrThrow(stmt, "id")
                    val accountIdColumn = getColumnIndexOrThrow(stmt, "account_id")
                    val nameColumn = getColumnIndexOrThrow(stmt, "name")
                    val textColorColumn = getColumnIndexOrThrow(stmt, "text_color")
                    val backgroundColorColumn = getColumnIndexOrThrow(stmt, "background_color")
                    if (stmt.step()) {
                        val id = ColumnConverters.toUuid(if (stmt.isNull(idColumn)) null else stmt.getText(idColumn))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val categoryId = CategoryId(id)
                        val account = ColumnConverters.toUuid(if (stmt.isNull(accountIdColumn)) null else stmt.getText(accountIdColumn))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountId = AccountId(account)
                        val name = stmt.getText(nameColumn)
                        val textColor = if (stmt.isNull(textColorColumn)) null else stmt.getText(textColorColumn)
                        val backgroundColor = if (stmt.isNull(backgroundColorColumn)) null else stmt.getText(backgroundColorColumn)
                        // The typed IDs are unwrapped with .uuid, so the entity holds raw UUIDs; a
                        // NULL id or account_id has already thrown above.
                        CategoryEntity(categoryId.uuid, accountId.uuid, name, textColor, backgroundColor)
                    } else {
                        null
                    }
                } finally {
                    stmt.close()
                }
            }
            3 -> {
                // Kind 3: firstArg is a text prefix, secondArg the text to search for and thirdArg
                // supplies the converter that turns stored text back into a Change.
                val dao = thirdArg as ChangeProcessor
                val prefix = firstArg as String
                val database = receiver as DatabaseConnection
                // substr(change, 1, length(?)) = ? tests whether change starts with the bound
                // text. A row passes if it starts with the given prefix or with the fixed
                // UploadPicture prefix, and also contains secondArg anywhere. With an empty
                // prefix, length is 0 and substr gives an empty text, so every row passes the
                // first test.
                val stmt = database.prepare("SELECT * FROM change\n            WHERE (substr(change, 1, length(?)) = ?\n                OR substr(change, 1, length(?)) = ?)\n            AND instr(change, ?) > 0\n            ORDER BY id")
                try {
                    // Each ? is a separate positional parameter, so the prefix and the fixed
                    // prefix are each bound twice: once for length() and once for the comparison.
                    stmt.bindText(1, prefix)
                    stmt.bindText(2, prefix)
                    stmt.bindText(3, "{\"type\":\"com.dortano.core.model.Change.UploadPicture\"")
                    stmt.bindText(4, "{\"type\":\"com.dortano.core.model.Change.UploadPicture\"")
                    stmt.bindText(5, secondArg as String)
                    val idColumn = getColumnIndexOrThrow(stmt, "id")
                    val userIdColumn = getColumnIndexOrThrow(stmt, "user_id")
                    val changeColumn = getColumnIndexOrThrow(stmt, "change")
                    val errorColumn = getColumnIndexOrThrow(stmt, "error")
                    val rows = ArrayList<ChangeEntity>()
                    while (stmt.step()) {
                        val id = stmt.getLong(idColumn)
                        val user = ColumnConverters.toUuid(if (stmt.isNull(userIdColumn)) null else stmt.getText(userIdColumn))
                            ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val userId = UserId(user)
                        val changeText = if (stmt.isNull(changeColumn)) null else stmt.getText(changeColumn)
                        // The stored text goes through toChange; a null result makes error() throw
                        // and ends the whole read, discarding rows already collected.
                        val change = dao.changeConverter.toChange(changeText)
                            ?: error("Expected NON-NULL 'com.sydelio.core.model.Change', but it was NULL.")
                        val errorText = if (stmt.isNull(errorColumn)) null else stmt.getText(errorColumn)
                        rows.add(ChangeEntity(id, userId, change, errorText))
                    }
                    rows
                } finally {
                    stmt.close()
                }
            }
            4 -> {
                // Kind 4: firstArg supplies the converter, secondArg is the user's UUID and
                // thirdArg the Change to store, or null. The text written here is what kind 3
                // later matches by prefix and substring.
                val dao = firstArg as ChangeProcessor
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("INSERT INTO change (user_id, change) VALUES (?, ?)")
                try {
                    val userText = ColumnConverters.fromId(UserId(secondArg as Uuid))
                    if (userText == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, userText)
                    }
                    val converters = dao.changeConverter
                    val change = thirdArg as Change?
                    var changeText: String? = null
                    if (change != null) {
                        // Already encoded changes are stored as they are.
                        changeText = if (change is EncodedChange) {
                            change.text
                        } else {
                            // Other changes are encoded with the polymorphic Change serializer
                            // through the converter's Json instance.
                            converters.json.encodeToString(Change.serializer(), change)
                        }
                    }
                    // A null change leaves changeText null and binds SQL NULL for the change
                    // column.
                    if (changeText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, changeText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            5 -> {
                executeWithCommodityIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<CommodityId>)
                Unit
            }
            6 -> {
                // Kind 6: receiver is the entered name, firstArg the catalogue lookups, secondArg
                // the UUID of the commodity being edited and thirdArg the state that receives the
                // error.
                val text = receiver as String
                val state = thirdArg as androidx.compose.runtime.MutableState<Any?>
                var validationError: Any? = null
                if (text.isBlank()) {
                    // isBlank is true for an empty or whitespace-only name, so "   " gets the
                    // required error and the duplicate check is skipped.
                    validationError = RequiredFieldTexts.requiredError.value
                } else {
                    val commodities = (firstArg as CatalogueLookups).commodities
                    val currentId = CommodityId(secondArg as Uuid)
                    // Another commodity already uses this name.
                    if (commodities.any { it.name.equals(text, ignoreCase = true) && it.id != currentId }) {
                        validationError = DuplicateNameTexts.duplicateError.value
                    }
                }
                // Writing null clears any earlier error, so a valid name removes the message shown
                // before.
                state.value = validationError
                Unit
            }
            7 -> {
                /* Nothing creates kind 7; its body waits on ScreenModel, StateSource, EventSource and the merged CoroutineTask/CoroutineJob lambdas,
                   which the tree doesn't hold. It stands as written:
                val scope = receiver as CoroutineScope
                // UNDISPATCHED runs each block on the current thread until its first suspension,
                // so the first block has started before the second is launched.
                val start = CoroutineStart.UNDISPATCHED
                val model = firstArg as ScreenModel
                scope.launch(
                    start = start,
                    block = CoroutineTask(model, secondArg as StateSource, null, 0.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                scope.launch(
                    start = start,
                    block = CoroutineJob(model, thirdArg as EventSource, null, 15.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                Unit
                */
                throw UnsupportedOperationException("LocalStoreTask kind 7 is not built")
            }
            8 -> {
                // Kind 8: receiver is the connection, firstArg the SQL and secondArg the customer
                // IDs.
                executeWithCustomerIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<CustomerId>)
                Unit
            }
            9 -> {
                // Kind 9: sets the price list in secondArg on the customer in thirdArg. If no
                // customer has that id, the UPDATE changes no row and raises no error.
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("UPDATE customer SET price_list_id = ? WHERE id = ?")
                try {
                    val priceListText = ColumnConverters.fromId(PriceListId(secondArg as Uuid))
                    if (priceListText == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, priceListText)
                    }
                    val customerText = ColumnConverters.fromId(CustomerId(thirdArg as Uuid))
                    if (customerText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, customerText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            10 -> {
                /* Nothing creates kind 10; its body waits on CaptureEvent with its Code/Image/Message cases and states, StorageRoot and PathFiles (a capture screen),
                   which the tree doesn't hold. It stands as written:
                val state = thirdArg as androidx.compose.runtime.MutableState<Any?>
                when (val event = receiver as CaptureEvent) {
                    is CaptureCode -> state.value = CaptureCodeState(event.code)
                    is CaptureImage -> {
                        val path = PathFactory.createPath(firstArg as StorageRoot)
                        val file = PathFiles.toFile(path)
                        // Creates any missing parent directories so the output stream can be
                        // opened.
                        file.parentFile?.mkdirs()
                        val image = event.image
                        // ARGB_8888 uses 4 bytes per pixel, so the buffer needs at least width ×
                        // height × 4 bytes. For example, 640 × 480 needs 1,228,800 bytes.
                        // copyPixelsFromBuffer throws if the buffer is shorter.
                        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.bytes))
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            io.sentry.config.a.o(FileOutputStream(file), file)
                        )
                        (secondArg as (Any?) -> Any?).invoke(path)
                        state.value = CaptureSavedState
                    }
                    is CaptureMessage -> state.value = CaptureMessageState(event.message)
                }
                Unit
                */
                throw UnsupportedOperationException("LocalStoreTask kind 10 is not built")
            }
            11 -> {
                // Kind 11: onShown always receives the message first; the callback in thirdArg
                // runs only when the snackbar ended with ActionPerformed. Example: a dismissed
                // snackbar calls onShown alone, and a null thirdArg never runs anything extra.
                val onShown = receiver as (Any?) -> Any?
                val message = firstArg
                onShown.invoke(message)
                if ((secondArg as SnackbarResult) == SnackbarResult.ActionPerformed) {
                    (thirdArg as ((Any?) -> Any?)?)?.invoke(message)
                }
                Unit
            }
            12 -> {
                // Kind 12: a null event does nothing. Otherwise the package or shipment callback
                // receives the event's ID, and then pendingRequests is replaced with
                // CollectionUtils.updateList applied to the event and the current list.
                // MutableStateFlow.update retries that function if the value changes concurrently,
                // so it may run more than once.
                val request = receiver as InventoryEvent?
                if (request != null) {
                    when (request) {
                        is InventoryEvent.OpenPackage -> (firstArg as (Any?) -> Any?).invoke(request.packageId)
                        is InventoryEvent.OpenShipment -> (secondArg as (Any?) -> Any?).invoke(request.shipmentId)
                    }
                    (thirdArg as InventoryViewModel).pendingRequests.update { CollectionUtils.updateList(request, it) }
                }
                Unit
            }
            13 -> {
                // Kind 13: receiver is the connection, firstArg the SQL and secondArg the item
                // IDs.
                executeWithItemIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<ItemId>)
                Unit
            }
            14 -> {
                // Kind 14: writes the notes from firstArg onto the item with the UUID in thirdArg.
                // The cast to String is non-null, so a null note throws before anything is bound.
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("UPDATE item SET notes = ? WHERE id = ?")
                try {
                    stmt.bindText(1, firstArg as String)
                    val itemText = ColumnConverters.fromId(ItemId(thirdArg as Uuid))
                    if (itemText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, itemText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            15 -> {
                // Kind 15: receiver is the connection, firstArg the SQL and secondArg the location
                // IDs.
                executeWithLocationIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<LocationId>)
                Unit
            }
            16 -> {
                /* Nothing creates kind 16; its body waits on AuthAccess, ApiClient, UrlCodec and Supabase auth members under R8 names,
                   which the tree doesn't hold. It stands as written:
                val redirectUrl = receiver as String?
                val auth = AuthAccess.authOf(firstArg as ApiClient)
                val provider = secondArg as io.github.jan.supabase.auth.providers.a
                val config = thirdArg as ColumnConverters
                val authImpl = auth as io.github.jan.supabase.auth.a
                val scopes = ArrayList<Any?>()
                val params = LinkedHashMap<String, String>()
                scopes.addAll(config.first as ArrayList<Any?>)
                // LinkedHashMap keeps insertion order, so parameters are appended in config order.
                // The challenge keys set below replace any entry with the same name.
                params.putAll(config.second as LinkedHashMap<String, String>)
                val codeChallenge = authImpl.o()
                if (codeChallenge != null) {
                    params["code_challenge"] = codeChallenge
                    params["code_challenge_method"] = "s256"
                }
                // Example result: "authorize?provider=NAME&redirect_to=ENC&scopes=a+b&key=ENC".
                // Scope names are joined with "+" and not encoded, while each parameter value is
                // encoded.
                val base = StringBuilder("authorize?provider=").append(provider.name)
                    .append("&redirect_to=")
                    .append(if (redirectUrl != null) UrlCodec.encodeParameter(redirectUrl, false) else null)
                    .toString()
                val url = StringBuilder(base)
                if (scopes.isNotEmpty()) {
                    url.append("&scopes=" + scopes.joinToString("+"))
                }
                if (params.isNotEmpty()) {
                    for ((key, value) in params) {
                        url.append("&" + key + "=" + UrlCodec.encodeParameter(value, false))
                    }
                }
                // This call's result is what invoke returns for kind 16.
                authImpl.e(url.toString())
                */
                throw UnsupportedOperationException("LocalStoreTask kind 16 is not built")
            }
            17 -> {
                // Kind 17: receiver is the connection, firstArg the SQL and secondArg the package
                // IDs.
                executeWithPackageIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<PackageId>)
                Unit
            }
            18 -> {
                // Kind 18: writes the notes from firstArg onto the package with the UUID in
                // thirdArg; as in kind 14, a null note throws at the cast.
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("UPDATE package SET notes = ? WHERE id = ?")
                try {
                    stmt.bindText(1, firstArg as String)
                    val packageText = ColumnConverters.fromId(PackageId(thirdArg as Uuid))
                    if (packageText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, packageText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            19 -> {
                // Kind 19: stores the text from ItemQueries.packageTypeToString for the package
                // type in firstArg, or SQL NULL when the type is null, on the package with the
                // UUID in thirdArg.
                val database = receiver as DatabaseConnection
                val stmt = database.prepare("UPDATE package SET package_type = ? WHERE id = ?")
                try {
                    val type = firstArg as PackageType?
                    if (type == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, ItemQueries.packageTypeToString(type))
                    }
                    val packageText = ColumnConverters.fromId(PackageId(thirdArg as Uuid))
                    if (packageText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, packageText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            20 -> {
                val database = receiver as DatabaseConnection
                // Kind 20: stores status.toString() from secondArg, so the column holds whatever
                // that returns; a null status binds NULL.
                val stmt = database.prepare("UPDATE package SET status = ? WHERE id = ?")
                try {
                    val status = secondArg as PackageStatus?
                    val statusText = status?.toString()
                    if (statusText == null) {
                        stmt.bindNull(1)
                    } else {
                        stmt.bindText(1, statusText)
                    }
                    val packageText = ColumnConverters.fromId(PackageId(thirdArg as Uuid))
                    if (packageText == null) {
                        stmt.bindNull(2)
                    } else {
                        stmt.bindText(2, packageText)
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            21 -> {
                // Kind 21: the preference key is the camera purpose's key text. A null CameraId
                // removes the entry; otherwise the ID is stored as JSON through the settings' Json
                // instance, replacing any earlier value under that key.
                val editor = receiver as MutablePreferences
                val key = stringPreferencesKey((firstArg as CameraPurpose).key)
                val id = secondArg as CameraId?
                if (id == null) {
                    editor.remove(key)
                } else {
                    val text = (thirdArg as SettingsRepository).json.value.encodeToString(CameraId.serializer(), id)
                    editor.set(key, text)
                }
                Unit
            }
            22 -> {
                // Kind 22: receiver is the connection, firstArg the SQL and secondArg the
                // price-list IDs.
                executeWithPriceListIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<PriceListId>)
                Unit
            }
            23 -> queryPriceVariables(receiver as DatabaseConnection, secondArg as Uuid, thirdArg as Instant)
            24 -> queryQuickWordsByIds(receiver as DatabaseConnection, firstArg as String, secondArg as List<QuickWordId>)
            // Kind 25 takes the account from thirdArg and the location from secondArg, the reverse
            // of kinds 23, 26 and 27, which read the account from secondArg.
            25 -> queryQuickWordsByLocation(receiver as DatabaseConnection, thirdArg as Uuid, secondArg as Uuid)
            // Kind 26 returns the sync row or null, and invoke passes that value on to the caller.
            26 -> querySyncState(receiver as DatabaseConnection, secondArg as Uuid, thirdArg as String)
            // Kind 27 returns the bound till station or null; thirdArg is the device UUID.
            27 -> queryTillStationByDevice(receiver as DatabaseConnection, secondArg as Uuid, thirdArg as Uuid)
            28 -> {
                // Kind 28: receiver is the connection, firstArg the SQL and secondArg the user
                // IDs.
                executeWithUserIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<UserId>)
                Unit
            }
            else -> {
                // Every kind not matched above lands here and is treated as a vehicle-ID
                // statement, so the slots must then hold a connection, SQL text and an ArrayList
                // of VehicleId.
                executeWithVehicleIds(receiver as DatabaseConnection, firstArg as String, secondArg as ArrayList<VehicleId>)
                Unit
            }
        }
    }
}
