package unnamed

import com.sydelio.ui.navigation.Route
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The catalogue's view models as the route dispatchers resolve them through Koin: the categories,
 * commodities, prices, price variables and quick words of the signed-in user's account, on the graph's
 * cache database and the user's Supabase client. The editors take their route (whose id is null
 * for a new one) as a parameter.
 */
fun catalogueModule(graph: EnrollmentHost): Module = module {
    factory { LookupRepository(graph.cache, graph.userClient) }
    factory { PriceVariableRepository(SettingsStore(graph.cache), PriceListRepository(graph.cache), PriceVariableRemoteDataSource(graph.userClient)) }
    viewModel { FilterKey(get(), activeUser(graph).accountId.uuid) }
    viewModel { ScheduleKey(get(), activeUser(graph).accountId.uuid) }
    viewModel { (route: Route.Category) ->
        val user = activeUser(graph)
        CategoryScreen(get(), LocationsRepository(graph.cache.taskHolderDao()), get(), user.accountId.uuid, user.supabaseUserId.uuid, route.id?.uuid)
    }
    viewModel { (route: Route.Commodity) ->
        val user = activeUser(graph)
        CommodityScreen(get(), AccountRepository(graph.cache.accountDao()), get(), user.accountId.uuid, user.supabaseUserId.uuid, route.id?.uuid)
    }
    viewModel { ShipmentPriceState(get(), get(), activeUser(graph).accountId.uuid) }
    viewModel {
        val user = activeUser(graph)
        PricesViewModel(get(), CustomerRepository(graph.userClient), get(), LocationsRepository(graph.cache.taskHolderDao()),
            PriceRepository(PriceListRepository(graph.cache), graph.cache, graph.userClient), get(), get(), graph.printQueue, user.accountId.uuid, user.supabaseUserId.uuid)
    }
    viewModel { QuickWordStore(graph.cache.channelSyncStateDao(), graph.userClient, graph.settings, get(), activeUser(graph).accountId.uuid) }
}

/** The device's active user: the catalogue shows inside the active session. */
fun activeUser(graph: EnrollmentHost) = graph.enrolledUsers.let { users -> users.currentUsers.first { it.supabaseUserId.toString() == users.activeUserId.value } }
