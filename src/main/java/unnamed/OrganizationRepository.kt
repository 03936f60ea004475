package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.PackageId
import com.sydelio.core.model.ReconciliationId
import com.sydelio.data.network.supabase.InventoryReconcileAction
import kotlin.time.Instant

/** The back end's `inventory_reconciliation` table and the items and packages a reconciliation covers. */
class OrganizationRepository(val supabase: SupabaseClient) {
    /**
     * Inserts the reconciliation, then marks the listed items and packages as reconciled by it
     * (three requests, not one transaction).
     */
    suspend fun createReconciliation(
        id: ReconciliationId,
        commodityId: CommodityId,
        amount: Weight,
        adjustment: Weight,
        notes: String?,
        createdAt: Instant,
        items: List<ItemId>,
        packages: List<PackageId>,
    ) {
        InventoryReconcileAction(
            this, id.uuid, commodityId.uuid, amount.rawValue, adjustment.rawValue, notes, createdAt,
            items.map { it.uuid }, packages.map { it.uuid },
        )
    }
}
