package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.leads.DoNotBuy
import com.sydelio.data.database.cache.CacheDatabase
import kotlinx.coroutines.flow.first
import org.koin.mp.KoinPlatform

// What the do-not-buy check of a ticket's seller and driver (DoNotBuyCheck.kt, TicketViewModel's
// extensions) names and exists nowhere else: the check's states, the account it runs under, and
// LeadsOnline's check-dnb behind it.

/** The check is running. */
object DoNotBuyCheckInProgress : VehicleCheck

/** The check couldn't run (no account, or LeadsOnline couldn't be reached). */
object DoNotBuyCheckUnavailable : VehicleCheck

/** LeadsOnline's answer: the entries reporting the customer; none when they may be bought from. */
data class DoNotBuyCheckResult(val listings: List<DoNotBuy>) : VehicleCheck

/** All three LeadsOnline fields are set (as ComposeHelpers2.hasLeadsCredentials, which the Compose pass compiles after this one). */
fun Account.hasLeadsCredentials(): Boolean = leadsUsername != null && leadsPassword != null && leadsStoreId != null

/** The accounts, customers and LeadsOnline's check that the ticket screen's do-not-buy check runs on (Koin's, customersModule). */
class DoNotBuyService(private val leads: LeadsOnlineDataSource, private val accounts: AccountService, private val database: CacheDatabase) {
    /** The ticket's account as the cache holds it. */
    suspend fun getAccount(ticketId: Uuid): Result<Account?> = runCatching {
        val ticket = (database.swappableStoreDao() as EntityRelationLoader).getTicket(ticketId) ?: return@runCatching null
        accounts.loadAccount(AccountId(ticket.accountId.uuid)).getOrThrow()
    }

    suspend fun check(customer: CustomerDetails): VehicleCheck = when (val result = leads.checkDoNotBuy(customer)) {
        is SuccessResult -> DoNotBuyCheckResult((result.value as List<*>).filterIsInstance<DoNotBuy>())
        else -> DoNotBuyCheckUnavailable
    }

    suspend fun customer(id: CustomerId): CustomerDetails? = database.observeCustomer(id).first()?.let { c ->
        CustomerDetails(c.id.uuid, c.companyName, c.accountNumber, c.taxId, c.familyName, c.givenNames, null, null, c.licenseNumber,
            c.licenseExpDate, c.dateOfBirth, c.address, c.phoneNumber, c.email, c.banned, c.priceListId?.uuid, c.createdAt)
    }
}

private val doNotBuy get() = KoinPlatform.getKoin().get<DoNotBuyService>()

val TicketViewModel.authorityGate: DoNotBuyService get() = doNotBuy

val TicketViewModel.logger: Logger get() = Logger.withTag("TicketViewModel")

suspend fun TicketViewModel.checkDoNotBuyUseCase(customer: CustomerDetails): VehicleCheck = doNotBuy.check(customer)

/** What the do-not-buy check of a ticket's seller or driver runs on: the customer as the cache holds it; null for none. */
suspend fun TicketViewModel.doNotBuyCustomer(id: CustomerId?): CustomerDetails? = id?.let { doNotBuy.customer(it) }
