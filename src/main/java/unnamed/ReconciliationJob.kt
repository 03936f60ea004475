/*
 * Creates a reconciliation as a transaction block. It reads the stored weight for the source,
 * links the given items and packages to the new reconciliation with one UPDATE each, computes the
 * remaining weight from the capacity and inserts the reconciliation row. The resulting
 * CreateReconciliation change is handed back through the result holder instead of being returned.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.Change
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.ReconciliationId
import androidx.room3.TransactionScope
import kotlin.time.Instant

class ReconciliationJob(
    val storage: ReconciliationRepository,
    val sourceId: Uuid,
    val items: List<PopulatedItem>,
    val reconciliationId: Uuid,
    val packages: List<PopulatedPackage>,
    val capacity: Weight,
    val targetId: Uuid,
    val description: String,
    val scheduledAt: Instant,
    val locationId: Uuid,
    val resultHolder: ValueHolder4,
) : suspend (TransactionScope<Unit>) -> Unit {

    override suspend fun invoke(scope: TransactionScope<Unit>) {
        val reconciliationDao = storage.reconciliationDao
        // read-only, outside a transaction
        val storedWeight = DatabaseCalls.perform(
            ReconciliationDaoCall(reconciliationDao, sourceId, null, 0),
            reconciliationDao.database,
            true,
            false
        ) as Weight?
        val baseWeight = storedWeight ?: Weight.ZERO

        val itemIds = items.map { it.id }
        val itemDao = storage.itemDao
        // The IN list gets placeholders sized to the number of item ids before the parenthesis is
        // closed, so only the listed rows are updated.
        val itemBuilder = StringBuilders.startingWith("UPDATE item SET reconciliation_id = ? WHERE id IN (")
        SqlPlaceholders.append(itemIds.size, itemBuilder)
        val itemSql = itemBuilder.append(")").toString()
        DatabaseCalls.perform(
            ReconciliationUpdateCall(itemSql, reconciliationId, itemDao, itemIds, null, 2),
            itemDao.database,
            false,
            true
        )

        val packageIds = packages.map { it.id }
        val packageDao = storage.packageDao
        // Same pattern as the item update, sized to the package ids.
        val packageBuilder = StringBuilders.startingWith("UPDATE package SET reconciliation_id = ? WHERE id IN (")
        SqlPlaceholders.append(packageIds.size, packageBuilder)
        val packageSql = packageBuilder.append(")").toString()
        DatabaseCalls.perform(
            ReconciliationUpdateCall(packageSql, reconciliationId, packageDao, packageIds, null, 3),
            packageDao.database,
            false,
            true
        )

        var totalItemsWeight = Weight.ZERO
        for (item in items) {
            totalItemsWeight += item.netWeight
        }
        val totalPotentialWeight = baseWeight + totalItemsWeight

        var totalPackagesWeight = Weight.ZERO
        for (pkg in packages) {
            totalPackagesWeight += pkg.netWeight
        }

        // remaining = capacity - (base + items - packages)
        val remainingWeight = capacity - (totalPotentialWeight - totalPackagesWeight)

        // Capacity and remaining weight are stored as raw values, while the change below keeps
        // them as Weight.
        val reconciliation = ReconciliationEntity(
            reconciliationId,
            targetId,
            scheduledAt,
            sourceId,
            locationId,
            capacity.rawValue,
            remainingWeight.rawValue,
            description
        )
        DatabaseCalls.perform(
            DaoWriteCall(reconciliationDao, reconciliation, null, 12),
            reconciliationDao.database,
            false,
            true
        )

        // Item ids are wrapped as ItemId, while package ids are passed as they are.
        resultHolder.value = Change.CreateReconciliation(
            ReconciliationId(reconciliationId),
            CommodityId(sourceId),
            capacity,
            remainingWeight,
            description,
            scheduledAt,
            itemIds.map { ItemId(it) },
            packageIds
        )
    }
}
