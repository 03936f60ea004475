/*
 * Writes a till station's editable fields to its row in the `till_station` table through the
 * Supabase Postgrest client, using the values given at construction.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.OwnershipMode
import com.sydelio.core.model.till.TillStationId
import io.github.jan.supabase.postgrest.from

class TillStationUpdate(
    private val client: TillStationClient,
    private val name: String,
    private val ownershipMode: OwnershipMode,
    private val opensDrawer: Boolean,
    private val lowBalanceThreshold: Money,
    private val active: Boolean,
    private val stationId: TillStationId
) {
    /** Writes the station's editable fields to its `till_station` row. */
    suspend fun run() {
        // The ownership mode is stored as its enum constant name.
        client.supabase.from("till_station").update({
            set("name", name)
            set("ownership_mode", ownershipMode.name)
            set("opens_drawer", opensDrawer)
            set("low_balance_threshold", lowBalanceThreshold)
            set("is_active", active)
        }) {
            filter {
                // The update reaches only the row whose id equals the station's uuid; if no row
                // matches, nothing changes.
                eq("id", stationId.uuid)
            }
        }
    }
}
