/*
 * Turns a buyer save request into a database row, writes the row inside a transaction on the data
 * source's database, then reports the saved change to the cache with the caller's identifier.
 */
package unnamed

import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerSave
import com.sydelio.core.model.Change

/** Saves a [BuyerSave]: stores it through the gateway's data source, then passes a [Change.SaveBuyer] on. */
class SaveBuyerAction(
    val gateway: ResultFetcher,
    val buyer: BuyerSave,
    val callback: UuidValue,
) {
    suspend fun run() {
        val dataSource = gateway.dataSource
        // The six address fields are grouped into one Address; the other fields map across
        // unchanged.
        val row =
            BuyerRow(
                buyer.id,
                buyer.accountId,
                buyer.name,
                buyer.accountNumber,
                buyer.taxId,
                Address(
                    buyer.address1,
                    buyer.address2,
                    buyer.town,
                    buyer.region,
                    buyer.postcode,
                    buyer.country,
                ),
                buyer.phoneNumber,
                buyer.email,
            )
        Transactions.invokeSuspendingWithFlags(
            CoroutineLambda(dataSource, row, null, 12),
            dataSource.database,
            false,
            true,
        )
        // This runs only after the write returns, so a failed write sends no acknowledgement.
        val change = Change.SaveBuyer(buyer)
        (gateway.cache as SupabaseChangeSync).acknowledgeChange(change, callback)
    }
}
