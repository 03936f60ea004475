package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.QuickWordId
import com.sydelio.data.network.model.QuickWordDTO
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

class QuickWordLoader(
    private val client: SupabaseClient,
    private val key: Uuid,
    private val mode: Byte,
) {

    /**
     * Mode 0 returns Unit. Any other mode returns a List<QuickWordDTO>. key is read as a
     * QuickWordId in mode 0 and as an AccountId otherwise.
     */
    suspend fun execute(): Any {
        if (mode == 0.toByte()) {
            this.client.from("quick_word").delete {
                // Only the row whose id equals key is matched (the id's text, as the back end holds it).
                filter { eq("id", QuickWordId(this@QuickWordLoader.key).uuid) }
            }
            return Unit
        } else {
            // Selects every column of every row for the account given by key.
            return this.client.from("quick_word").select(Columns.ALL) {
                filter { eq("account_id", AccountId(this@QuickWordLoader.key).uuid) }
            }.decodeList<QuickWordDTO>()
        }
    }
}
