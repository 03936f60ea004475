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
        )
    }
    viewModel { TillSessionsViewModel(graph.cache.localTillDataSourceDao(), activeUser(graph).accountId) }
    viewModel { DailyCashSummaryViewModel(graph.cache.localTillDataSourceDao(), activeUser(graph).accountId) }
}

/** The device's active enrolled user: the till and report screens show inside the active session. */
internal fun activeUser(graph: EnrollmentHost) = graph.enrolledUsers.let { users ->
    users.currentUsers.first { it.supabaseUserId.toString() == users.activeUserId.value }
}
