package unnamed

import com.sydelio.core.model.Change

internal suspend fun replaceCustomerSuspend(fetcher: AccountFetcher, oldCustomer: UuidValue, newCustomer: UuidValue, ctx: UuidValue) {
    val supabase = fetcher.supabase
    // The replacement transaction completes before the change is queued, so queued changes follow
    // stored data.
    Transactions.invokeSuspendingWithFlags(CustomerReplaceBlock(supabase, newCustomer, oldCustomer, null), supabase.dispatcher, false, true)
    val change = Change.ReplaceCustomerOnVehicles(oldCustomer, newCustomer)
    (fetcher.store as ChangeRepository).enqueue(change, ctx)
}
