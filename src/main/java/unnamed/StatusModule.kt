package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The Status screen and its change lists as Koin makes them for RouteScreenContent's
 * ViewModelResolver.resolveViewModel, for the device's active user, on the graph's health monitor, the
 * user's session, upload status store and change queue, and the ticket list module's table subscriptions.
 */
fun statusModule(graph: EnrollmentHost): Module = module {
    viewModel {
        ConnectionStatusViewModel(graph.networkMonitor, graph.authEvents, get(), graph.syncManager, graph.persistent.secondDao, activeUser(graph).supabaseUserId.uuid)
    }
    viewModel { FailedChangesViewModel(graph.persistent.secondDao, activeUser(graph).supabaseUserId.uuid) }
}
