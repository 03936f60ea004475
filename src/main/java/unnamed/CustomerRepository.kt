package unnamed

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.CustomerSave
import com.sydelio.core.model.price.PriceListId
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/** The back end's `customer` table. */
class CustomerRepository(val client: SupabaseClient) {
    /** Creates the customer, or replaces the row stored under its id. */
    suspend fun saveCustomer(customer: CustomerSave): LoadResult =
        requestAndParse { client.from("customer").upsert(customer) }

    /** Marks the customer deleted at [time]; the row stays. */
    suspend fun deleteCustomer(id: CustomerId, time: Instant): LoadResult =
        requestAndParse {
            client.from("customer").update({ set("deleted_at", time) }) { filter { eq("id", id.uuid.toString()) } }
        }

    suspend fun updateCustomerPriceList(id: CustomerId, priceListId: PriceListId): LoadResult =
        requestAndParse {
            client.from("customer").update({ set("price_list_id", priceListId.uuid.toString()) }) { filter { eq("id", id.uuid.toString()) } }
        }
}
