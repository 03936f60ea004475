package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The Status screen and its change lists as Koin makes them for RouteScreenContent's
 * ViewModelResolver.resolveViewModel, for the device's active user, on the graph's health monitor,
 * upload status store and change queue, and the ticket list module's table subscriptions.
 */
fun statusModule(graph: EnrollmentHost): Module = module {
    viewModel {
        ConnectionStatusViewModel(graph.networkMonitor, get(), graph.syncManager, graph.persistent.secondDao, activeUserId(graph))
    }
    viewModel { FailedChangesViewModel(graph.persistent.secondDao, activeUserId(graph)) }
}

private fun activeUserId(graph: EnrollmentHost): Uuid {
    val users = graph.enrolledUsers
    return users.currentUsers.first { it.supabaseUserId.toString() == users.activeUserId.value }.supabaseUserId.uuid
}
