/*
 * Reads and writes price lists, their items and the weight tiers of each item through a Room
 * database, building SQL by hand and binding parameters on prepared statements. Write methods run
 * their statements through performSuspending on a writable connection. Replacing an item list in
 * updateItems, and the tiers in saveTiers and saveTierGroups, pairs a delete with inserts inside
 * withWriteTransaction so the pair commits together. The loading helpers fill a caller's map keyed
 * by id text, splitting maps of more than 999 keys into chunks that re-enter the same loader.
 * Small extension helpers at the end convert Price and Weight values to and from the raw integers
 * stored in the columns, and UUID text to UuidValue.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room3.RoomDatabase as DispatchingDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndex
import androidx.room3.util.performSuspending
import androidx.room3.util.recursiveFetchArrayMap as queryInChunks
import androidx.room3.withWriteTransaction
import unnamed.PriceTierRow as PriceTier
import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.price.PriceListId
import com.sydelio.core.model.price.PriceListItemId
import com.sydelio.core.model.weight.UnitOfMeasure

/**
 * Holds only the database; each public method does its own connection work through
 * performSuspending, so callers never pass a connection in.
 */
class PriceListRepository(private val database: DispatchingDatabase) {

    /**
     * Fills each key of parentMap (commodity id text) with the matching CommodityEntity, changing
     * the map in place; keys with no row keep their existing value, so a null stays null.
     */
    private suspend fun loadCommodities(sqliteDb: DatabaseConnection, parentMap: ArrayMap<String, CommodityEntity?>) {
        fun doLoad(sqliteDb: DatabaseConnection, map: ArrayMap<String, CommodityEntity?>) {
            val _sql = run {
                val _stringBuilder = StringBuilder()
                // The column order here fixes the positions 0 to 11 read below; adding or moving a
                // column means changing every getText and getLong index that follows it.
                _stringBuilder.append("SELECT `id`, `account_id`, `name`, `button_name`, `category_id`, `unit_of_measure`, `is_vehicle`, `text_color`, `background_color`, `purchasable`, `sellable`, `public_price` FROM `commodity` WHERE `id` IN (")
                val _inputSize = map.size
                // For three keys this appends ?,?,? so the clause reads IN (?,?,?), and the loop
                // below binds the keys to arguments 1, 2 and 3 in the map's key order.
                appendPlaceholders(_stringBuilder, _inputSize)
                _stringBuilder.append(")")
                _stringBuilder.toString()
            }
            val _stmt = sqliteDb.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in map.keys) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _columnIndexOfId = getColumnIndex(_stmt, "id")
                // If the result has no id column, the load ends with the map unchanged; the
                // finally block still closes the statement.
                if (_columnIndexOfId == -1) {
                    return
                }
                while (_stmt.step()) {
                    val _key = _stmt.getText(_columnIndexOfId)
                    // The id is matched as exact text, so a key that differs from the stored id in
                    // any way, such as letter case, is never filled.
                    if (map.containsKey(_key)) {
                        val _tmpIdText: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
                        val _tmpIdUuid: UuidValue? = _tmpIdText.toUuid()
                        if (_tmpIdUuid == null) {
                            // If the id column is NULL or its conversion yields null, error()
                            // throws IllegalStateException and the whole load stops.
                            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        }
                        val _tmpId: CommodityId
                        _tmpId = CommodityId(_tmpIdUuid)
                        val _tmpAccountIdText: String? = if (_stmt.isNull(1)) null else _stmt.getText(1)
                        val _tmpAccountIdUuid: UuidValue? = _tmpAccountIdText.toUuid()
                        if (_tmpAccountIdUuid == null) {
                            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        }
                        val _tmpAccountId: AccountId
                        _tmpAccountId = AccountId(_tmpAccountIdUuid)
                        val _tmpName: String
                        _tmpName = _stmt.getText(2)
                        val _tmpButtonName: String?
                        if (_stmt.isNull(3)) {
                            _tmpButtonName = null
                        } else {
                            _tmpButtonName = _stmt.getText(3)
                        }
                        val _tmpCategoryIdText: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
                        val _tmpCategoryIdUuid: UuidValue? = _tmpCategoryIdText.toUuid()
                        if (_tmpCategoryIdUuid == null) {
                            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        }
                        val _tmpCategoryId: CategoryId
                        _tmpCategoryId = CategoryId(_tmpCategoryIdUuid)
                        val _tmpUnitText: String
                        _tmpUnitText = _stmt.getText(5)
                        val _tmpUnit: UnitOfMeasure
                        // The unit text must match an enum name exactly: "KILOGRAM" maps to
                        // KILOGRAM, while "kg" or "Kilogram" throws IllegalArgumentException and
                        // stops the load.
                        when (_tmpUnitText) {
                            "COUNT" -> _tmpUnit = UnitOfMeasure.COUNT
                            "POUND" -> _tmpUnit = UnitOfMeasure.POUND
                            "KILOGRAM" -> _tmpUnit = UnitOfMeasure.KILOGRAM
                            else -> {
                                throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpUnitText)
                            }
                        }
                        val _tmpUnitOfMeasure: UnitOfMeasure
                        _tmpUnitOfMeasure = _tmpUnit
                        val _tmpIsVehicle: Boolean
                        val _tmpIsVehicleValue: Long
                        _tmpIsVehicleValue = _stmt.getLong(6)
                        // Flags are stored as integers: 1 reads as true and 0 as false.
                        _tmpIsVehicle = _tmpIsVehicleValue.toInt() != 0
                        val _tmpTextColor: String?
                        if (_stmt.isNull(7)) {
                            _tmpTextColor = null
                        } else {
                            _tmpTextColor = _stmt.getText(7)
                        }
                        val _tmpBackgroundColor: String?
                        if (_stmt.isNull(8)) {
                            _tmpBackgroundColor = null
                        } else {
                            _tmpBackgroundColor = _stmt.getText(8)
                        }
                        val _tmpPurchasable: Boolean
                        val _tmpPurchasableValue: Long
                        _tmpPurchasableValue = _stmt.getLong(9)
                        _tmpPurchasable = _tmpPurchasableValue.toInt() != 0
                        val _tmpSellable: Boolean
                        val _tmpSellableValue: Long
                        _tmpSellableValue = _stmt.getLong(10)
                        _tmpSellable = _tmpSellableValue.toInt() != 0
                        val _tmpPublicPrice: Boolean
                        val _tmpPublicPriceValue: Long
                        _tmpPublicPriceValue = _stmt.getLong(11)
                        _tmpPublicPrice = _tmpPublicPriceValue.toInt() != 0
                        val _value: CommodityEntity
                        // The typed ids are unwrapped back to their uuid values; the arguments are
                        // positional, so they must follow the entity constructor's parameter
                        // order.
                        _value = CommodityEntity(_tmpId.uuid,_tmpAccountId.uuid,_tmpName,_tmpButtonName,_tmpCategoryId.uuid,_tmpUnitOfMeasure,_tmpIsVehicle,_tmpTextColor,_tmpBackgroundColor,_tmpPurchasable,_tmpSellable,_tmpPublicPrice)
                        // Overwrites the value held under this key; if two rows carried the same
                        // id, the later row would win.
                        map.put(_key, _value)
                    }
                }
            } finally {
                // Closing in finally releases the statement even when a row conversion throws.
                _stmt.close()
            }
        }
        // There is nothing to look up for an empty map, so no statement is prepared.
        if (parentMap.isEmpty()) return
        // More keys than SQLite accepts as bind arguments are loaded in chunks
        if (parentMap.size > 999) {
            // Here false marks single-entity values that doLoad puts into each chunk map, as
            // opposed to lists filled in place. Each chunk of at most 999 keys re-enters
            // loadCommodities and takes the direct path below.
            queryInChunks(parentMap, false) { map ->
                loadCommodities(sqliteDb, map)
            }
            return
        }

        doLoad(sqliteDb, parentMap)
    }

    /**
     * Appends every tier row to the list already stored under its price_list_item_id key. The
     * caller must put a list under each key beforehand, because keys with no list are skipped.
     */
    private suspend fun loadPriceTiers(sqliteDb: DatabaseConnection, parentMap: ArrayMap<String, MutableList<PriceTier>>) {
        if (parentMap.isEmpty()) return
        if (parentMap.size > 999) {
            // Here true marks list values that are filled in place by add rather than replaced.
            queryInChunks(parentMap, true) { map ->
                loadPriceTiers(sqliteDb, map)
            }
            return
        }

        doPriceTierLoad(sqliteDb, parentMap)
    }

    /**
     * Runs one IN query for all keys and adds one PriceTier per row; the order within each list
     * follows SQLite's row order, since the query has no ORDER BY.
     */
    private fun doPriceTierLoad(sqliteDb: DatabaseConnection, map: ArrayMap<String, MutableList<PriceTier>>) {
        val _stringBuilder = StringBuilder()

        _stringBuilder.apply {
            append("SELECT `price_list_item_id`, `min_weight`, `max_weight`, `formula`, `id` FROM `price_tier` WHERE `price_list_item_id` IN (")
            val _inputSize = map.size
            appendPlaceholders(_stringBuilder, _inputSize)
            append(")")
        }


        val _sql = _stringBuilder.toString()
        val _stmt = sqliteDb.prepare(_sql)
        try {
            var _argIndex = 1
            for (_item in map.keys) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            val _columnIndexOfPriceListItemId = getColumnIndex(_stmt, "price_list_item_id")
            if (_columnIndexOfPriceListItemId == -1) {
                // Without the key column no tier can be placed, so every list stays as it was.
                return
            }
            while (_stmt.step()) {
                val _key = _stmt.getText(_columnIndexOfPriceListItemId)
                // map[_key] returns null both for unknown keys and for keys with no list, and
                // either way the row is skipped.
                val _collectionPriceTier = map[_key]
                if (_collectionPriceTier != null) {
                    val _tmpPriceListItemIdText: String? = if (_stmt.isNull(0)) null else _stmt.getText(0)
                    val _tmpPriceListItemIdUuid: UuidValue? = _tmpPriceListItemIdText.toUuid()
                    if (_tmpPriceListItemIdUuid == null) {
                        error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                    }
                    val _tmpPriceListItemId: PriceListItemId
                    _tmpPriceListItemId = PriceListItemId(_tmpPriceListItemIdUuid)
                    val _tmpMinWeight: Weight?
                    val _tmpMinWeightValue: Long?
                    if (_stmt.isNull(1)) {
                        _tmpMinWeightValue = null
                    } else {
                        _tmpMinWeightValue = _stmt.getLong(1)
                    }
                    // A NULL column becomes a null Weight, an open end of the tier; otherwise the
                    // raw integer is wrapped unchanged, so 500 reads back as Weight(500).
                    _tmpMinWeight = _tmpMinWeightValue.extractWeightSlow()
                    val _tmpMaxWeight: Weight?
                    val _tmpMaxWeightValue: Long?
                    if (_stmt.isNull(2)) {
                        _tmpMaxWeightValue = null
                    } else {
                        _tmpMaxWeightValue = _stmt.getLong(2)
                    }
                    _tmpMaxWeight = _tmpMaxWeightValue.extractWeightSlow()
                    val _tmpFormula: String
                    _tmpFormula = _stmt.getText(3)
                    val _tmpId: Long
                    // The row id is read as a plain Long and kept on the tier; neither save method
                    // binds it.
                    _tmpId = _stmt.getLong(4)
                    val _tier: PriceTier
                    _tier =
                        PriceTier(_tmpPriceListItemId,_tmpMinWeight,_tmpMaxWeight,_tmpFormula,_tmpId)
                    _collectionPriceTier.add(_tier)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Deletes every price_list row whose id is in priceListIds, binding each UUID as its toString
     * text; ids with no matching row have no effect.
     */
    suspend fun deletePriceLists(priceListIds: ArrayList<UuidValue>) {
        val builder = StringBuilder()
        val _stringBuilder = builder.apply {
            append("DELETE FROM price_list WHERE id IN (")
            val _inputSize = priceListIds.size
            appendPlaceholders(this, _inputSize)
            append(")")
        }

        val _sql = _stringBuilder.toString()
        // The arguments false and true ask for a writable connection inside a transaction; a
        // single step() runs the DELETE and its result is not used.
        return performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
            val _stmt = sqliteDb.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in priceListIds) {
                    _stmt.bindText(_argIndex, _item.toString())
                    _argIndex++
                }
                val _result = _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the id of a price_list whose parent_id equals parentId, or null when none matches;
     * with several matches only the first row SQLite returns is used, and no ORDER BY fixes which
     * row that is.
     */
    suspend fun findPriceListId(parentId: UuidValue): PriceListId? {
        val _sql: String
            = "SELECT id FROM price_list WHERE parent_id = ?"
        // The arguments true and false ask for a read-only connection with no transaction.
        return performSuspending(database, true, false) { sqliteDb: DatabaseConnection ->
            val _stmt = sqliteDb.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, parentId.toString())
                val _result: PriceListId? = if (_stmt.step()) {
                    val _tmp: UuidValue? = _stmt.getText(0).toUuid()
                    // A stored id that converts to null gives null, which looks the same as no
                    // match.
                    if (_tmp == null) null else PriceListId(_tmp)
                } else {
                    null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Replaces every item of priceListId with newItems, so an empty newItems just clears the list.
     */
    suspend fun updateItems(priceListId: UuidValue, newItems: List<PriceListItemRow>) {
        val _sql: String
            = "DELETE FROM price_list_item WHERE price_list_id = ?"

        // The delete and the inserts run in one write transaction. If the insert block fails,
        // the delete is rolled back as well.
        database.withWriteTransaction {
        performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
            val _stmt = sqliteDb.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindText(_argIndex, priceListId.toString())
                val _result = _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        // The insert is prepared once, then bound and stepped for each item in list order.
        performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
            val _insertSql: String
                = "INSERT OR REPLACE INTO price_list_item (price_list_id, commodity_id, price, cost, follow_public) VALUES (?, ?, ?, ?, ?)"
            val _insertStmt = sqliteDb.prepare(_insertSql)
            try {
                for (i in newItems) {
                    var _insertArgIndex = 1
                    // Each insert binds the row's own priceListId, not the priceListId parameter
                    // that the delete filters on.
                    _insertStmt.bindText(_insertArgIndex, i.priceListId.uuid.toString())
                    _insertArgIndex = 2
                    _insertStmt.bindText(_insertArgIndex, i.commodityId.uuid.toString())
                    _insertArgIndex = 3
                    val _tmpPrice: Long?
                    _tmpPrice = i.price?.getGrams()
                    if (_tmpPrice == null) {
                        _insertStmt.bindNull(_insertArgIndex)
                    } else {
                        _insertStmt.bindLong(_insertArgIndex, _tmpPrice)
                    }
                    _insertArgIndex = 4
                    val _tmpCost: Long?
                    _tmpCost = i.cost?.getGrams()
                    if (_tmpCost == null) {
                        _insertStmt.bindNull(_insertArgIndex)
                    } else {
                        _insertStmt.bindLong(_insertArgIndex, _tmpCost)
                    }
                    _insertArgIndex = 5
                    val _tmpFollowPublic: Int
                    // true is stored as 1 and false as 0, matching how commodity flags are read
                    // back as nonzero.
                    _tmpFollowPublic = if (i.followPublicPrice) {
                        1
                    } else {
                        0
                    }
                    _insertStmt.bindLong(_insertArgIndex, _tmpFollowPublic.toLong())
                    val _insertResult = _insertStmt.step()
                }
            } finally {
                _insertStmt.close()
            }
        }
        }
    }

    /**
     * Upserts the item's price_list_item row, then replaces all tiers stored under item.id with
     * tiers. The upsert runs in its own performSuspending call before the transaction starts, so
     * it stays written even if the tier replacement later fails.
     */
    suspend fun saveTiers(
        item: PriceListItemRow,
        tiers: ArrayList<WeightedItem>
    ) {
        performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
            val _insertSql: String =
                "INSERT OR REPLACE INTO price_list_item (price_list_id, commodity_id, price, cost, follow_public) VALUES (?, ?, ?, ?, ?)"
            // With INSERT OR REPLACE, a row that clashes with an existing one on a unique or
            // primary key makes SQLite delete the old row before inserting this one.
            val _insertStmt = sqliteDb.prepare(_insertSql)
            try {
                var _argIndex = 1
                _insertStmt.bindText(_argIndex, item.priceListId.uuid.toString())
                _argIndex = 2
                _insertStmt.bindText(_argIndex, item.commodityId.uuid.toString())
                _argIndex = 3
                val _tmpPrice: Long? = item.price?.getGrams()
                if (_tmpPrice == null) {
                    _insertStmt.bindNull(_argIndex)
                } else {
                    _insertStmt.bindLong(_argIndex, _tmpPrice)
                }
                _argIndex = 4
                val _tmpCost: Long? = item.cost?.getGrams()
                if (_tmpCost == null) {
                    _insertStmt.bindNull(_argIndex)
                } else {
                    _insertStmt.bindLong(_argIndex, _tmpCost)
                }
                _argIndex = 5
                val _tmpFollowPublic: Int = if (item.followPublicPrice) 1 else 0
                _insertStmt.bindLong(_argIndex, _tmpFollowPublic.toLong())
                val _result = _insertStmt.step()
            } finally {
                _insertStmt.close()
            }
        }
        // item.id keys the tier delete and the inserts, while the upsert above identifies the item
        // only by list and commodity; the id itself is never written to price_list_item.
        val priceListItemId = item.id
        // The tier delete and inserts commit together here; an empty tiers list leaves the item
        // with no tiers.
        database.withWriteTransaction {
            val _sql: String = "DELETE FROM price_tier WHERE price_list_item_id = ?"
            performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
                val _stmt = sqliteDb.prepare(_sql)
                try {
                    val _tmpIdx: Int = 1
                    _stmt.bindText(_tmpIdx, priceListItemId.uuid.toString())
                    val _result = _stmt.step()
                } finally {
                    _stmt.close()
                }
            }.also {
                // Because of .also, the insert runs only after the delete has completed; reversing
                // the two steps would delete the new tiers as well.
                performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
                    val _sql: String =
                        "INSERT OR REPLACE INTO price_tier (price_list_item_id, min_weight, max_weight, formula) VALUES (?, ?, ?, ?)"
                    val _stmt = sqliteDb.prepare(_sql)
                    try {
                        for (tier in tiers) {
                            var _argIndex = 1
                            // The item's id is bound as price_list_item_id.
                            _stmt.bindText(_argIndex, priceListItemId.uuid.toString())
                            _argIndex = 2

                            // For example, lowerWeight null with upperWeight Weight(500) binds
                            // NULL and 500: a tier open below and bounded at 500 raw units.
                            val _tmpMinWeight: Long? = tier.effectiveLimits.min.orNull()
                            if (_tmpMinWeight == null) {
                                _stmt.bindNull(_argIndex)
                            } else {
                                _stmt.bindLong(_argIndex, _tmpMinWeight)
                            }
                            _argIndex = 3
                            val _tmpMaxWeight: Long? = tier.effectiveLimits.max.orNull()
                            if (_tmpMaxWeight == null) {
                                _stmt.bindNull(_argIndex)
                            } else {
                                _stmt.bindLong(_argIndex, _tmpMaxWeight)
                            }
                            _argIndex = 4
                            _stmt.bindText(_argIndex, tier.formula)
                            val _result = _stmt.step()
                        }
                    } finally {
                        _stmt.close()
                    }
                }
            }
        }
    }

    /**
     * First deletes, in one write call, the price_list_item row matching each row's list and
     * commodity. Then, item by item in itemOrder, it replaces the tiers stored under the item's id
     * with that id's entry in tiersByGroup. No price_list_item rows are inserted here.
     */
    suspend fun saveTierGroups(
        itemOrder: ArrayList<PriceListItemRow>,
        tiersByGroup: LinkedHashMap<PriceListItemId, List<WeightedItem>>
    ) {

        val _sql: String
            = "DELETE FROM price_list_item WHERE price_list_id = ? AND commodity_id = ?"
        performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->
            val _stmt = sqliteDb.prepare(_sql)
            try {
                // One statement serves every row, and each step deletes by the (price_list_id,
                // commodity_id) pair.
                for (row in itemOrder) {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, row.priceListId.uuid.toString())
                    _argIndex = 2
                    _stmt.bindText(_argIndex, row.commodityId.uuid.toString())
                    val _result = _stmt.step()
                }
            } finally {
                _stmt.close()
            }

        }
        itemOrder.forEach { item ->
            val priceListItemId = item.id

            // An id missing from tiersByGroup gives an empty list, so that item's tiers are
            // deleted and none are written.
            val tiers = tiersByGroup[priceListItemId].orEmpty()

            // Each item gets its own transaction: a failure on one item rolls back only that
            // item's tiers, and earlier items stay committed.
            database.withWriteTransaction {
                val _sqlInnerTiers: String
                    = "DELETE FROM price_tier WHERE price_list_item_id = ?"

                performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->

                    val _stmt = sqliteDb.prepare(_sqlInnerTiers)
                    try {
                        val _tmpIdx: Int = 1
                        _stmt.bindText(_tmpIdx, priceListItemId.uuid.toString())
                        val _result = _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }.also {
                    performSuspending(database, false, true) { sqliteDb: DatabaseConnection ->

                        val _sql: String
                            =
                            "INSERT OR REPLACE INTO price_tier (price_list_item_id, min_weight, max_weight, formula) VALUES (?, ?, ?, ?)"
                        val _stmt = sqliteDb.prepare(_sql)
                        try {
                            for (tier in tiers) {
                                var _argIndex = 1
                                _stmt.bindText(_argIndex, priceListItemId.uuid.toString())
                                _argIndex = 2

                                val _tmpMinWeight: Long? = tier.effectiveLimits.min.orNull()
                                if (_tmpMinWeight == null) {
                                    _stmt.bindNull(_argIndex)
                                } else {
                                    _stmt.bindLong(_argIndex, _tmpMinWeight)
                                }
                                _argIndex = 3
                                val _tmpMaxWeight: Long? = tier.effectiveLimits.max.orNull()
                                if (_tmpMaxWeight == null) {
                                    _stmt.bindNull(_argIndex)
                                } else {
                                    _stmt.bindLong(_argIndex, _tmpMaxWeight)
                                }
                                _argIndex = 4
                                _stmt.bindText(_argIndex, tier.formula)
                                val _result = _stmt.step()
                            }
                        } finally {
                            _stmt.close()
                        }
                    }
                }
            }

        }
    }

    /**
     * The account's price formulas that name a variable (letters), of the current and the future
     * items of each list and commodity: the first commit's CachedPriceQueries kind 3.
     */
    suspend fun executeWithPriceListIds(accountId: UuidValue): List<CommodityFormula> = cachedPriceQuery(accountId, 3)

    /** Runs the first commit's price statement [kind] (CachedPriceQueries) for [id] on the cache. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> cachedPriceQuery(id: Uuid, kind: Int): T =
        performSuspending(database, true, false, CachedPriceQueries(this, id, null, kind.toByte()) as suspend (DatabaseConnection) -> T)
}

/**
 * Hands the text-to-UUID conversion, null input included, to ValueConverters.toUuid.
 */
private fun String?.toUuid(): UuidValue? = ValueConverters.toUuid(this)

/**
 * null passes through as null; any other value, 0 included, becomes a Weight holding that raw
 * value.
 */
private fun Long?.extractWeightSlow(): Weight? = this?.let { Weight(it) }

/**
 * Returns rawValue unchanged; the price and cost columns both store this integer.
 */
private fun Price.getGrams(): Long = rawValue

/** The bounds of one tier: lowerWeight to upperWeight, either open when null. */
private class TierLimits(val min: Weight?, val max: Weight?)

/**
 * Reverses extractWeightSlow: Weight(500) gives 500, and null gives null.
 */
private fun Weight?.orNull(): Long? = this?.rawValue

/**
 * Builds a new TierLimits on every access, so the save loops create one for min and another for
 * max on each tier.
 */
private val WeightedItem.effectiveLimits: TierLimits get() = TierLimits(lowerWeight, upperWeight)

/**
 * The tier's label is what gets written to the formula column.
 */
private val WeightedItem.formula: String get() = label
