package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models the main navigation resolves through Koin (koinViewModel), made from the app
 * graph's stores: the location selector for the signed-in account and this device's location.
 */
fun navigationModule(graph: EnrollmentHost): Module = module {
    viewModel { (accountId: AccountId, locationId: LocationId?) ->
        val cache = graph.cache
        LocationSelector(accountId, locationId, cache.accountDao(), cache.taskHolderDao(), cache.taskHolderDao(), graph.settings, graph.enrolledUsers)
    }
}
