/*
 * Loads package rows together with their commodity and pictures, using one UUID key that each
 * finder reads as a package, account or commodity id. Each finder passes one SQL string and one
 * text argument to queryPackages. That method walks the result rows once to collect commodity and
 * package ids, rewinds, and passes both maps to the repository's load calls. It then walks the
 * rows again to build the results, reading the related data from those same maps. The statement is
 * closed in finally, whether reading succeeds or throws.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room3.util.getColumnIndexOrThrow

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.UserId

/**
 * The meaning of key depends on the finder called: findById wraps it as a PackageId, while
 * findByCommodity and findUnreconciledByCommodity wrap it as a CommodityId.
 */
class PackageQuery(
    private val repository: ItemQueries,
    private val key: UuidValue
) {

    /**
     * Returns null when no row matches; firstOnly stops building after one row, though collectKeys
     * still walks every matching row.
     */
    suspend fun findById(connection: SqlConnection): PopulatedPackage? {
        return this.queryPackages(
            connection,
            "SELECT * FROM package WHERE id = ?",
            ValueConverters.toDbString(PackageId(this.key)),
            firstOnly = true
        )
            .firstOrNull()
    }

    /**
     * Excludes packages already assigned to a shipment and orders the rest by created_at, newest
     * first.
     */
    suspend fun findByAccount(connection: SqlConnection): List<PopulatedPackage> {
        return this.queryPackages(
            connection,
            "SELECT * FROM package WHERE account_id = ? AND shipment_id IS NULL ORDER BY created_at DESC",
            ValueConverters.toDbString(AccountId(this.key))
        )
    }

    suspend fun findByCommodity(connection: SqlConnection): List<PopulatedPackage> {
        return this.queryPackages(
            connection,
            "SELECT * FROM package WHERE commodity_id = ?",
            ValueConverters.toDbString(CommodityId(this.key))
        )
    }

    /**
     * Same commodity filter as findByCommodity, narrowed to rows with no reconciliation yet.
     */
    suspend fun findUnreconciledByCommodity(connection: SqlConnection): List<PopulatedPackage> {
        return this.queryPackages(
            connection,
            "SELECT * FROM package WHERE commodity_id = ? AND reconciliation_id IS NULL",
            ValueConverters.toDbString(CommodityId(this.key))
        )
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private suspend fun queryPackages(
        connection: SqlConnection,
        sql: String,
        argument: String?,
        firstOnly: Boolean = false
    ): List<PopulatedPackage> {
        // Every query here has exactly one placeholder, bound at index 1 below.
        val statement: SqlStatement = connection.prepare(sql)
        return try {
            // A null argument binds SQL NULL, and "= NULL" matches no row in SQL, so the result
            // would be empty.
            if (argument == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, argument)
            }

            // Column indexes are resolved once by name; getColumnIndexOrThrow throws if SELECT *
            // lacks a column.
            val columns: Columns = statement.columns()
            val commoditiesByIdEntries: ArrayMap<String, CommodityEntity?> = ArrayMap(0)
            val picturesByPackageId: ArrayMap<String, ArrayList<PictureEntity>> = ArrayMap(0)
            // This order is required: collectKeys must fill the key maps and rewind before the
            // loads run, and the loads must finish before the rows are read.
            statement.collectKeys(columns, commoditiesByIdEntries, picturesByPackageId)
            this.repository.loadCommodities(connection, commoditiesByIdEntries)
            this.repository.loadPictures(connection, picturesByPackageId)

            val results: ArrayList<PopulatedPackage> = ArrayList()
            run {
                // Second pass over the same rows, starting again from the first row because
                // collectKeys reset the statement.
                while (statement.step()) {
                    results.add(
                        statement.readPackage(
                            columns = columns,
                            commoditiesByIdEntries = commoditiesByIdEntries,
                            picturesByPackageId = picturesByPackageId
                        )
                    )
                    // Single-row lookups only read the first matching row.
                    if (firstOnly) {
                        break
                    }
                }
            }
            return results
        } finally {
            statement.close()
        }
    }

    private fun SqlStatement.columns(): Columns =
        Columns(
            id = getColumnIndexOrThrow(this, "id"),
            accountId = getColumnIndexOrThrow(this, "account_id"),
            commodityId = getColumnIndexOrThrow(this, "commodity_id"),
            unit = getColumnIndexOrThrow(this, "unit_of_measure"),
            gross = getColumnIndexOrThrow(this, "gross"),
            tare = getColumnIndexOrThrow(this, "tare"),
            notes = getColumnIndexOrThrow(this, "notes"),
            packageType = getColumnIndexOrThrow(this, "package_type"),
            createdAt = getColumnIndexOrThrow(this, "created_at"),
            createdBy = getColumnIndexOrThrow(this, "created_by"),
            reconciliationId = getColumnIndexOrThrow(this, "reconciliation_id"),
            shipmentId = getColumnIndexOrThrow(this, "shipment_id"),
            status = getColumnIndexOrThrow(this, "status")
        )

    // First pass over the rows: gathers relation keys, then rewinds the statement.
    private fun SqlStatement.collectKeys(
        columns: Columns,
        commoditiesByIdEntries: ArrayMap<String, CommodityEntity?>,
        picturesByPackageId: ArrayMap<String, ArrayList<PictureEntity>>
    ) {
        while (step()) {
            // Rows with a NULL commodity_id add nothing, and repeated ids collapse into one map
            // key whose null value waits for loadCommodities.
            stringOrNull(columns.commodityId)?.let { commodityId ->
                commoditiesByIdEntries.put(commodityId, null)
            }
            val packageKey: String = getText(columns.id)
            // Keeps one list per package id, so a repeated id does not replace the list it already
            // has.
            if (!picturesByPackageId.containsKey(packageKey)) {
                picturesByPackageId.put(packageKey, ArrayList())
            }
        }
        // Rewinds the statement so that the next step() in queryPackages returns the first row
        // again.
        reset()
    }

    private fun SqlStatement.readPackage(
        columns: Columns,
        commoditiesByIdEntries: ArrayMap<String, CommodityEntity?>,
        picturesByPackageId: ArrayMap<String, ArrayList<PictureEntity>>
    ): PopulatedPackage {
        // Required columns go through uuid or checkNotNull and throw IllegalStateException on
        // NULL. Nullable id columns become null instead.
        val packageRow: PackageRow = PackageRow(
            id = PackageId((uuid(columns.id))),
            accountId = AccountId((uuid(columns.accountId))),
            commodityId = if (isNull(columns.commodityId)) {
                null
            } else {
                CommodityId(uuid(columns.commodityId))
            },
            unitOfMeasure = ItemQueries.parseUnitOfMeasure(getText(columns.unit)),
            gross = ValueConverters.toWeight(longOrNull(columns.gross)),
            tare = ValueConverters.toWeight(longOrNull(columns.tare)),
            notes = stringOrNull(columns.notes),
            packageType = stringOrNull(columns.packageType)?.let {
                ItemQueries.parsePackageType(it)
            },
            createdAt = checkNotNull(ValueConverters.parseInstant(stringOrNull(columns.createdAt))) {
                "Expected NON-NULL 'kotlin.time.Instant', but it was NULL."
            },
            createdBy = UserId((uuid(columns.createdBy))),
            reconciliationId = if (isNull(columns.reconciliationId)) {
                null
            } else {
                ReconciliationId(uuid(columns.reconciliationId))
            },
            shipmentId = if (isNull(columns.shipmentId)) {
                null
            } else {
                ShipmentId(uuid(columns.shipmentId))
            },
            status = checkNotNull(ValueConverters.parsePackageStatus(stringOrNull(columns.status))) {
                "Expected NON-NULL 'com.sydelio.core.model.PackageStatus', but it was NULL."
            }
        )

        // The commodity is null when the row has no commodity_id or when the map still holds null
        // for it. getValue finds the picture list because collectKeys added an entry for every
        // package id.
        return PopulatedPackage(
            packageRow,
            stringOrNull(columns.commodityId)
                ?.let { commodityId ->
                    commoditiesByIdEntries.get(commodityId)
                },
            picturesByPackageId
                .getValue(getText(columns.id))
        )
    }

    /**
     * Checking isNull first means a NULL column gives null here, not whatever getText returns for
     * NULL.
     */
    private fun SqlStatement.stringOrNull(column: Int): String? =
        if (isNull(column)) {
            null
        } else {
            getText(column)
        }

    private fun SqlStatement.longOrNull(column: Int): Long? =
        if (isNull(column)) {
            null
        } else {
            getLong(column)
        }

    /**
     * A NULL column passes null to parseUuid; uuid below rejects a null result.
     */
    private fun SqlStatement.uuidOrNull(column: Int): UuidValue? =
        ValueConverters.parseUuid(stringOrNull(column))

    private fun SqlStatement.uuid(column: Int): UuidValue =
        checkNotNull(uuidOrNull(column)) {
            "Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL."
        }

    /**
     * Holds the column positions found once per statement, so each row is read by index rather
     * than by name.
     */
    private class Columns(
        val id: Int,
        val accountId: Int,
        val commodityId: Int,
        val unit: Int,
        val gross: Int,
        val tare: Int,
        val notes: Int,
        val packageType: Int,
        val createdAt: Int,
        val createdBy: Int,
        val reconciliationId: Int,
        val shipmentId: Int,
        val status: Int
    )

}
