package unnamed

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.model.ShipmentId
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant

/**
 * The inventory's queries on the cache database, values bound as parameters. A commodity's loose
 * stock is its last reconciliation's counted amount (zero before any), plus the net weight of the
 * items bought since (items not tagged with a reconciliation), less the net weight of the packages
 * made since (packages not tagged), as ReconciliationJob counts it; an item counts while its ticket
 * is not voided (the first commit's ItemRelationQuery, variant 2).
 */
private const val LOOSE_ITEMS = "SELECT COALESCE(SUM(COALESCE(gross, 0) - COALESCE(tare, 0) - COALESCE(deduction, 0)), 0) FROM item " +
    "WHERE commodity_id = c.id AND reconciliation_id IS NULL AND ticket_id IN (SELECT id FROM ticket WHERE status != 'voided')"
private const val LOOSE_PACKAGES = "SELECT COALESCE(SUM(COALESCE(gross, 0) - COALESCE(tare, 0)), 0) FROM package " +
    "WHERE commodity_id = c.id AND reconciliation_id IS NULL"
private const val LAST_COUNT = "SELECT COALESCE((SELECT amount FROM reconciliation WHERE commodity_id = c.id ORDER BY created_at DESC LIMIT 1), 0)"

/** Each commodity of the account with its loose weight and the weight of its packages in [statuses]. */
fun RoomDatabase.observeInventoryRows(accountId: AccountId, statuses: Set<PackageStatus>): Flow<List<InventoryRow>> =
    createFlow(this, false, arrayOf("commodity", "item", "package", "reconciliation", "ticket")) { connection ->
        val marks = statuses.joinToString(",") { "?" }.ifEmpty { "NULL" }
        val statement = connection.prepare(
            "SELECT c.id, c.name, (SELECT COALESCE(SUM(COALESCE(gross, 0) - COALESCE(tare, 0)), 0) FROM package " +
                "WHERE commodity_id = c.id AND status IN ($marks)), ($LAST_COUNT) + ($LOOSE_ITEMS) - ($LOOSE_PACKAGES) " +
                "FROM commodity c WHERE c.account_id = ? ORDER BY c.name",
        )
        try {
            statuses.forEachIndexed { index, status -> statement.bindText(index + 1, status.toString()) }
            statement.bindText(statuses.size + 1, accountId.uuid.toString())
            buildList {
                while (statement.step()) add(InventoryRow(Uuid.parse(statement.getText(0)), statement.getText(1), statement.getLong(2), statement.getLong(3)))
            }
        } finally {
            statement.close()
        }
    }

/** The account's categories, by name (the inventory's filter dialog). */
fun RoomDatabase.observeCategories(accountId: AccountId): Flow<List<InventoryChoice>> = observeChoices("SELECT id, name, NULL FROM category WHERE account_id = ? ORDER BY name", "category", accountId)

/** The account's commodities with their categories, by name (the inventory's filter dialog; the first commit's CommodityQuery2.queryAllByAccount). */
fun RoomDatabase.observeCommodities(accountId: AccountId): Flow<List<InventoryChoice>> =
    createFlow(this, false, arrayOf("category", "commodity")) { connection ->
        CommodityQuery2(CommodityDao(this), accountId.uuid).queryAllByAccount(connection).map { InventoryChoice(it.commodity.commodityId, it.commodity.name, it.commodity.categoryId) }
    }

private fun RoomDatabase.observeChoices(sql: String, table: String, accountId: AccountId): Flow<List<InventoryChoice>> =
    createFlow(this, false, arrayOf(table)) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, accountId.uuid.toString())
            buildList {
                while (statement.step()) add(InventoryChoice(Uuid.parse(statement.getText(0)), statement.getText(1), if (statement.isNull(2)) null else Uuid.parse(statement.getText(2))))
            }
        } finally {
            statement.close()
        }
    }

/** One package by id, null when the cache has none (a deleted one). */
fun RoomDatabase.observePackage(id: PackageId): Flow<PackageRow?> =
    createFlow(this, false, arrayOf("commodity", "picture", "package")) { connection -> PackageQuery(ItemQueries(this), id.uuid).findById(connection)?.pkg }

/** The labels of a package's photos (its cached pictures under "packages"), oldest first. */
fun RoomDatabase.observePackagePhotos(id: PackageId): Flow<List<String>> =
    createFlow(this, false, arrayOf("picture")) { connection ->
        val statement = connection.prepare("SELECT label FROM picture WHERE entity_id = ? AND entity_path = 'packages' ORDER BY modified_at")
        try {
            statement.bindText(1, id.uuid.toString())
            buildList { while (statement.step()) add(statement.getText(0)) }
        } finally {
            statement.close()
        }
    }

/** The packages of a shipment (the packages the first commit's ShipmentQuery entry 3 loads with it). */
@Suppress("UNCHECKED_CAST")
fun RoomDatabase.observeShipmentPackages(id: ShipmentId): Flow<List<PackageRow>> =
    createFlow(this, false, arrayOf("commodity", "picture", "package", "carrier", "buyer", "shipment")) { connection ->
        ((ShipmentQuery(RelatedEntityLoader(this), id.uuid, 3)(connection) as PopulatedShipment).packages as List<PopulatedPackage>).map { it.pkg }
    }

/** The account's shipments (the first commit's ShipmentQuery entry 0: unshipped first, then by shipping date and creation, newest first). */
@Suppress("UNCHECKED_CAST")
fun RoomDatabase.observeShipments(accountId: AccountId): Flow<List<ShipmentRow>> =
    createFlow(this, false, arrayOf("commodity", "picture", "package", "carrier", "buyer", "shipment")) { connection ->
        (ShipmentQuery(RelatedEntityLoader(this), accountId.uuid, 0)(connection) as List<PopulatedShipment>).map { it.shipment }
    }

/** One shipment (the first commit's ShipmentQuery entry 3, which fails when no shipment has the id). */
fun RoomDatabase.observeShipment(id: ShipmentId): Flow<ShipmentRow?> =
    createFlow(this, false, arrayOf("commodity", "picture", "package", "carrier", "buyer", "shipment")) { connection ->
        (ShipmentQuery(RelatedEntityLoader(this), id.uuid, 3)(connection) as PopulatedShipment).shipment
    }

/** A commodity's counts (reconciliations), newest first. */
class ReconciliationEntry(val id: ReconciliationId, val amount: Weight, val adjustment: Weight, val notes: String?, val createdAt: Instant)

fun RoomDatabase.observeReconciliations(commodityId: CommodityId): Flow<List<ReconciliationEntry>> =
    createFlow(this, false, arrayOf("reconciliation")) { connection ->
        val statement = connection.prepare("SELECT id, amount, adjustment, notes, created_at FROM reconciliation WHERE commodity_id = ? ORDER BY created_at DESC")
        try {
            statement.bindText(1, commodityId.uuid.toString())
            buildList {
                while (statement.step()) {
                    add(ReconciliationEntry(ReconciliationId(Uuid.parse(statement.getText(0))), Weight(statement.getLong(1)), Weight(statement.getLong(2)),
                        if (statement.isNull(3)) null else statement.getText(3), Instant.parse(statement.getText(4))))
                }
            }
        } finally {
            statement.close()
        }
    }

/** Runs one parameterised write on the cache. */
suspend fun RoomDatabase.write(sql: String, vararg values: Any?) {
    performSuspending(this, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            values.forEachIndexed { index, value ->
                when (value) {
                    null -> statement.bindNull(index + 1)
                    is Long -> statement.bindLong(index + 1, value)
                    else -> statement.bindText(index + 1, value.toString())
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
