/*
 * Builds the signed-in top-level screen. Per-tab saved back stacks feed a NavigationState and a
 * Navigator, while effects dispatch deep links and run the account's starter. A LocationSelector
 * view model supplies the account, entitlements, locations and selection. Window size, posture and
 * rail state choose rail or drawer layout. Composition locals then provide the account, or a
 * placeholder built from accountId with USD and pounds, plus the current location and config
 * before AppNavHostContent draws the content.
 */
package unnamed

import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.rememberWideNavigationRailState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSerializable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.savedstate.compose.serialization.serializers.MutableStateSerializer

import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.core.preference.DeviceMode
import com.sydelio.ui.navigation.Route

import io.fluidsonic.currency.Currency
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import androidx.compose.material3.SnackbarHostState

/**
 * Main content composable for the navigation host.
 * Contains the layout structure and navigation host.
 *
 * @param appComponent Application component
 * @param selectedId Selected location ID
 * @param accountId Account ID used for the fallback account
 * @param onAction Callback for handling actions
 */
@OptIn(ExperimentalTime::class)
@Composable
@JvmName("MainNavigation")
fun MainNavigation(
    appComponent: EnrollmentHost,
    selectedId: LocationId,
    accountId: AccountId,
    onAction: () -> Unit,
) {
    // ── Navigation state setup ──
    val startRoute = Route.TicketList
    // Each top-level item action becomes a tab root, and each root gets its own back stack below.
    val topLevelRoutes = NavigationItems.items.map { it.action }.toSet()
    // The selected tab is saved with its serializer, so it survives recreation and starts at
    // TicketList.
    val topLevelRoute = rememberSerializable(
        startRoute,
        topLevelRoutes,
        serializer = MutableStateSerializer(Route.serializer()),
    ) { mutableStateOf<Route>(startRoute) }
    // rememberSerializable is called once per route inside this loop, so the route set must keep
    // the same size and order between compositions for each stack to find its saved slot again.
    val backStacks = topLevelRoutes.associateWith { route ->
        rememberSerializable(serializer = NavBackStackSerializer(Route.serializer())) {
            NavBackStack<Route>(route)
        }
    }
    // Recreated only when startRoute or topLevelRoutes change; backStacks is not a key.
    val navigationState = remember(startRoute, topLevelRoutes) {
        NavigationState(startRoute, topLevelRoute, backStacks)
    }

    val navigator = remember { Navigator(navigationState) }

    // ── Pending navigation ──
    val pendingLinks by appComponent.deepLinkHandler.route.collectAsState()
    // Kept as a State rather than a value so AppNavHostContent reads it without recomposing this
    // function.
    val syncState = appComponent.syncManager.uploadStates.collectAsState()
    LaunchedEffect(pendingLinks) {
        appComponent.deepLinkHandler.dispatch(pendingLinks, navigator)
    }

    // The signed-in user's sync runs while this navigation shows.
    LaunchedEffect(accountId) {
        // Keyed on accountId: a new account cancels the previous run and starts another, and
        // leaving composition cancels it.
        appComponent.starter.value.run(accountId)
    }

    // ── Location management ──
    val locationSelector = koinViewModel<LocationSelector> { parametersOf(accountId, selectedId) }
    // The account and locations States are kept beside their delegated values because
    // AppNavHostContent takes the States themselves.
    val accountState = locationSelector.account.collectAsState()
    val account by accountState
    val entitlements = locationSelector.entitlements.collectAsState()
    val locationsState = locationSelector.accountLocations.collectAsState()
    val locations by locationsState
    val selectedLocationId = locationSelector.selectedLocation.collectAsState().value

    // ── UI state ──
    val currentLocation = locations.find { selectedLocationId != null && LocationId(it.id) == selectedLocationId }
    // Reruns whenever the list or the selection changes, letting the selector settle on a
    // location.
    LaunchedEffect(locations, selectedLocationId) {
        locationSelector.chooseLocation(locations)
    }
    val snackbarHostState = remember { SnackbarHostState() }
    val railState = rememberWideNavigationRailState()
    val windowAdaptiveInfo = SizeClassInfo.current
    // Wide navigation rail on wide, tall, non-tabletop windows; drawer otherwise
    val navigationSuiteType = remember(railState.currentValue, windowAdaptiveInfo) {
        val sizeClass = windowAdaptiveInfo.windowSizeClass
        // For example, an 840 by 600 window that is not tabletop gets a rail, while a 500-wide
        // window gets the drawer.
        if (!windowAdaptiveInfo.windowPosture.isTabletop &&
            sizeClass.isWidthAtLeastBreakpoint(600) &&
            sizeClass.minHeightDp >= 480
        ) {
            // railState.currentValue is a remember key, so expanding or collapsing the rail
            // recomputes the type.
            if (railState.currentValue == WideNavigationRailValue.Expanded) {
                NavigationSuiteType.WideNavigationRailExpanded
            } else {
                NavigationSuiteType.WideNavigationRailCollapsed
            }
        } else {
            NavigationSuiteType.NavigationDrawer
        }
    }

    // ── Navigation ──
    val currentRoute = navigationState.currentRoute()
    // RouteTracker is told once per change of the current route, not on every recomposition.
    LaunchedEffect(currentRoute) {
        RouteTracker.onRouteChanged(currentRoute)
    }
    val coroutineScope = rememberCoroutineScope()

    // ── Session ──
    val currentSession = LocalSession.current
    // deviceMode is null until the flow first emits, so there is no session during that gap.
    val deviceMode by appComponent.profile.deviceModeFlow.collectAsState(initial = null)
    // A session exists only in MULTI_USER mode and only when LocalSession holds one.
    val session = currentSession?.takeIf { deviceMode == DeviceMode.MULTI_USER }
    // The goIdle reference is remembered per session; it is null when there is no session.
    val goIdle = session?.let { s -> remember(s) { s::goIdle } }

    // ── State provisioning ──
    CompositionLocalProvider(
        ItemDefaults.defaultCodec provides (
            account ?: Account(
                id = accountId,
                ownerId = UserId(),
                createdAt = Clock.System.now(),
                name = "",
                phoneNumber = null,
                email = null,
                defaultUnitOfMeasure = UnitOfMeasure.POUND,
                currency = Currency.forCode("USD"),
                address = Address(),
                roundingIncrement = null,
                signatureMessage = null,
                leadsUsername = null,
                leadsPassword = null,
                leadsStoreId = null,
                leadsAutoSubmit = false,
            )
            ),
        ConverterHolder.DEFAULT_CONVERTER provides currentLocation,
        AppCompositionLocals.localAppConfig provides appComponent.config,
    ) {
        // account is passed here still nullable, unlike ItemDefaults.defaultCodec, which gets a placeholder.
        // The entry registry is the content lambda's compiled body: it takes the states themselves.
        AppNavHostContent(
            navigationState, locationSelector, navigationSuiteType.toString(), railState, snackbarHostState,
            currentLocation, navigator, onAction, goIdle, coroutineScope, selectedId.uuid, entitlements,
            appComponent, accountState, locationsState, syncState,
        ).invoke(currentComposer, 0)
    }
}
