package unnamed

import com.sydelio.core.model.LocationId
import com.sydelio.core.model.Permission
import com.sydelio.core.model.UserId
import com.sydelio.ui.navigation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.io.files.SystemFileSystem
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The settings area's view models that the route dispatchers resolve through Koin, on the app
 * graph's stores and devices: the device settings over this device's preferences and the ACS
 * Bluetooth card reader; the business settings, the users and a user's settings, the locations and the admin hub's audit events of
 * the active user's account; the camera (its purpose's camera) and the picture screen.
 */
fun settingsModule(graph: EnrollmentHost): Module = module {
    viewModel { DeviceControllerHolder(graph.profile, graph.clockManagerLazy.value, IntegerController(graph.profile, graph.enrolledUsers)) }
    viewModel {
        val user = activeUser(graph)
        val accounts = graph.cache.accountDao()
        AccountSettingsViewModel(
            AccountRepository(accounts), graph.enrolledUsers, get(), user.accountId.uuid, user.supabaseUserId.uuid,
            AccountService(AccountRemoteSource(graph.userClient), accounts),
        )
    }
    viewModel {
        UserListViewModel(graph.userClient, UserAccountsRepository(UserRemoteDataSource(graph.userClient), graph.cache.entityLoaderDao()), activeUser(graph).accountId, PermissionSet.of(activeUser(graph)).has(Permission.EDIT_USERS))
    }
    viewModel {
        val user = activeUser(graph)
        ViewKey(graph.cache, user.accountId.uuid, TicketAuditStore(TicketAuditDao(graph.cache), get<SupabaseChangeSync>()), user.supabaseUserId.uuid)
    }
    viewModel { (route: Route.Camera) ->
        val cameras = graph.persistent.firstDao
        CameraViewModel(
            CameraRepositoryImpl(cameras, AppContext(graph.application, Dispatchers.IO), graph.settings, SnapshotContext(cameras)),
            get(), SizedFileReader(SystemFileSystem), graph.sharedTagLazy.value, route.cameraPurpose,
        )
    }
    viewModel { PictureViewModel(get<OfflinePictureRepository>(), activeUser(graph).accountId) }
    viewModel { (userId: UserId?) ->
        val user = activeUser(graph)
        AccountEditorViewModel(
            LocationsRepository(graph.cache.taskHolderDao()), get<OfflinePictureRepository>(), get(), UserRemoteDataSource(graph.userClient),
            graph.sharedTagLazy.value, user.accountId.uuid, user.supabaseUserId.uuid, userId?.uuid, PermissionSet.of(user).has(Permission.EDIT_USERS),
        )
    }
    viewModel { LocationListViewModel(graph.cache.taskHolderDao(), activeUser(graph).accountId) }
    viewModel { (id: LocationId) ->
        LocationViewModel(graph.cache.taskHolderDao(), graph.userClient, id, PermissionSet.of(activeUser(graph)).has(Permission.EDIT_LOCATIONS))
    }
}
