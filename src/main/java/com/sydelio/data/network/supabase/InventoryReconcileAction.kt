/*
 * Records one inventory reconciliation and links items and packages to it. It inserts a single
 * inventory_reconciliation row, then runs two updates that write the same ReconciliationId into
 * the reconciled column of the chosen item and package rows. The three requests run one after
 * another with no transaction shown, so a failure part way leaves the earlier writes in place.
 */
package com.sydelio.data.network.supabase

import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.ReconciliationId

import io.github.jan.supabase.postgrest.from

import unnamed.InstantValue
import unnamed.OrganizationRepository
import unnamed.Uuid

suspend fun InventoryReconcileAction(
    client: OrganizationRepository,
    reconciliationId: Uuid,
    storeId: Uuid,
    periodStart: Long,
    periodEnd: Long,
    label: String?,
    owner: InstantValue,
    itemIds: List<Uuid>,
    packageIds: List<Uuid>,
) {
    client.supabase.from("inventory_reconciliation").insert(
        listOf(
            CreateReconciliation(
                id = ReconciliationId(reconciliationId),
                commodityId = CommodityId(storeId),
                amount = Weight(periodStart),
                adjustment = Weight(periodEnd),
                notes = label,
                createdAt = owner,
            )
        )
    )

    // Every item row whose id is in itemIds gets its reconciled column set to the new id.
    client.supabase.from("item").update(
        {
            set("reconciled", ReconciliationId(reconciliationId))
        }
    ) {
        filter {
            isIn("id", itemIds)
        }
    }
    // Same update for package rows, matched by packageIds.
    client.supabase.from("package").update(
        {
            set("reconciled", ReconciliationId(reconciliationId))
        }
    ) {
        filter {
            isIn("id", packageIds)
        }
    }
}
