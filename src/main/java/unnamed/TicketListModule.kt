package unnamed

import com.sydelio.data.repository.UploadLane
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The ticket list (the first route) as Koin makes it for ScreenContentLambda3's
 * ViewModelResolver.resolveViewModel: its view model for the signed-in user and account, on the
 * graph's cache and persistent databases, with the app's change upload, subscriptions and
 * snackbar queue (ServiceGraph's ModelBinding order).
 */
fun ticketListModule(graph: EnrollmentHost): Module = module {
    single { graph.snackbars }
    single { ConnectivityObserverImpl(graph.application) }
    single { graph.syncManager }
    // The app's pictures: their rows in the cache, their files in the app's cache folder and at the back end's Storage.
    single {
        val folders = PageRotator()
        val files = SizedFileReader(kotlinx.io.files.SystemFileSystem)
        OfflinePictureRepository(graph.cache.viewHolderBinderDao(), PictureDataSource(graph.userClient, folders, files),
            LocalCacheContext(graph.config, folders), graph.persistent.secondDao, folders, files)
    }
    single {
        val client = graph.userClient
        SupabaseChangeSync(
            graph.networkMonitor, SupabaseAuthRepository(SupabaseAuthSource(client), graph.config), graph.persistent.secondDao,
            ShipmentRepository(client), BuyerRepository(client), CarrierRepository(client), CustomerRepository(client),
            TicketSource(client), TicketAuditSource(client), ItemRepository(client), PackageRemoteSource(client),
            PaymentRepository(client),
            get<OfflinePictureRepository>(),
            OrganizationRepository(client), VehicleRepository(client), TillStationClient(client), AccountRemoteSource(client),
            graph.cache.swappableStoreDao() as EntityRelationLoader, get(), Dispatchers.IO,
        )
    }
    // The tables the sync pulls (EntityExportSource's and EntitySyncSource's tables, those files out of the build).
    single {
        val client = graph.userClient
        val cache = graph.cache
        val users = graph.enrolledUsers
        val stores = SyncStores(graph.persistent.secondDao, cache.syncDao()) { user ->
            users.currentUsers.firstOrNull { it.supabaseUserId.uuid == user }?.accountId?.uuid
        }
        val tables = setOf(TableSyncSource.tickets(client, stores, cache.swappableStoreDao()), TableSyncSource.items(client, stores, cache.scrapDao()),
            TableSyncSource.locations(client, stores, cache.taskHolderDao()), TableSyncSource.categories(client, stores, cache.categoryDao()),
            TableSyncSource.customers(client, stores, cache.configRequestDao()), TableSyncSource.commodities(client, stores, cache),
            TableSyncSource.priceLists(client, stores, cache), TableSyncSource.priceListItems(client, stores, cache),
            TableSyncSource.users(client, stores, cache.entityLoaderDao()), TableSyncSource.tillStations(client, stores, cache),
            TableSyncSource.buyers(client, stores, cache), TableSyncSource.carriers(client, stores, cache),
            TableSyncSource.vehicles(client, stores, cache.vehicleRepositoryDao()), TableSyncSource.deviceStationBindings(client, stores, cache),
            TableSyncSource.tillSessions(client, stores, cache), TableSyncSource.tillMovements(client, stores, cache),
            TableSyncSource.tillCounts(client, stores, cache), TableSyncSource.payments(client, stores, cache),
            TableSyncSource.packages(client, stores, cache), TableSyncSource.ticketAudits(client, stores, cache),
            TableSyncSource.priceVariables(client, stores, cache), TableSyncSource.quickWords(client, stores, cache),
            TableSyncSource.reconciliations(client, stores, cache), TableSyncSource.shipments(client, stores, cache),
            TableSyncSource.pictures(client, stores, cache))
        SubscriptionManager(tables, client, graph.networkMonitor, graph.persistent.secondDao, get(), Dispatchers.Default)
    }
    viewModel {
        val users = graph.enrolledUsers
        // The ticket list shows inside the active session, so the device's active user is set.
        val user = users.currentUsers.first { it.supabaseUserId.toString() == users.activeUserId.value }
        val cache = graph.cache
        val changes = get<SupabaseChangeSync>()
        val tickets = TicketRepository(cache.swappableStoreDao() as EntityRelationLoader, changes)
        TicketListViewModel(
            get(), tickets, AccountRepository(cache.accountDao()), LocationsRepository(cache.taskHolderDao()),
            graph.dispatcherScoped.value, CameraInfoBase(graph.networkMonitor), CameraInfoBase(tickets), changes,
            graph.networkMonitor, get<ConnectivityObserverImpl>(), get(), graph.settings,
            user.accountId.uuid, user.supabaseUserId.uuid,
        )
    }
}
