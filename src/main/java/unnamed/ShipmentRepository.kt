package unnamed

import com.sydelio.core.model.ShipmentSave
import com.sydelio.data.network.model.ShipmentDTO
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/**
 * Data layer for shipment domain operations.
 */
public class ShipmentRepository(
    public val supabase: SupabaseClient,
) {
    /**
     * Fetches a page of shipments from the "bill_of_lading" table.
     */
    public suspend fun fetchShipmentPage(
        lastKnownCycleId: UuidValue?,
        lastKnownTimestamp: Instant,
        lastSeenId: UuidValue?,
        pageSize: Int,
    ): List<ShipmentDTO> =
        supabase.from("bill_of_lading").syncPage(
            lastKnownCycleId = lastKnownCycleId,
            lastKnownTimestamp = lastKnownTimestamp,
            lastSeenId = lastSeenId?.toString(),
            pageSize = pageSize,
            timestampCol = "modified_at",
            idCol = "id",
        ).decodeList<ShipmentDTO>()

    /**
     * Saves (creates or updates) a shipment.
     */
    public suspend fun saveShipment(shipment: ShipmentSave): LoadResult =
        requestAndParse { supabase.from("bill_of_lading").upsert(shipment) }
}
