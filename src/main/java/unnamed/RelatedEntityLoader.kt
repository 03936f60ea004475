/*
 * Loads related rows for a batch of parent keys with one IN query per chunk and writes them into
 * maps the caller owns. loadPackages reads its result twice: the first pass collects each
 * package's commodity and picture keys, the cache's item-queries DAO fills those maps, and the
 * second pass builds each package and appends it to its shipment's list. loadCarriers and
 * loadBuyers share loadContacts, which differs only in the table name and the row builder.
 * prepareIn builds and binds every query, and text, uuid and address decode the columns.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.recursiveFetchArrayMap
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.ShipmentStatus
import com.sydelio.core.model.UserId
import com.sydelio.data.database.cache.CacheDatabase

/**
 * The shipment DAO's relation loaders, which ShipmentQuery runs between its two passes over the
 * shipment rows: each fills the caller's map in place, keyed by id text, and a key with no row
 * keeps its value. Maps of more than 999 keys (SQLite's parameter limit) are loaded in chunks.
 */
class RelatedEntityLoader(@JvmField val database: RoomDatabase) {
    companion object {
        /** A shipment status is stored under its constant's name. */
        @JvmStatic
        fun parseShipmentStatus(value: String): ShipmentStatus =
            ShipmentStatus.entries.firstOrNull { it.name == value }
                ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /** Appends each shipment's packages, with their commodity and pictures, to its list. */
    suspend fun loadPackages(connection: SqlConnection, map: ArrayMap<String, ArrayList<Any>>) {
        // With no keys there is nothing to look up, so no statement is prepared.
        if (map.isEmpty()) return
        if (map.size > 999) {
            // recursiveFetchArrayMap splits the map into chunks of at most 999 keys and runs this
            // method on each chunk; true marks the map's values as lists.
            recursiveFetchArrayMap(map, true) { loadPackages(connection, it) }
            return
        }
        val statement = prepareIn(
            connection,
            "SELECT `id`, `account_id`, `commodity_id`, `unit_of_measure`, `gross`, `tare`, `notes`, `package_type`, `created_at`, `created_by`, `reconciliation_id`, `shipment_id`, `status` FROM `package` WHERE `shipment_id` IN (",
            map.keys,
        )
        try {
            val commodities = ArrayMap<String, CommodityEntity?>()
            val pictures = ArrayMap<String, ArrayList<PictureEntity>>()
            // First pass: the keys of the packages' own relations.
            while (statement.step()) {
                // Column 2 is commodity_id: each non-null id gets a null entry, which
                // loadCommodities then fills.
                if (!statement.isNull(2)) commodities[statement.getText(2)] = null
                // Column 0 is the package id; getOrPut gives every package an empty list, so the
                // lookup below finds one even when the package has no pictures.
                pictures.getOrPut(statement.getText(0)) { ArrayList() }
            }
            // reset rewinds the same bound statement for the second pass; without it the second
            // loop would find no rows left.
            statement.reset()
            val packages = (database as CacheDatabase).itemQueriesDao()
            // Both relation maps must be filled before the second pass reads them.
            packages.loadCommodities(connection, commodities)
            packages.loadPictures(connection, pictures)
            while (statement.step()) {
                // Column 11 is shipment_id: a package with no shipment, or with a shipment that is
                // not a key of the map, is skipped.
                val list = (if (statement.isNull(11)) null else map[statement.getText(11)]) ?: continue
                val row = PackageRow(
                    PackageId(uuid(statement, 0)),
                    AccountId(uuid(statement, 1)),
                    text(statement, 2)?.let { CommodityId(uuid(statement, 2)) },
                    ItemQueries.parseUnitOfMeasure(statement.getText(3)),
                    ValueConverters.toWeight(if (statement.isNull(4)) null else statement.getLong(4)),
                    ValueConverters.toWeight(if (statement.isNull(5)) null else statement.getLong(5)),
                    text(statement, 6),
                    text(statement, 7)?.let { ItemQueries.parsePackageType(it) },
                    ValueConverters.parseInstant(text(statement, 8))
                        ?: error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL."),
                    UserId(uuid(statement, 9)),
                    text(statement, 10)?.let { ReconciliationId(uuid(statement, 10)) },
                    text(statement, 11)?.let { ShipmentId(uuid(statement, 11)) },
                    ValueConverters.parsePackageStatus(text(statement, 12))
                        ?: error("Expected NON-NULL 'com.sydelio.core.model.PackageStatus', but it was NULL."),
                )
                // A package with no commodity_id gets null here, as does one whose commodity row
                // was not found.
                val commodity = text(statement, 2)?.let { commodities[it] }
                // The first pass put every package id into pictures, so getValue finds a list for
                // each row.
                list.add(PopulatedPackage(row, commodity, pictures.getValue(statement.getText(0))))
            }
        } finally {
            statement.close()
        }
    }

    /** Puts each carrier row under its id. */
    suspend fun loadCarriers(connection: SqlConnection, map: ArrayMap<String, CarrierRow?>) {
        loadContacts(connection, map, "carrier") { s ->
            CarrierRow(CarrierId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), address(s), text(s, 5), text(s, 6))
        }
    }

    /** Puts each buyer row under its id. */
    suspend fun loadBuyers(connection: SqlConnection, map: ArrayMap<String, BuyerRow?>) {
        loadContacts(connection, map, "buyer") { s ->
            BuyerRow(BuyerId(uuid(s, 0)), AccountId(uuid(s, 1)), s.getText(2), text(s, 3), text(s, 4), address(s), text(s, 5), text(s, 6))
        }
    }

    // carrier and buyer have the same columns.
    private suspend fun <T> loadContacts(
        connection: SqlConnection,
        map: ArrayMap<String, T?>,
        table: String,
        read: (SqlStatement) -> T,
    ) {
        if (map.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadContacts(connection, it, table, read) }
            return
        }
        val statement = prepareIn(
            connection,
            "SELECT `id`, `account_id`, `name`, `account_number`, `tax_id`, `phone_number`, `email`, `address1`, `address2`, `town`, `region`, `postcode`, `country` FROM `$table` WHERE `id` IN (",
            map.keys,
        )
        try {
            while (statement.step()) {
                val key = statement.getText(0)
                // Only keys already in the map are written, so a returned row never adds a new
                // entry.
                if (map.containsKey(key)) map[key] = read(statement)
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Builds the query, e.g. select + "?,?,?" + ")" for three keys, then binds the keys to
     * parameters 1 to 3 in the collection's order.
     */
    private fun prepareIn(connection: SqlConnection, select: String, keys: Collection<String>): SqlStatement {
        val sql = StringBuilder(select)
        appendPlaceholders(sql, keys.size)
        sql.append(")")
        val statement = connection.prepare(sql.toString())
        keys.forEachIndexed { index, key -> statement.bindText(index + 1, key) }
        return statement
    }

    private fun text(statement: SqlStatement, column: Int): String? =
        if (statement.isNull(column)) null else statement.getText(column)

    /**
     * A null column fails with IllegalStateException, because an id is required wherever this is
     * called.
     */
    private fun uuid(statement: SqlStatement, column: Int) =
        ValueConverters.toUuid(text(statement, column)) ?: error("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")

    /**
     * Columns 7 to 12 are address1, address2, town, region, postcode and country, at the same
     * positions in the carrier and buyer queries.
     */
    private fun address(statement: SqlStatement) =
        Address(text(statement, 7), text(statement, 8), text(statement, 9), text(statement, 10), text(statement, 11), text(statement, 12))
}
