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
}
