package unnamed

import com.sydelio.core.model.AccountId
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The customers' and counterparties' view models as Koin makes them for the route dispatchers'
 * ViewModelResolver.resolveViewModel, on the graph's cache for the active user's account.
 */
fun customersModule(graph: EnrollmentHost): Module = module {
    viewModel { CustomerSelectScreen(graph.cache, graph.activeAccount(), null) }
}

/** The account of the device's active user (the screens show inside the active session). */
fun EnrollmentHost.activeAccount(): AccountId {
    val users = enrolledUsers
    return users.currentUsers.first { it.supabaseUserId.toString() == users.activeUserId.value }.accountId
}
