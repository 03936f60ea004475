package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.ItemId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.data.network.supabase.itemReconcileAction
import com.sydelio.data.network.supabase.itemUploadAction
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/** The back end's `item` table (column names as in ItemDTO). */
class ItemRepository(val supabase: SupabaseClient) {
    suspend fun createItem(accountId: Uuid, id: ItemId, ticketId: TicketId, createdAt: Instant, unit: PricingUnit) {
        itemUploadAction(this, accountId, id.uuid, ticketId.uuid, createdAt, unit)
    }

    /** An item of the rounding-adjustment type that carries [amount] instead of a weighed line. */
    suspend fun createRoundingAdjustment(accountId: Uuid, id: ItemId, ticketId: TicketId, createdAt: Instant, amount: Money) {
        itemReconcileAction(this, accountId, id.uuid, ticketId.uuid, createdAt, amount.rawValue)
    }

    /** Writes the columns that [columns] sets on the item row. */
    suspend fun updateItem(id: ItemId, columns: ItemUpdate.() -> Unit): LoadResult = requestAndParse {
        supabase.from("item").update(ItemUpdate().apply(columns).toJson()) { filter { eq("id", id.uuid.toString()) } }
    }
}
