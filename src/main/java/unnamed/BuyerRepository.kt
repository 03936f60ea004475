package unnamed

import com.sydelio.core.model.BuyerSave
import io.github.jan.supabase.postgrest.from

/** The back end's `buyer` table. */
class BuyerRepository(val client: SupabaseClient) {
    /** Creates the buyer, or replaces the row stored under its id. */
    suspend fun saveBuyer(buyer: BuyerSave): LoadResult =
        requestAndParse { client.from("buyer").upsert(buyer) }
}
