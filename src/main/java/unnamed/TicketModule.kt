package unnamed

import com.sydelio.core.model.TicketId
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The ticket screen's view model as Koin makes it for a route's ticket: on the graph's cache and
 * the app's change queue (the ticket list module's SupabaseChangeSync), for the signed-in user and
 * account, with the ticket's authority at the back end.
 */
fun ticketModule(graph: EnrollmentHost): Module = module {
    viewModel { (ticketId: TicketId) ->
        val user = activeUser(graph)
        val tickets = TicketRepository(graph.cache.swappableStoreDao() as EntityRelationLoader, get<SupabaseChangeSync>())
        TicketViewModel(
            tickets, TicketAuditor(tickets), AuthorityGate(graph.userClient, ticketId.uuid), graph.settings, graph.networkMonitor,
            user.accountId.uuid, user.supabaseUserId.uuid, ticketId.uuid,
        )
    }
}
