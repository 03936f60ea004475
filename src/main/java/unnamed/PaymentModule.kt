/*
 * Registers with Koin the payment and signature view models and the singletons they share. Each
 * view model factory takes its route as a parameter and resolves the active user. It then builds
 * fresh repositories over the graph's cache and the SupabaseChangeSync from Koin. Each view model
 * therefore gets its own repository instances, while the BLE central, fingerprint reader and
 * receipts builder are singletons.
 */
package unnamed

import com.sydelio.ui.navigation.Route
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The payment and signature screens' view models as Koin makes them for a route's ticket: on the graph's cache and
 * the app's change queue, for the signed-in user and account; the route's acknowledged expired
 * licence turns the payment's audit on.
 */
fun paymentModule(graph: EnrollmentHost): Module = module {
    // A caller must supply a Route.Payment when requesting this view model. Its ticketId and
    // expiredLicenseAcknowledged are handed to the view model.
    viewModel { (route: Route.Payment) ->
        val user = activeUser(graph)
        val cache = graph.cache
        val changes = get<SupabaseChangeSync>()
        // The as cast throws ClassCastException if the cache hands out a DAO of another type.
        val tickets = TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, changes)
        val movements = cache.localTillDataSourceDao()
        val stations = TillStationRepository(cache)
        // The sessions repository and the movement service below read the same local till DAO.
        // Both are scoped to the user's account.
        val sessions = TillSessionRepository(cache, TillSource(graph.userClient), movements, user.accountId)
        val tillMovements = TillMovementService(OfflineTillMovementRepository(movements, cache.remoteTillDataSourceDao(), changes), user.accountId)
        val accounts = AccountService(AccountRemoteSource(graph.userClient), cache.accountDao())
        val service = TicketPaymentService(
            PaymentRecordRepository(cache.paymentDatabaseDao(), changes), tickets, accounts, CashDrawerService(cache.scrapDao()),
            stations, sessions, tillMovements, graph.settings, PermissionService(graph.enrolledUsers),
        )
        PaymentViewModel(
            tickets, accounts, stations, sessions, tillMovements, TillService(TillStationClient(graph.userClient), cache), graph.enrolledUsers,
            graph.settings, service, TicketAuditor(tickets), user.accountId.uuid, user.supabaseUserId.uuid, route.ticketId, route.expiredLicenseAcknowledged,
            LeadsOnlineSubmitter(StateDispatcherPair(LeadsOnlineDataSource(graph.userClient), kotlinx.coroutines.Dispatchers.IO), changes),
            graph.sharedTagLazy.value, get<FingerprintReader>(), get<OfflinePictureRepository>(),
        )
    }
    // The thumbprint reader, connected once for the app's run; its BLE side is Kable's.
    single { BleCentral() }
    // get() resolves the BleCentral single above, so the reader uses that one central.
    single { FingerprintReader(graph.sharedTagLazy.value, get()) }
    // The receipts builder makes its own ticket and payment repositories over the graph's cache.
    // It does not share those of a view model.
    single {
        val changes = get<SupabaseChangeSync>()
        TicketReceipts(graph.settings, graph.printQueue, graph.cache, TicketRepository(graph.cache.swappableStoreDao() as EntityRelationLoader, changes),
            PaymentRecordRepository(graph.cache.paymentDatabaseDao(), changes))
    }
    // Unlike the payment view model, this one receives the ticket's raw uuid and the
    // TicketReceipts single.
    viewModel { (route: Route.Signature) ->
        val user = activeUser(graph)
        val cache = graph.cache
        val changes = get<SupabaseChangeSync>()
        SignatureViewModel(
            TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, changes), graph.settings,
            PaymentRecordRepository(cache.paymentDatabaseDao(), changes), TillStationRepository(cache), get<OfflinePictureRepository>(), graph.printQueue, get<TicketReceipts>(),
            user.accountId.uuid, user.supabaseUserId.uuid, route.ticketId.uuid,
        )
    }
}
