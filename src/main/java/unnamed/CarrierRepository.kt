package unnamed

import com.sydelio.core.model.CarrierSave
import io.github.jan.supabase.postgrest.from

/** The back end's `carrier` table. */
class CarrierRepository(val client: SupabaseClient) {
    /** Creates the carrier, or replaces the row stored under its id. */
    suspend fun saveCarrier(carrier: CarrierSave): LoadResult =
        requestAndParse { client.from("carrier").upsert(carrier) }
}
