package unnamed

import com.sydelio.ui.navigation.Route
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The ticket screen's, the item editor's (with its scale), the item move's and the ticket search's view models as Koin makes them for a route's ticket: on the graph's cache and
 * the app's change queue (the ticket list module's SupabaseChangeSync), for the signed-in user and
 * account, with the ticket's authority at the back end.
 */
fun ticketModule(graph: EnrollmentHost): Module = module {
    viewModel { (route: Route.Ticket) ->
        val ticketId = route.ticketId
        val user = activeUser(graph)
        val tickets = TicketRepository(graph.cache.swappableStoreDao() as EntityRelationLoader, get<SupabaseChangeSync>())
        TicketViewModel(
            tickets, TicketAuditor(tickets), AuthorityGate(graph.userClient, ticketId.uuid), graph.settings, graph.networkMonitor,
            user.accountId.uuid, user.supabaseUserId.uuid, ticketId.uuid, reopener(graph, tickets, get()),
        )
    }
    viewModel { (route: Route.ItemMove) ->
        val cache = graph.cache
        val changes = get<SupabaseChangeSync>()
        ItemMoveViewModel(
            TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, changes), ItemCacheStore(cache.scrapDao(), changes, cache),
            graph.settings, activeUser(graph).supabaseUserId.uuid, route.itemId.uuid,
        )
    }
    viewModel { (route: Route.ItemEdit) ->
        val cache = graph.cache
        val changes = get<SupabaseChangeSync>()
        val user = activeUser(graph)
        // The first commit's seventeen values (RouteScreenProvider case 16's order), then the user store for SET_PRICE.
        ItemEditScreen(
            LookupRepository(cache, graph.userClient), CommoditySaveSource(CommodityDao(cache), CommodityMapper()), LocationsRepository(cache.taskHolderDao()),
            ItemCacheStore(cache.scrapDao(), changes, cache), AccountRepository(cache.accountDao()), StockStore(), ScanHandler(),
            TicketAuditor(TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, changes)), UpdateItemUseCase(), ItemValidator(), ItemFormatter(),
            graph.snackbars, graph.printQueue, graph.sharedTagLazy.value, user.accountId.uuid, user.supabaseUserId.uuid, route.itemId.uuid, graph.enrolledUsers,
        )
    }
    viewModel { remoteCoordinator(graph) }
    viewModel {
        val cache = graph.cache
        TicketSearchViewModel(TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, get<SupabaseChangeSync>()), graph.settings, activeUser(graph).accountId.uuid)
    }
}

/** The ticket's reopen, on the cache's till tables and the payment's account lookup. */
private fun reopener(graph: EnrollmentHost, tickets: TicketRepository, changes: SupabaseChangeSync): TicketReopener {
    val cache = graph.cache
    val movements = cache.localTillDataSourceDao()
    return TicketReopener(
        AccountService(AccountRemoteSource(graph.userClient), cache.accountDao()), tickets, ItemCacheStore(cache.scrapDao(), changes, cache),
        TillStationRepository(cache), TillSessionRepository(cache, TillSource(graph.userClient), movements, activeUser(graph).accountId),
        OfflineTillMovementRepository(movements, cache.remoteTillDataSourceDao(), changes), graph.settings,
        PermissionChecker(PermissionSource(graph.enrolledUsers)), TicketAuditor(tickets),
    )
}
