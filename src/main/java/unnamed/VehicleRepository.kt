package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.VehicleSave
import io.github.jan.supabase.postgrest.from

/** The back end's `vehicle` table. */
class VehicleRepository(val client: SupabaseClient) {
    /** Creates the vehicle, or replaces the row stored under its id. */
    suspend fun saveVehicle(vehicle: VehicleSave) {
        client.from("vehicle").upsert(vehicle)
    }

    /** Moves every vehicle of the old customer to the new one. */
    suspend fun replaceCustomer(newCustomerId: CustomerId, oldCustomerId: CustomerId) {
        client.from("vehicle").update({ set("customer_id", newCustomerId.uuid.toString()) }) {
            filter { eq("customer_id", oldCustomerId.uuid.toString()) }
        }
    }
}
