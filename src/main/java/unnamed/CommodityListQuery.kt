/*
 * Runs a filtered commodity query and pairs each row with its category, making two passes over one
 * prepared statement. The first pass gathers the category ids of matching rows, the statement is
 * reset, repository.loadCategories fills those ids with entities, and the second pass builds each
 * row and looks up its category in that map. A null filter switches its condition off.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import kotlin.uuid.Uuid
import androidx.room3.util.getColumnIndexOrThrow as columnIndexOf
import unnamed.PopulatedCommodity as CommodityWithPrice
import unnamed.ValueConverters.Companion.idToString
import unnamed.ValueConverters.Companion.stringToUuid

/** Commodity list query. */
class CommodityListQuery(
    private val repository: CommodityDao,
    private val categoryFilter: Uuid?,
    private val nameFilter: String?,
    private val variant: Byte,
) {
    suspend operator fun invoke(db: DatabaseConnection): List<CommodityWithPrice> {
        // Any variant other than 0 also keeps only rows whose purchasable column is true.
        val sql =
            if (variant == 0.toByte())
                """
            SELECT *
            FROM commodity
            WHERE (? IS NULL OR category_id = ?)
                AND (? IS NULL OR name LIKE ? OR button_name LIKE ?)
            ORDER BY name
        """
            else
                """
            SELECT *
            FROM commodity
            WHERE commodity.purchasable
                AND (? IS NULL OR category_id = ?)
                AND (? IS NULL OR name LIKE ? OR button_name LIKE ?)
            ORDER BY name
        """
        // use closes the statement even if binding or reading throws.
        return db.prepare(sql).use { stmt ->
            val p1 = idToString(categoryFilter?.let { CategoryId(it) })
            // Each filter is bound more than once because the SQL first tests it for NULL and then
            // compares with it, and each positional parameter takes its own value; binding null
            // makes "? IS NULL" true, so that condition passes every row.
            if (p1 == null) stmt.bindNull(1) else stmt.bindText(1, p1)
            val p2 = idToString(categoryFilter?.let { CategoryId(it) })
            if (p2 == null) stmt.bindNull(2) else stmt.bindText(2, p2)
            // nameFilter goes to LIKE unchanged, so a caller who wants substring matches must
            // supply the wildcards, e.g. "%tea%".
            if (nameFilter == null) stmt.bindNull(3) else stmt.bindText(3, nameFilter)
            if (nameFilter == null) stmt.bindNull(4) else stmt.bindText(4, nameFilter)
            if (nameFilter == null) stmt.bindNull(5) else stmt.bindText(5, nameFilter)
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            val colid = columnIndexOf(stmt, "id")
            val colaccount_id = columnIndexOf(stmt, "account_id")
            val colname = columnIndexOf(stmt, "name")
            val colbutton = columnIndexOf(stmt, "button_name")
            val colcategory_id = columnIndexOf(stmt, "category_id")
            val colunit_of_measure = columnIndexOf(stmt, "unit_of_measure")
            val colis_vehicle = columnIndexOf(stmt, "is_vehicle")
            val coltext = columnIndexOf(stmt, "text_color")
            val colbackground = columnIndexOf(stmt, "background_color")
            val colpurchasable = columnIndexOf(stmt, "purchasable")
            val colsellable = columnIndexOf(stmt, "sellable")
            val colpublic_price = columnIndexOf(stmt, "public_price")
            // Keys are category id strings, each mapped to null until loadCategories fills it in.
            val category_ids = IdMap<String, CategoryEntity?>()
            while (stmt.step()) {
                category_ids.put(stmt.getText(colcategory_id), null)
            }
            // reset rewinds the statement so the second loop walks the same rows again, with the
            // bound filter values still in place.
            stmt.reset()
            // Fills the map in place with the categories the rows refer to.
            repository.loadCategories(db, category_ids)
            val res =
                ArrayList<CommodityWithPrice>()
            while (stmt.step()) {
                // A null id, account_id or category_id throws through error(); integer flag
                // columns become true for any non-zero value; the category comes from the filled
                // map and is null when none was loaded for that id.
                val r =
                    CommodityWithPrice(
                        CommodityEntity(
                            CommodityId(
                                stringToUuid(if (stmt.isNull(colid)) null else stmt.getText(colid))
                                    ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            ).uuid,
                            AccountId(
                                stringToUuid(if (stmt.isNull(colaccount_id)) null else stmt.getText(colaccount_id))
                                    ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            ).uuid,
                            stmt.getText(colname),
                            if (stmt.isNull(colbutton)) null else stmt.getText(colbutton),
                            CategoryId(
                                stringToUuid(if (stmt.isNull(colcategory_id)) null else stmt.getText(colcategory_id))
                                    ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                            ).uuid,
                            CommodityDao.parseUnitOfMeasure(stmt.getText(colunit_of_measure)),
                            stmt.getLong(colis_vehicle).toInt() != 0,
                            if (stmt.isNull(coltext)) null else stmt.getText(coltext),
                            if (stmt.isNull(colbackground)) null else stmt.getText(colbackground),
                            stmt.getLong(colpurchasable).toInt() != 0,
                            stmt.getLong(colsellable).toInt() != 0,
                            stmt.getLong(colpublic_price).toInt() != 0,
                        ),
                        category_ids[stmt.getText(colcategory_id)],
                    )
                res.add(r)
            }
            res
        }
    }
}
