package unnamed

import com.sydelio.ui.navigation.Route
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The inventory's view models as Koin makes them for the route dispatchers'
 * ViewModelResolver.resolveViewModel, on the graph's cache and change queue for the active user;
 * the route's screens take their route as the parameter.
 */
fun inventoryModule(graph: EnrollmentHost): Module = module {
    factory {
        val user = activeUser(graph)
        InventoryContext(graph.cache, get<SupabaseChangeSync>(), graph.settings, user.accountId, user.supabaseUserId.uuid, graph.snackbars)
    }
    viewModel {
        // The first commit's values in SessionStateFactory mode 0's order: the weight calculator (a Mapper, out of the
        // build) and the spring solver (in no file) are none here, as nothing calls on them.
        val context: InventoryContext = get()
        InventoryViewModel(null, CommoditySaveSource(CommodityDao(context.cache), CommodityMapper()), AccountRepository(context.cache.accountDao()),
            get(), context.packages(), ShipmentStore(context.cache.shipmentDao(), context.changes), null,
            context.snackbars, context.accountId.uuid, context.userId)
    }
    viewModel { (route: Route.CommodityInventory) -> CommodityInventoryScreen(get(), route.id) }
    viewModel { (route: Route.Reconcile) -> ReconcileScreen(get(), route.commodityId) }
    viewModel { (route: Route.PackageEdit) -> PackageEditScreen(get(), route.packageId, graph.printQueue) }
    viewModel { (route: Route.Shipment) ->
        // The first commit's ten values in RouteScreenProvider case 15's order (the route's bolId last), then the inventory's context.
        val context: InventoryContext = get()
        ShipmentViewModel(context.cache.shipmentRepositoryDao(), context.packages(), AccountRepository(context.cache.accountDao()), get<TicketReceipts>(),
            graph.snackbars, graph.printQueue, graph.dispatcherScoped.value, context.accountId.uuid, context.userId, route.bolId.uuid, context)
    }
    viewModel {
        val context: InventoryContext = get()
        PackageStateHolder(context.packages(), AccountRepository(context.cache.accountDao()), graph.snackbars, context.accountId.uuid, context.userId)
    }
}
