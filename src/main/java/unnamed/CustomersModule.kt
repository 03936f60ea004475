package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.ui.navigation.Route
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The customers' and counterparties' view models as Koin makes them for the route dispatchers'
 * ViewModelResolver.resolveViewModel, on the graph's cache for the active user's account.
 */
fun customersModule(graph: EnrollmentHost): Module = module {
    // The search (Route.CustomerSearch) resolves it without parameters, the picker with its route.
    viewModel { parameters -> CustomerSelectScreen(graph.cache, graph.activeAccount(), parameters.getOrNull<Route.CustomerSelect>()?.ignoredCustomerId) }
    viewModel { (route: Route.CustomerMerge) ->
        val tickets = TicketRepository(graph.cache.swappableStoreDao() as EntityRelationLoader, get<SupabaseChangeSync>())
        val vehicles = AccountFetcher(graph.cache.vehicleRepositoryDao(), get<SupabaseChangeSync>())
        CustomerMergeScreen(graph.cache, tickets, vehicles, get<SupabaseChangeSync>(), graph.activeUserId(), route.customerId1, route.customerId2)
    }
    viewModel { (route: Route.BuyerEdit) -> BuyerEditScreen(graph.cache, get<SupabaseChangeSync>(), graph.activeAccount(), graph.activeUserId(), route.id) }
    viewModel { (route: Route.CustomerEdit) ->
        val scanners = ScannerLicenseRepository(setOf(ScannerResolver(NsdEsclDiscovery(graph.application))), graph.settings)
        val licenseScan = LicenseScanner(scanners, AndroidBarcodeDecoder(graph.application), get<OfflinePictureRepository>())
        CustomerEditViewModel(graph.cache, get<SupabaseChangeSync>(), graph.activeAccount(), graph.activeUserId(), route.customerId, licenseScan, graph.dispatcherScoped.value)
    }
    viewModel { (route: Route.CustomerView) ->
        val accounts = AccountService(AccountRemoteSource(graph.userClient), graph.cache.accountDao())
        val ticketStore = graph.cache.swappableStoreDao() as EntityRelationLoader
        val tickets = TicketRepository(ticketStore, get<SupabaseChangeSync>())
        // The first commit's nine values (RouteScreenProvider case 4's order), then the statement's ticket store and heading.
        CustomerViewScreen(
            ServiceContext(graph.cache.configRequestDao()), tickets, tickets, AccountRepository2(), graph.snackbars, graph.printQueue,
            graph.activeAccount().uuid, graph.activeUserId(), route.customerId.uuid, ticketStore,
        ) { accounts.loadAccount(graph.activeAccount()).valueOrNull()?.name }
    }
    viewModel { (route: Route.BuyerView) -> BuyerViewScreen(graph.cache, route.id) }
    viewModel { (route: Route.CarrierView) -> CarrierViewScreen(CarrierStore(graph.cache.previewStateDao()), graph.cache.shipmentRepositoryDao(), route.id.uuid) }
    viewModel { ComposeLabel(graph.cache, graph.activeAccount()) }
    viewModel { CarrierSelectScreen(graph.cache, graph.activeAccount()) }
    viewModel { (route: Route.VehicleSelect) -> VehicleSelectScreen(AccountFetcher(graph.cache.vehicleRepositoryDao(), get<SupabaseChangeSync>()), route.customerIds) }
    // The two picture sources as RouteScreenProvider's case 5 hands them in (mode 0: no ticket signature).
    viewModel { (route: Route.VehicleEdit) ->
        VehicleEditScreen(AccountFetcher(graph.cache.vehicleRepositoryDao(), get<SupabaseChangeSync>()), PackageSource(get<OfflinePictureRepository>(), 0),
            PackageSource(get<OfflinePictureRepository>(), 0), graph.activeAccount().uuid, graph.activeUserId(), route.vehicleId?.uuid, route.customerId?.uuid)
    }
    // The ticket screen's do-not-buy check of a picked seller or driver (DoNotBuyCheck.kt).
    single { DoNotBuyService(LeadsOnlineDataSource(graph.userClient), AccountService(AccountRemoteSource(graph.userClient), graph.cache.accountDao()), graph.cache) }
    viewModel { (route: Route.CarrierEdit) -> CarrierEditScreen(graph.cache, get<SupabaseChangeSync>(), graph.activeAccount(), graph.activeUserId(), route.id) }
}

/** The account of the device's active user (the screens show inside the active session). */
fun EnrollmentHost.activeAccount(): AccountId = activeEnrolledUser().accountId

/** The device's active user, whose session a change is queued under. */
fun EnrollmentHost.activeUserId(): Uuid = activeEnrolledUser().supabaseUserId.uuid

private fun EnrollmentHost.activeEnrolledUser() =
    enrolledUsers.currentUsers.first { it.supabaseUserId.toString() == enrolledUsers.activeUserId.value }
