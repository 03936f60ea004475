/*
 * Builds a Koin module with five view-model factories, each wiring its view model from the
 * enrollment graph: the cache database's DAOs, the persistent database's change queue, the user
 * client and the settings. Every factory calls activeUser(graph) inside its block, so the account
 * is that of whoever is signed in when Koin creates that view model.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The till's and the reports' view models as Koin makes them for their routes' screens, for the
 * signed-in user's account, on the graph's cache and persistent databases.
 */
fun tillModule(graph: EnrollmentHost): Module = module {
    viewModel {
        val cache = graph.cache
        PurchaseReportViewModel(
            ReportAggregator(PaymentRecordRepository(cache.paymentDatabaseDao(), ChangeRepository(graph.persistent.secondDao))),
            CashDrawerService(cache.scrapDao()), cache.taskHolderDao(), activeUser(graph).accountId.uuid,
            LookupRepository(cache, graph.userClient),
        )
    }
    viewModel { TillSessionsViewModel(graph.cache.localTillDataSourceDao(), activeUser(graph).accountId) }
    viewModel { DailyCashSummaryViewModel(graph.cache.localTillDataSourceDao(), activeUser(graph).accountId) }
    viewModel {
        val user = activeUser(graph)
        TillStationViewModel(
            TillStationRepository(graph.cache), TillService(TillStationClient(graph.userClient), graph.cache), graph.settings, graph.enrolledUsers,
            user.accountId.uuid, user.supabaseUserId.uuid,
        )
    }
    viewModel {
        val user = activeUser(graph)
        val cache = graph.cache
        val movements = cache.localTillDataSourceDao()
        // The same movements DAO goes to the session repository, which writes the opening-float
        // rows, and to the offline movement repository, so both write through one cache source.
        StockSession(
            TillStationRepository(cache), TillSessionRepository(cache, TillSource(graph.userClient), movements, user.accountId),
            TillMovementService(OfflineTillMovementRepository(movements, cache.remoteTillDataSourceDao(), ChangeRepository(graph.persistent.secondDao)), user.accountId),
            graph.settings, user.accountId, user.supabaseUserId,
        )
    }
}
