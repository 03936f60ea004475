package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.QuickWordId
import com.sydelio.data.network.model.QuickWordDTO
import io.github.jan.supabase.postgrest.query.filter.FilterOperator

class QuickWordLoader(
    private val client: Wrapper,
    private val key: Uuid,
    private val mode: Byte,
) {

    /**
     * Mode 0 returns Unit. Any other mode returns a List<QuickWordDTO>. key is read as a
     * QuickWordId in mode 0 and as an AccountId otherwise.
     */
    suspend fun execute(): Any {
        if (mode == 0.toByte()) {
            val query = PostgrestTables.from(this.client.value, "quick_word")
            val request =
                VehicleUpdateBuilder(
                    query.schema,
                    query.postgrest.config.conversionMethod,
                    0
                ).apply {
                    withOption(
                        ErrorCode2.DEFAULT
                    )

                    // Only the row whose id equals key is matched.
                    eq("id", QuickWordId(this@QuickWordLoader.key))
                }

            VehicleUpdateService.execute(query.postgrest, query.table, request)
            return Unit
        } else {
            val query = PostgrestTables.from(this.client.value, "quick_word")
            val result =
                VehicleUpdateService.execute(
                    query.postgrest,
                    query.table,
                    VehicleUpdateBuilder(
                        query.schema,
                        query.postgrest.config.conversionMethod,
                        1
                    ).apply {
                        // Selects every column of every row for the account given by key.
                        eq("account_id", AccountId(this@QuickWordLoader.key))

                        columns(
                            "*"
                        )
                    }
                )
            val serializer = result.source.serializer
            val body = result.data
            // The decoded list is cast without a check, so rows that don't fit QuickWordDTO fail
            // here.
            return FilterStringBuilder.decodeAs(
                QuickWordDTO::class,
                List::class.java,
                serializer,
                body
            ) as List<QuickWordDTO>
        }
    }
}
