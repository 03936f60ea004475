/*
 * Runs a vehicle query on the Supabase database with both customer ids. Only after it returns
 * without throwing does it enqueue a ReplaceCustomerOnVehicles change for the same pair under ctx.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.CustomerId

internal suspend fun replaceCustomerSuspend(fetcher: AccountFetcher, oldCustomer: UuidValue, newCustomer: UuidValue, ctx: UuidValue) {
    val supabase = fetcher.supabase
    invokeSuspendingWithFlags(CustomerVehicleQuery(supabase, newCustomer, oldCustomer, null), supabase.database, false, true)
    val change = Change.ReplaceCustomerOnVehicles(CustomerId(oldCustomer), CustomerId(newCustomer))
    (fetcher.store as ChangeRepository).enqueue(change, ctx)
}
