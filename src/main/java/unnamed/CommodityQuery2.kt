/*
 * Reads commodity rows for one captured id from SQLite and turns each row into a
 * PopulatedCommodity, which pairs a CommodityEntity with its CategoryEntity. Each of the four
 * queries prepares its SQL, binds that id as parameter 1, and then steps the statement twice. The
 * first pass gathers the distinct category_id strings into an ArrayMap and hands the map to
 * dao.loadCategories. After a reset, the second pass maps each row and looks its category up in
 * that map by the same string. The three list queries differ only in their WHERE filter and all
 * sort by name, while queryById maps one row and throws when there is none. The statement is
 * closed in a finally block however the method exits.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.weight.UnitOfMeasure
import androidx.collection.ArrayMap
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlin.uuid.Uuid

/**
 * The id passed to the constructor is the only bind value any method uses, so callers pick the
 * rows by the instance they build rather than by method arguments. The dao instance is used only
 * for loadCategories; unit parsing goes through the static CommodityDao.parseUnitOfMeasure.
 */
public class CommodityQuery2(
  private val dao: CommodityDao,
  private val accountId: Uuid,
) {
  /**
   * Returns every commodity whose account_id equals the bound text, ordered by name. An empty
   * result gives an empty list, and in that case loadCategories is still called, with an empty
   * map.
   */
  public suspend fun queryAllByAccount(db: DatabaseConnection): List<PopulatedCommodity> {
    // SELECT * leaves the column order to the table, which is why the indexes below are looked up
    // by name instead of being assumed by position.
    val _sql: String = "SELECT * FROM commodity WHERE account_id = ? ORDER BY name"
    val _stmt: SQLiteStatement = db.prepare(_sql)
    try {
      val _result: List<PopulatedCommodity>
      run {
        // The id is wrapped as AccountId and turned into text by ValueConverters.fromId. If that
        // gives null, SQL NULL is bound, and "account_id = NULL" is never true in SQL, so that
        // case matches no rows and the method returns an empty list.
        val _bindValue: String? = ValueConverters.fromId(AccountId(accountId))
        if (_bindValue == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _bindValue)
        }
        run {
          // getColumnIndexOrThrow throws if the name is absent from the result set, so a table
          // lacking any of these twelve columns fails here before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt,
              "id")
          val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
              "account_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt,
              "name")
          val _columnIndexOfButtonName: Int = getColumnIndexOrThrow(_stmt,
              "button_name")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt,
              "category_id")
          val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt,
              "unit_of_measure")
          val _columnIndexOfIsVehicle: Int = getColumnIndexOrThrow(_stmt,
              "is_vehicle")
          val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt,
              "text_color")
          val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
              "background_color")
          val _columnIndexOfPurchasable: Int = getColumnIndexOrThrow(_stmt,
              "purchasable")
          val _columnIndexOfSellable: Int = getColumnIndexOrThrow(_stmt,
              "sellable")
          val _columnIndexOfPublicPrice: Int = getColumnIndexOrThrow(_stmt,
              "public_price")
          // Collect the category keys first, then load all related categories in one pass.
          val _collectionKey: ArrayMap<String, CategoryEntity?> = ArrayMap<String,
              CategoryEntity?>()
          // The first pass reads only category_id. Putting a key that is already present keeps a
          // single entry, so five rows spread over two categories leave two keys, each valued null
          // until loadCategories runs.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfCategoryId)
            _collectionKey.put(_tmpKey, null)
          }
          // reset rewinds the statement to before its first row and keeps the bound parameter, so
          // the second loop sees the same rows again without re-binding. Without the reset, step
          // would return false at once and the list would come back empty.
          _stmt.reset()
          // The map goes in with its keys set, and the second pass later reads category values
          // from this same map object. That is why this call must sit between the two loops.
          dao.loadCategories(db, _collectionKey)
          val _resultList: MutableList<PopulatedCommodity> = mutableListOf<PopulatedCommodity>()
          // The second pass builds items in the name order that the SQL gives.
          while (_stmt.step()) {
            val _item: PopulatedCommodity
            val _tmpId: CommodityId
            val _tmp: Uuid?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfId)
            }
            _tmp = ValueConverters.toUuid(_tmp_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpId = CommodityId(_tmp)
            }
            val _tmpAccountId: AccountId
            val _tmp_2: Uuid?
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfAccountId)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfAccountId)
            }
            _tmp_2 = ValueConverters.toUuid(_tmp_3)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpAccountId = AccountId(_tmp_2)
            }
            val _tmpName: String
            // name is read with getText and no null check, unlike button_name just below, where
            // SQL NULL becomes a Kotlin null.
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpButtonName: String?
            if (_stmt.isNull(_columnIndexOfButtonName)) {
              _tmpButtonName = null
            } else {
              _tmpButtonName = _stmt.getText(_columnIndexOfButtonName)
            }
            val _tmpCategoryId: CategoryId
            val _tmp_4: Uuid?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfCategoryId)
            }
            _tmp_4 = ValueConverters.toUuid(_tmp_5)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpCategoryId = CategoryId(_tmp_4)
            }
            val _tmpUnitOfMeasure: UnitOfMeasure
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfUnitOfMeasure)
            // The stored text is parsed row by row into a UnitOfMeasure by the static parser on
            // CommodityDao.
            _tmpUnitOfMeasure = CommodityDao.parseUnitOfMeasure(_tmp_6)
            val _tmpIsVehicle: Boolean
            val _tmp_7: Int
            // Flags are stored as integers and read as Long, then Int. Zero maps to false and any
            // other value to true, so 1 gives true and 0 gives false.
            _tmp_7 = _stmt.getLong(_columnIndexOfIsVehicle).toInt()
            _tmpIsVehicle = _tmp_7 != 0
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
            val _tmpPurchasable: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfPurchasable).toInt()
            _tmpPurchasable = _tmp_8 != 0
            val _tmpSellable: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfSellable).toInt()
            _tmpSellable = _tmp_9 != 0
            val _tmpPublicPrice: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfPublicPrice).toInt()
            _tmpPublicPrice = _tmp_10 != 0
            val _tmpCommodity: CommodityEntity
            // The constructor takes plain Uuid values, so each wrapper id built above is unwrapped
            // with .uuid. Here the wrappers are used only for that value.
            _tmpCommodity =
                CommodityEntity(_tmpId.uuid, _tmpAccountId.uuid, _tmpName,
                _tmpButtonName, _tmpCategoryId.uuid,
                _tmpUnitOfMeasure, _tmpIsVehicle, _tmpTextColor,
                _tmpBackgroundColor, _tmpPurchasable,
                _tmpSellable, _tmpPublicPrice)
            val _tmpCategory: CategoryEntity?
            val _tmpKey_1: String
            // The key is read as raw text in the same form the first pass stored. ArrayMap.get
            // returns null both for a missing key and for a key whose value is still null, so the
            // item's category may be null.
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategoryId)
            _tmpCategory = _collectionKey.get(_tmpKey_1)
            _item = PopulatedCommodity(commodity = _tmpCommodity, category = _tmpCategory)
            _resultList.add(_item)
          }
          // _result is a val assigned exactly once inside the nested run blocks, which lets the
          // return after them see a definitely assigned value.
          _result = _resultList
        }
      }
      return _result
    } finally {
      // Runs on a normal return and also when binding, a column lookup, loadCategories or any
      // error() call throws.
      _stmt.close()
    }
  }

  /**
   * Same row mapping as queryAllByAccount, but SQLite keeps only rows whose purchasable value is
   * true in its sense, that is nonzero; rows holding 0 or NULL are filtered out before any
   * mapping.
   */
  public suspend fun queryPurchasableByAccount(db: DatabaseConnection): List<PopulatedCommodity> {
    val _sql: String = "SELECT * FROM commodity WHERE account_id = ? AND purchasable ORDER BY name"
    val _stmt: SQLiteStatement = db.prepare(_sql)
    try {
      val _result: List<PopulatedCommodity>
      run {
        // The converted account id is bound as text, or as SQL NULL when the converter returns
        // null. A NULL binding makes the account comparison unmatched, giving an empty list.
        val _bindValue: String? = ValueConverters.fromId(AccountId(accountId))
        if (_bindValue == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _bindValue)
        }
        run {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt,
              "id")
          val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
              "account_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt,
              "name")
          val _columnIndexOfButtonName: Int = getColumnIndexOrThrow(_stmt,
              "button_name")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt,
              "category_id")
          val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt,
              "unit_of_measure")
          val _columnIndexOfIsVehicle: Int = getColumnIndexOrThrow(_stmt,
              "is_vehicle")
          val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt,
              "text_color")
          val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
              "background_color")
          val _columnIndexOfPurchasable: Int = getColumnIndexOrThrow(_stmt,
              "purchasable")
          val _columnIndexOfSellable: Int = getColumnIndexOrThrow(_stmt,
              "sellable")
          val _columnIndexOfPublicPrice: Int = getColumnIndexOrThrow(_stmt,
              "public_price")
          // Collect the category keys first, then load all related categories in one pass.
          val _collectionKey: ArrayMap<String, CategoryEntity?> = ArrayMap<String,
              CategoryEntity?>()
          // Both loops execute the query, so the filter and sort run once per pass.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfCategoryId)
            _collectionKey.put(_tmpKey, null)
          }
          // Because the reset keeps the binding, the second pass gets the same purchasable rows
          // for the same account.
          _stmt.reset()
          // Only the category keys of purchasable rows are in the map, so loadCategories sees no
          // categories from rows the filter dropped.
          dao.loadCategories(db, _collectionKey)
          val _resultList: MutableList<PopulatedCommodity> = mutableListOf<PopulatedCommodity>()
          while (_stmt.step()) {
            val _item: PopulatedCommodity
            val _tmpId: CommodityId
            val _tmp: Uuid?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfId)
            }
            _tmp = ValueConverters.toUuid(_tmp_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpId = CommodityId(_tmp)
            }
            val _tmpAccountId: AccountId
            val _tmp_2: Uuid?
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfAccountId)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfAccountId)
            }
            _tmp_2 = ValueConverters.toUuid(_tmp_3)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpAccountId = AccountId(_tmp_2)
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpButtonName: String?
            if (_stmt.isNull(_columnIndexOfButtonName)) {
              _tmpButtonName = null
            } else {
              _tmpButtonName = _stmt.getText(_columnIndexOfButtonName)
            }
            val _tmpCategoryId: CategoryId
            val _tmp_4: Uuid?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfCategoryId)
            }
            _tmp_4 = ValueConverters.toUuid(_tmp_5)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpCategoryId = CategoryId(_tmp_4)
            }
            val _tmpUnitOfMeasure: UnitOfMeasure
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfUnitOfMeasure)
            // A unit string is parsed for each row, even when many rows share the same unit.
            _tmpUnitOfMeasure = CommodityDao.parseUnitOfMeasure(_tmp_6)
            val _tmpIsVehicle: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfIsVehicle).toInt()
            _tmpIsVehicle = _tmp_7 != 0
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
            val _tmpPurchasable: Boolean
            val _tmp_8: Int
            // The purchasable column is still mapped from the row even though the WHERE clause
            // already used it, so the entity carries the stored value.
            _tmp_8 = _stmt.getLong(_columnIndexOfPurchasable).toInt()
            _tmpPurchasable = _tmp_8 != 0
            val _tmpSellable: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfSellable).toInt()
            _tmpSellable = _tmp_9 != 0
            val _tmpPublicPrice: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfPublicPrice).toInt()
            _tmpPublicPrice = _tmp_10 != 0
            val _tmpCommodity: CommodityEntity
            _tmpCommodity =
                CommodityEntity(_tmpId.uuid, _tmpAccountId.uuid, _tmpName,
                _tmpButtonName, _tmpCategoryId.uuid,
                _tmpUnitOfMeasure, _tmpIsVehicle, _tmpTextColor,
                _tmpBackgroundColor, _tmpPurchasable,
                _tmpSellable, _tmpPublicPrice)
            val _tmpCategory: CategoryEntity?
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategoryId)
            // A lookup that finds no loaded category leaves the item's category null rather than
            // failing the query.
            _tmpCategory = _collectionKey.get(_tmpKey_1)
            _item = PopulatedCommodity(commodity = _tmpCommodity, category = _tmpCategory)
            _resultList.add(_item)
          }
          _result = _resultList
        }
      }
      // The returned list holds the items in the same order as the second pass produced them.
      return _result
    } finally {
      // Closing here releases the prepared statement after each call, so every call prepares the
      // SQL again.
      _stmt.close()
    }
  }

  /**
   * Mirrors queryPurchasableByAccount with the filter on sellable instead. A commodity flagged
   * both purchasable and sellable appears in both lists.
   */
  public suspend fun querySellableByAccount(db: DatabaseConnection): List<PopulatedCommodity> {
    val _sql: String = "SELECT * FROM commodity WHERE account_id = ? AND sellable ORDER BY name"
    val _stmt: SQLiteStatement = db.prepare(_sql)
    try {
      val _result: List<PopulatedCommodity>
      run {
        // The bind step is the same as in the other account queries: text from fromId, or SQL NULL
        // when it returns null.
        val _bindValue: String? = ValueConverters.fromId(AccountId(accountId))
        if (_bindValue == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _bindValue)
        }
        run {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt,
              "id")
          val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
              "account_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt,
              "name")
          val _columnIndexOfButtonName: Int = getColumnIndexOrThrow(_stmt,
              "button_name")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt,
              "category_id")
          val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt,
              "unit_of_measure")
          val _columnIndexOfIsVehicle: Int = getColumnIndexOrThrow(_stmt,
              "is_vehicle")
          val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt,
              "text_color")
          val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
              "background_color")
          val _columnIndexOfPurchasable: Int = getColumnIndexOrThrow(_stmt,
              "purchasable")
          val _columnIndexOfSellable: Int = getColumnIndexOrThrow(_stmt,
              "sellable")
          val _columnIndexOfPublicPrice: Int = getColumnIndexOrThrow(_stmt,
              "public_price")
          // Collect the category keys first, then load all related categories in one pass.
          val _collectionKey: ArrayMap<String, CategoryEntity?> = ArrayMap<String,
              CategoryEntity?>()
          // The first pass gathers only the distinct category keys of sellable rows.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfCategoryId)
            _collectionKey.put(_tmpKey, null)
          }
          // This rewind must come before the second loop, which starts from the first row again.
          _stmt.reset()
          // Must come after the key loop, since the keys it receives are filled in only by that
          // loop.
          dao.loadCategories(db, _collectionKey)
          val _resultList: MutableList<PopulatedCommodity> = mutableListOf<PopulatedCommodity>()
          while (_stmt.step()) {
            val _item: PopulatedCommodity
            val _tmpId: CommodityId
            val _tmp: Uuid?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfId)
            }
            _tmp = ValueConverters.toUuid(_tmp_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpId = CommodityId(_tmp)
            }
            val _tmpAccountId: AccountId
            val _tmp_2: Uuid?
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfAccountId)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfAccountId)
            }
            _tmp_2 = ValueConverters.toUuid(_tmp_3)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpAccountId = AccountId(_tmp_2)
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpButtonName: String?
            if (_stmt.isNull(_columnIndexOfButtonName)) {
              _tmpButtonName = null
            } else {
              _tmpButtonName = _stmt.getText(_columnIndexOfButtonName)
            }
            val _tmpCategoryId: CategoryId
            val _tmp_4: Uuid?
            val _tmp_5: String?
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfCategoryId)
            }
            // As in the other queries, a category_id that does not yield a Uuid ends the call with
            // an exception rather than skipping the row.
            _tmp_4 = ValueConverters.toUuid(_tmp_5)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
            } else {
              _tmpCategoryId = CategoryId(_tmp_4)
            }
            val _tmpUnitOfMeasure: UnitOfMeasure
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfUnitOfMeasure)
            _tmpUnitOfMeasure = CommodityDao.parseUnitOfMeasure(_tmp_6)
            val _tmpIsVehicle: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfIsVehicle).toInt()
            _tmpIsVehicle = _tmp_7 != 0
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
            val _tmpPurchasable: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfPurchasable).toInt()
            _tmpPurchasable = _tmp_8 != 0
            val _tmpSellable: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfSellable).toInt()
            _tmpSellable = _tmp_9 != 0
            val _tmpPublicPrice: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfPublicPrice).toInt()
            _tmpPublicPrice = _tmp_10 != 0
            val _tmpCommodity: CommodityEntity
            _tmpCommodity =
                CommodityEntity(_tmpId.uuid, _tmpAccountId.uuid, _tmpName,
                _tmpButtonName, _tmpCategoryId.uuid,
                _tmpUnitOfMeasure, _tmpIsVehicle, _tmpTextColor,
                _tmpBackgroundColor, _tmpPurchasable,
                _tmpSellable, _tmpPublicPrice)
            val _tmpCategory: CategoryEntity?
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategoryId)
            // The raw category_id text is the lookup key, matching the first pass exactly.
            _tmpCategory = _collectionKey.get(_tmpKey_1)
            _item = PopulatedCommodity(commodity = _tmpCommodity, category = _tmpCategory)
            _resultList.add(_item)
          }
          // The mapped list becomes the result that is returned after the nested blocks.
          _result = _resultList
        }
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns one PopulatedCommodity for the bound id, built from the first matching row. When no
   * row matches it throws, so callers get an exception instead of null.
   */
  public suspend fun queryById(db: DatabaseConnection): PopulatedCommodity {
    val _sql: String = "SELECT * FROM commodity WHERE id = ?"
    val _stmt: SQLiteStatement = db.prepare(_sql)
    try {
      val _result: PopulatedCommodity
      run {
        // The captured id is bound as a commodity id for this query.
        val _bindValue: String? = ValueConverters.fromId(CommodityId(accountId))
        // A null converter result binds SQL NULL, which "id = NULL" never matches, so that case
        // ends in the empty-result error below.
        if (_bindValue == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _bindValue)
        }
        run {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt,
              "id")
          val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt,
              "account_id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt,
              "name")
          val _columnIndexOfButtonName: Int = getColumnIndexOrThrow(_stmt,
              "button_name")
          val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt,
              "category_id")
          val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt,
              "unit_of_measure")
          val _columnIndexOfIsVehicle: Int = getColumnIndexOrThrow(_stmt,
              "is_vehicle")
          val _columnIndexOfTextColor: Int = getColumnIndexOrThrow(_stmt,
              "text_color")
          val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt,
              "background_color")
          val _columnIndexOfPurchasable: Int = getColumnIndexOrThrow(_stmt,
              "purchasable")
          val _columnIndexOfSellable: Int = getColumnIndexOrThrow(_stmt,
              "sellable")
          val _columnIndexOfPublicPrice: Int = getColumnIndexOrThrow(_stmt,
              "public_price")
          // Collect the category keys first, then load all related categories in one pass.
          val _collectionKey: ArrayMap<String, CategoryEntity?> = ArrayMap<String,
              CategoryEntity?>()
          // The key pass still walks every matching row, although only the first row is mapped
          // later.
          while (_stmt.step()) {
            val _tmpKey: String = _stmt.getText(_columnIndexOfCategoryId)
            _collectionKey.put(_tmpKey, null)
          }
          _stmt.reset()
          // The category load runs before the emptiness check, so with no matching rows it is
          // called with an empty map and the method then throws.
          dao.loadCategories(db, _collectionKey)
          // A false step here means no row matched. error() then throws IllegalStateException with
          // the message naming the expected type, and the finally block still closes the
          // statement.
          if (!_stmt.step()) {
            error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.PopulatedCommodity'.")
          }
          // From here the mapping matches the list queries but runs once, without a loop. Rows
          // after the first are left unread when the statement closes.
          val _tmpId: CommodityId
          val _tmp: Uuid?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfId)
          }
          _tmp = ValueConverters.toUuid(_tmp_1)
          if (_tmp == null) {
            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          } else {
            _tmpId = CommodityId(_tmp)
          }
          val _tmpAccountId: AccountId
          val _tmp_2: Uuid?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfAccountId)
          }
          _tmp_2 = ValueConverters.toUuid(_tmp_3)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          } else {
            _tmpAccountId = AccountId(_tmp_2)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpButtonName: String?
          if (_stmt.isNull(_columnIndexOfButtonName)) {
            _tmpButtonName = null
          } else {
            _tmpButtonName = _stmt.getText(_columnIndexOfButtonName)
          }
          val _tmpCategoryId: CategoryId
          val _tmp_4: Uuid?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCategoryId)
          }
          _tmp_4 = ValueConverters.toUuid(_tmp_5)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
          } else {
            _tmpCategoryId = CategoryId(_tmp_4)
          }
          val _tmpUnitOfMeasure: UnitOfMeasure
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfUnitOfMeasure)
          // The unit text is converted by the same static parser the list queries use.
          _tmpUnitOfMeasure = CommodityDao.parseUnitOfMeasure(_tmp_6)
          val _tmpIsVehicle: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsVehicle).toInt()
          _tmpIsVehicle = _tmp_7 != 0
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
          val _tmpPurchasable: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfPurchasable).toInt()
          _tmpPurchasable = _tmp_8 != 0
          val _tmpSellable: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSellable).toInt()
          _tmpSellable = _tmp_9 != 0
          val _tmpPublicPrice: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfPublicPrice).toInt()
          _tmpPublicPrice = _tmp_10 != 0
          val _tmpCommodity: CommodityEntity
          _tmpCommodity =
              CommodityEntity(_tmpId.uuid, _tmpAccountId.uuid, _tmpName,
              _tmpButtonName, _tmpCategoryId.uuid,
              _tmpUnitOfMeasure, _tmpIsVehicle, _tmpTextColor,
              _tmpBackgroundColor, _tmpPurchasable,
              _tmpSellable, _tmpPublicPrice)
          val _tmpCategory: CategoryEntity?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCategoryId)
          // A category that was not loaded leaves category null even though the commodity itself
          // is required to exist.
          _tmpCategory = _collectionKey.get(_tmpKey_1)
          _result = PopulatedCommodity(commodity = _tmpCommodity, category = _tmpCategory)
        }
      }
      return _result
    } finally {
      // Releases the statement on both the success path and each error() path above.
      _stmt.close()
    }
  }
}
