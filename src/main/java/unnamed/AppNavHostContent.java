/*
 * Supplies the composable body of the app's navigation host as a Kotlin Function2 that takes a
 * Composer and change flags, with one of two behaviours fixed by the variant byte each constructor
 * sets. In variant 0, invoke registers content and transition metadata for each route class on an
 * EntryProviderScope. It then turns every back stack of the NavigationState into remembered,
 * decorated NavEntry lists, joins the start route's list with the current route's, and passes them
 * with permission, cash drawer and location data to NavigationScaffold.show before collecting the
 * LocationSelector's events. In variant 1 it forwards its captured values to
 * ComposeUtils3.showCashDrawer. The fields are loosely typed and cast back in invoke according to
 * the variant, so what a field holds depends on which constructor set it.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.ui.NavDisplay;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecoratorKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecoratorKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.sydelio.core.model.Account;
import com.sydelio.ui.navigation.Route;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once, so each run of the same instance sees the same references;
 * changing data reaches the variant 0 body only through the State fields, whose values are read
 * again on each run.
 */
public final class AppNavHostContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 comes from the first constructor and 1 from the second, and
     * invoke treats any value other than 0 the way it treats 1.
     */
    public final byte variant;
    /**
     * A NavigationState in variant 0, whose backStacks, startRoute and currentRoute decide which
     * entries are built and shown; a ReportKey in variant 1.
     */
    public final Object routeHost;
    /**
     * A LocationSelector in variant 0, whose selectLocation method and events are used; a
     * PermissionSet in variant 1.
     */
    public final Object viewModel;
    /**
     * Has the same type in both variants; in variant 0 it reaches only the remembered TicketList
     * content, and in variant 1 it goes to showCashDrawer.
     */
    public final Function0 navigator;
    /**
     * A SnackbarHostState in variant 0, handed to the remembered launcher, the scaffold and the
     * scaffold content; a Function0 in variant 1.
     */
    public final Object onRouteSelected;
    /**
     * A Location in variant 0, used only as an argument to NavigationScaffold.show; a Function0 in
     * variant 1.
     */
    public final Object onBack;
    /**
     * A Navigator in variant 0, passed to the content of every route except Reports, and to the
     * scaffold and its content; a Function0 in variant 1.
     */
    public final Object onNavigate;
    /**
     * A KFunction in variant 0, cast to Function0 for the TicketList content; a Function0 in
     * variant 1.
     */
    public final Function routeMapper;
    /**
     * A CoroutineScope in variant 0; giving a different scope instance rebuilds the remembered
     * launcher. A Function0 in variant 1.
     */
    public final Object scope;
    /**
     * A Uuid in variant 0, used only as an argument to SettingsContent; a Function0 in variant 1.
     */
    public final Object accountState;
    /**
     * A State in variant 0 whose value is a PermissionSet or null, read once for the Settings
     * content and once for permissionEnabled; a Function0 in variant 1.
     */
    public final Object drawerState;
    /**
     * A State in variant 0 whose value is an Account or null and decides cashDrawerEnabled; a
     * Function0 in variant 1.
     */
    public final Object listingFlow;
    /**
     * A State in variant 0 holding the list of locations given to the scaffold; a Function0 in
     * variant 1.
     */
    public final Object extraFlow;
    /**
     * A State in variant 0 passed only to the scaffold content; a Function0 in variant 1.
     */
    public final Object onAction;
    /**
     * An EnrollmentHost in variant 0, captured by SettingsRunner, CaptureLambda and
     * ScaffoldContent; a Function0 in variant 1.
     */
    public final Object accountFlow;
    /**
     * Has the same type in both variants; in variant 0 it goes to several screens, to
     * SettingsContent and to the scaffold.
     */
    public final WideNavigationRailState storeKey;
    public final String label;


    /**
     * Builds a variant 0 instance. The parameter order differs from the field order, and each
     * argument lands in the field of the same name, so the SnackbarHostState goes to
     * onRouteSelected and the Uuid goes to accountState.
     */
    public AppNavHostContent(NavigationState routeHost, LocationSelector viewModel, String label, WideNavigationRailState storeKey,
            SnackbarHostState onRouteSelected, Location onBack, Navigator onNavigate, Function0 navigator,
            KFunction routeMapper, CoroutineScope scope, Uuid accountState, State drawerState,
            EnrollmentHost accountFlow, State listingFlow, State extraFlow, State onAction) {
        variant = 0;
        this.routeHost = routeHost;
        this.viewModel = viewModel;
        this.label = label;
        this.storeKey = storeKey;
        this.onRouteSelected = onRouteSelected;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.navigator = navigator;
        this.routeMapper = routeMapper;
        this.scope = scope;
        this.accountState = accountState;
        this.drawerState = drawerState;
        this.accountFlow = accountFlow;
        this.listingFlow = listingFlow;
        this.extraFlow = extraFlow;
        this.onAction = onAction;
    }

    /**
     * Builds a variant 1 instance whose fields hold exactly the values that showCashDrawer later
     * receives; routeHost and viewModel take the ReportKey and the PermissionSet.
     */
    public AppNavHostContent(ReportKey routeHost, PermissionSet viewModel, Function0 navigator, Function0 onRouteSelected,
            Function0 onBack, Function0 onNavigate, Function0 routeMapper, Function0 scope, Function0 accountState,
            Function0 drawerState, Function0 listingFlow, Function0 extraFlow, Function0 onAction, Function0 accountFlow,
            WideNavigationRailState storeKey, String label, int changed) {
        variant = 1;
        this.routeHost = routeHost;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onRouteSelected = onRouteSelected;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.routeMapper = routeMapper;
        this.scope = scope;
        this.accountState = accountState;
        this.drawerState = drawerState;
        this.listingFlow = listingFlow;
        this.extraFlow = extraFlow;
        this.onAction = onAction;
        this.accountFlow = accountFlow;
        this.storeKey = storeKey;
        this.label = label;
    }

    /**
     * Compose calls this with the Composer and an Integer of change flags. It returns Unit, except
     * that variant 0 returns null when no ViewModelStoreOwner is found. The variant was fixed at
     * construction, so a given instance always takes the same branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 holds the whole host body; the default case covers variant 1 and any other value.
        switch (this.variant) {
            case 0:
                {
                    // These casts match the first constructor's parameter types. Only that
                    // constructor sets variant 0, so they hold for any instance that reaches this
                    // branch.
                    NavigationState routeHost = (NavigationState) this.routeHost;
                    LocationSelector viewModel = (LocationSelector) this.viewModel;
                    SnackbarHostState onRouteSelected = (SnackbarHostState) this.onRouteSelected;
                    Location onBack = (Location) this.onBack;
                    Navigator onNavigate = (Navigator) this.onNavigate;
                    KFunction routeMapper = (KFunction) this.routeMapper;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    Uuid accountState = (Uuid) this.accountState;
                    State drawerState = (State) this.drawerState;
                    EnrollmentHost accountFlow = (EnrollmentHost) this.accountFlow;
                    State listingFlow = (State) this.listingFlow;
                    State extraFlow = (State) this.extraFlow;
                    State onAction = (State) this.onAction;
                    // changedArg arrives boxed and is unboxed here; a null would throw
                    // NullPointerException.
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed decide whether this run may be skipped: changed
                    // = 2 (binary 10) makes shouldRun false, while 0, 1 or 3 make it true. forced
                    // keeps bit 0, so changed = 3 gives shouldRun true and forced 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    // shouldExecute is a ComposerImpl method, so the Composer must be the
                    // runtime's ComposerImpl or this cast throws ClassCastException.
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    // When this returns false, the else branch calls skipToGroupEnd: no route is
                    // registered again, no State is read and the previous output stays in place.
                    if (composer.shouldExecute(shouldRun, forced)) {
                        // Opens a replace group with a fixed key around all the route
                        // registrations; the matching endReplaceGroup comes after build, so the
                        // remember calls in between keep their slot positions. The fallback lambda
                        // given to EntryProviderScope below throws IllegalStateException, with the
                        // route in its message, for any route whose class has no registration,
                        // such as a new Route subclass with no addEntryProvider call.
                        composer.startReplaceGroup(19840732);
                        // Registers one entry per route: class, content key, metadata and content.
                        EntryProviderScope builder = new EntryProviderScope(route -> { throw new IllegalStateException("Unknown screen " + route); });
                        // routeMapper is stored in a Function field, so this cast needs the object
                        // to implement Function0; the mapper reaches only the TicketList content.
                        Function0 mapper = (Function0) routeMapper;
                        Function0 navigator = this.navigator;
                        WideNavigationRailState storeKey = this.storeKey;
                        String label = this.label;
                        // content and metadata are reused for each registration, and each
                        // addEntryProvider call receives the values they hold at that moment, so
                        // reassigning them does not touch earlier routes.
                        ComposableLambdaImpl content;
                        Map metadata;
                        // Remembered, so the entry that its back stack keeps (entries are rebuilt only when the
                        // stack changes) runs the latest block: goIdle comes once the device mode loads.
                        content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2092604751, true,
                                new ScreenContentLambda3(navigator, mapper, onNavigate, storeKey, label, (byte) 10), composer, 54);
                        // Each addEntryProvider call pairs a route class with a key argument from
                        // a spec holder, a metadata helper and the content lambda. TicketList uses
                        // BytePayloadFunction with tag 8; the four BytePayloadFunction
                        // registrations (tags 8, 9, 6 and 7) build no transition map at their call
                        // site.
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.TicketList.class), RouteTypeKey.ticketListKey,
                                new BytePayloadFunction((byte) 8), content);
                        // A new lambda object is made on each run of this branch. The 17
                        // RouteScreenContent2 registrations each use a different tag from 0 to 16,
                        // so the tag alone tells their content objects apart.
                        content = new ComposableLambdaImpl(1885120050, true, new RouteScreenContent2(onNavigate, (byte) 11));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.TicketSearch.class), RouteTypeKey.ticketSearchKey,
                                new BytePayloadFunction((byte) 9), content);
                        content = new ComposableLambdaImpl(779360228, true, new RouteScreenContent2(onNavigate, (byte) 12));
                        // Each NavDisplay call gives a one-key map, for the enter, pop and
                        // predictive-pop transitions, and two MapsKt.plus calls merge them into a
                        // new three-key map; if two maps shared a key, the later value would win.
                        // Every metadata map below is built this way, so changing a route's
                        // animations means swapping the spec fields named in its block.
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.itemMoveFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(RouteTypeKey.itemMoveSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.itemMoveThirdSpec));
                        // ItemMove's metadata goes through MapConstantFunction with tag 13; the 18
                        // MapConstantFunction registrations each use a different tag from 0 to 17.
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.ItemMove.class), RouteTypeKey.itemMoveKey,
                                new MapConstantFunction(metadata, (byte) 13), content);
                        content = new ComposableLambdaImpl(1605368083, true, new RouteScreenContent2(onNavigate, (byte) 13));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.ticketFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(TillRouteSpecs.ticketSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.ticketThirdSpec));
                        // Ticket's key and pop spec come from TillRouteSpecs and its enter spec
                        // from RouteTypeKey, so this route's spec fields are spread across
                        // holders.
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Ticket.class), TillRouteSpecs.ticketKey,
                                new MapConstantFunction(metadata, (byte) 12), content);
                        // This RouteScreenLambda form takes onNavigate, storeKey, label and a tag;
                        // CustomerSearch, Inventory and Admin pass tags 2, 3 and 0. Its metadata
                        // comes from BytePayloadLambda, and no transition map is built for the
                        // route here.
                        content = new ComposableLambdaImpl(348127897, true, new RouteScreenLambda(onNavigate, storeKey, label, (byte) 2));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CustomerSearch.class), CustomerRouteSpecs.customerSearchKey,
                                new BytePayloadLambda((byte) 15), content);
                        // The 30 RouteScreenContent registrations each use a different tag from 0
                        // to 29, all with the same onNavigate.
                        content = new ComposableLambdaImpl(689570893, true, new RouteScreenContent(onNavigate, (byte) 18));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.buyerEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.buyerEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.buyerEditThirdSpec));
                        // The 30 MapDispatchFunction registrations also each use a different tag
                        // from 0 to 29, but a route's metadata tag is not its content tag: here
                        // they are 22 and 18.
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.BuyerEdit.class), ContactRouteSpecs.buyerEditKey,
                                new MapDispatchFunction(metadata, (byte) 22), content);
                        content = new ComposableLambdaImpl(770021202, true, new RouteScreenContent(onNavigate, (byte) 19));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(StockRouteSpecs.buyerSelectFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(StockRouteSpecs.buyerSelectSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.buyerSelectThirdSpec));
                        // BuyerSelect takes its key and enter and pop specs from StockRouteSpecs,
                        // and BuyerView takes them from CustomerRouteSpecs, while the contact
                        // routes around them use ContactRouteSpecs; every route in this group
                        // takes its predictive-pop spec from PredictivePopSpecs.
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.BuyerSelect.class), StockRouteSpecs.buyerSelectKey,
                                new MapDispatchFunction(metadata, (byte) 12), content);
                        content = new ComposableLambdaImpl(-1788576566, true, new RouteScreenContent(onNavigate, (byte) 20));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CustomerRouteSpecs.buyerViewFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CustomerRouteSpecs.buyerViewSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.buyerViewThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.BuyerView.class), CustomerRouteSpecs.buyerViewKey,
                                new MapDispatchFunction(metadata, (byte) 13), content);
                        content = new ComposableLambdaImpl(-1586587871, true, new RouteScreenContent(onNavigate, (byte) 21));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.carrierEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.carrierEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.carrierEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CarrierEdit.class), ContactRouteSpecs.carrierEditKey,
                                new MapDispatchFunction(metadata, (byte) 14), content);
                        content = new ComposableLambdaImpl(-1068789840, true, new RouteScreenContent(onNavigate, (byte) 22));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.carrierSelectFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.carrierSelectSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.carrierSelectThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CarrierSelect.class), ContactRouteSpecs.carrierSelectKey,
                                new MapDispatchFunction(metadata, (byte) 15), content);
                        content = new ComposableLambdaImpl(-1941745688, true, new RouteScreenContent(onNavigate, (byte) 23));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.carrierViewFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.carrierViewSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.carrierViewThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CarrierView.class), ContactRouteSpecs.carrierViewKey,
                                new MapDispatchFunction(metadata, (byte) 16), content);
                        content = new ComposableLambdaImpl(-590370072, true, new RouteScreenContent(onNavigate, (byte) 12));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.customerEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.customerEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.customerEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CustomerEdit.class), ContactRouteSpecs.customerEditKey,
                                new MapDispatchFunction(metadata, (byte) 17), content);
                        content = new ComposableLambdaImpl(-2024317555, true, new RouteScreenContent(onNavigate, (byte) 13));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.customerMergeFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.customerMergeSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.customerMergeThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CustomerMerge.class), ContactRouteSpecs.customerMergeKey,
                                new MapDispatchFunction(metadata, (byte) 18), content);
                        content = new ComposableLambdaImpl(-1353790344, true, new RouteScreenContent(onNavigate, (byte) 14));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.customerSelectFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.customerSelectSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.customerSelectThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CustomerSelect.class), ContactRouteSpecs.customerSelectKey,
                                new MapDispatchFunction(metadata, (byte) 19), content);
                        content = new ComposableLambdaImpl(-145953360, true, new RouteScreenContent(onNavigate, (byte) 15));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.customerViewFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.customerViewSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.customerViewThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CustomerView.class), ContactRouteSpecs.customerViewKey,
                                new MapDispatchFunction(metadata, (byte) 20), content);
                        content = new ComposableLambdaImpl(-297908733, true, new RouteScreenContent(onNavigate, (byte) 16));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.vehicleEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.vehicleEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.vehicleEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.VehicleEdit.class), ContactRouteSpecs.vehicleEditKey,
                                new MapDispatchFunction(metadata, (byte) 21), content);
                        content = new ComposableLambdaImpl(-1312246218, true, new RouteScreenContent(onNavigate, (byte) 17));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(ContactRouteSpecs.vehicleSelectFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(ContactRouteSpecs.vehicleSelectSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.vehicleSelectThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.VehicleSelect.class), ContactRouteSpecs.vehicleSelectKey,
                                new MapDispatchFunction(metadata, (byte) 23), content);
                        // changedInstance compares scope by identity with the value stored on the
                        // previous run. A new launcher is built only on the first run, when the
                        // slot holds Composer's empty marker, or after scope is replaced. This
                        // remember sits between two registrations, so it must stay at the same
                        // point in the group on every run for the slots to line up.
                        boolean scopeChanged = composer.changedInstance(scope);
                        Object rememberedLauncher = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (scopeChanged || rememberedLauncher == empty) {
                            rememberedLauncher = new DispatchingLambda2(scope, onRouteSelected, (byte) 7);
                            composer.updateRememberedValue(rememberedLauncher);
                        }
                        // The launcher reaches only the CashDrawer content below.
                        Function1 launcher = (Function1) rememberedLauncher;
                        // Payment, CashDrawer, TillSessions and TillStations take their keys and
                        // enter and pop specs from TillRouteSpecs and their predictive-pop specs
                        // from ByteTagFunction, each with MapConstantFunction metadata.
                        content = new ComposableLambdaImpl(269275964, true, new RouteScreenContent2(onNavigate, (byte) 14));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(TillRouteSpecs.paymentFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(TillRouteSpecs.paymentSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.paymentThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Payment.class), TillRouteSpecs.paymentKey,
                                new MapConstantFunction(metadata, (byte) 17), content);
                        // CashDrawer's content is a ScreenContent that holds onNavigate and the
                        // remembered launcher, so it sees the same launcher object until scope
                        // changes.
                        content = new ComposableLambdaImpl(-316609121, true, new ScreenContent(onNavigate, launcher, (byte) 17));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(TillRouteSpecs.cashDrawerFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(TillRouteSpecs.cashDrawerSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.cashDrawerThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CashDrawer.class), TillRouteSpecs.cashDrawerKey,
                                new MapConstantFunction(metadata, (byte) 14), content);
                        content = new ComposableLambdaImpl(1143435186, true, new RouteScreenContent2(onNavigate, (byte) 15));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(TillRouteSpecs.tillSessionsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(TillRouteSpecs.tillSessionsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.tillSessionsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.TillSessions.class), TillRouteSpecs.tillSessionsKey,
                                new MapConstantFunction(metadata, (byte) 15), content);
                        content = new ComposableLambdaImpl(-1561266991, true, new RouteScreenContent2(onNavigate, (byte) 16));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(TillRouteSpecs.tillStationsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(TillRouteSpecs.tillStationsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.tillStationsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.TillStations.class), TillRouteSpecs.tillStationsKey,
                                new MapConstantFunction(metadata, (byte) 16), content);
                        // This RouteScreenLambda takes storeKey and label before onNavigate and
                        // has no tag, unlike the CustomerSearch, Inventory and Admin
                        // registrations.
                        content = new ComposableLambdaImpl(-1276373474, true, new RouteScreenLambda(storeKey, label, onNavigate));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Prices.class), CatalogRouteSpecs.pricesKey,
                                new BytePayloadLambda((byte) 14), content);
                        // Every route from Category to QuickWordSettings takes its key and enter
                        // and pop specs from CatalogRouteSpecs and its predictive-pop spec from
                        // PredictivePopSpecs.
                        content = new ComposableLambdaImpl(1177154437, true, new RouteScreenContent(onNavigate, (byte) 6));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.categoryFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.categorySecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.categoryThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Category.class), CatalogRouteSpecs.categoryKey,
                                new MapDispatchFunction(metadata, (byte) 11), content);
                        content = new ComposableLambdaImpl(-585555220, true, new RouteScreenContent(onNavigate, (byte) 7));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.categoryListFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.categoryListSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.categoryListThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CategoryList.class), CatalogRouteSpecs.categoryListKey,
                                new MapDispatchFunction(metadata, (byte) 6), content);
                        content = new ComposableLambdaImpl(-1884260954, true, new RouteScreenContent(onNavigate, (byte) 8));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.commodityFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.commoditySecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.commodityThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Commodity.class), CatalogRouteSpecs.commodityKey,
                                new MapDispatchFunction(metadata, (byte) 7), content);
                        content = new ComposableLambdaImpl(1722202051, true, new RouteScreenContent(onNavigate, (byte) 9));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.commodityListFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.commodityListSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.commodityListThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CommodityList.class), CatalogRouteSpecs.commodityListKey,
                                new MapDispatchFunction(metadata, (byte) 8), content);
                        content = new ComposableLambdaImpl(999152315, true, new RouteScreenContent(onNavigate, (byte) 10));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.priceVariablesFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.priceVariablesSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.priceVariablesThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.PriceVariables.class), CatalogRouteSpecs.priceVariablesKey,
                                new MapDispatchFunction(metadata, (byte) 9), content);
                        content = new ComposableLambdaImpl(303993328, true, new RouteScreenContent(onNavigate, (byte) 11));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(CatalogRouteSpecs.quickWordSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(CatalogRouteSpecs.quickWordSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.quickWordSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.QuickWordSettings.class), CatalogRouteSpecs.quickWordSettingsKey,
                                new MapDispatchFunction(metadata, (byte) 10), content);
                        content = new ComposableLambdaImpl(615047429, true, new RouteScreenLambda(onNavigate, storeKey, label, (byte) 3));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Inventory.class), StockRouteSpecs.inventoryKey,
                                new BytePayloadLambda((byte) 17), content);
                        // CommodityInventory and Reconcile take their predictive-pop specs from
                        // ByteTagFunction, while Shipment and PackageSelect use
                        // PredictivePopSpecs; Reconcile's key and pop spec come from
                        // EditorRouteSpecs.
                        content = new ComposableLambdaImpl(-670720807, true, new RouteScreenContent(onNavigate, (byte) 24));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(StockRouteSpecs.commodityInventoryFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(StockRouteSpecs.commodityInventorySecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.commodityInventoryThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CommodityInventory.class), StockRouteSpecs.commodityInventoryKey,
                                new MapDispatchFunction(metadata, (byte) 27), content);
                        content = new ComposableLambdaImpl(916751371, true, new RouteScreenContent(onNavigate, (byte) 25));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(StockRouteSpecs.reconcileFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(EditorRouteSpecs.reconcileSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.reconcileThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Reconcile.class), EditorRouteSpecs.reconcileKey,
                                new MapDispatchFunction(metadata, (byte) 24), content);
                        content = new ComposableLambdaImpl(835320332, true, new RouteScreenContent(onNavigate, (byte) 26));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(StockRouteSpecs.shipmentFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(StockRouteSpecs.shipmentSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.shipmentThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Shipment.class), StockRouteSpecs.shipmentKey,
                                new MapDispatchFunction(metadata, (byte) 25), content);
                        content = new ComposableLambdaImpl(1181440605, true, new RouteScreenContent(onNavigate, (byte) 27));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(StockRouteSpecs.packageSelectFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(StockRouteSpecs.packageSelectSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.packageSelectThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.PackageSelect.class), StockRouteSpecs.packageSelectKey,
                                new MapDispatchFunction(metadata, (byte) 26), content);
                        // Reports' ScreenContent holds storeKey and label but not onNavigate; it
                        // is the only registration here without onNavigate.
                        content = new ComposableLambdaImpl(-1761710992, true, new ScreenContent(storeKey, label, (byte) 7));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Reports.class), ReportKeyHolder.reportsKey,
                                new BytePayloadFunction((byte) 6), content);
                        content = new ComposableLambdaImpl(1432384965, true, new RouteScreenLambda(onNavigate, storeKey, label, (byte) 0));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Admin.class), AdminRouteSpecs.adminKey,
                                new BytePayloadLambda((byte) 13), content);
                        // DailyCashSummary through Picture take their keys and enter and pop specs
                        // from AdminRouteSpecs and their predictive-pop specs from
                        // PredictivePopSpecs.
                        content = new ComposableLambdaImpl(2065224087, true, new RouteScreenContent(onNavigate, (byte) 0));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.dailyCashSummaryFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.dailyCashSummarySecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.dailyCashSummaryThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.DailyCashSummary.class), AdminRouteSpecs.dailyCashSummaryKey,
                                new MapDispatchFunction(metadata, (byte) 3), content);
                        content = new ComposableLambdaImpl(-258628584, true, new RouteScreenContent(onNavigate, (byte) 1));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.statusFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.statusSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.statusThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Status.class), AdminRouteSpecs.statusKey,
                                new MapDispatchFunction(metadata, (byte) 0), content);
                        content = new ComposableLambdaImpl(-1414389067, true, new RouteScreenContent(onNavigate, (byte) 2));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.failedChangesFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.failedChangesSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.failedChangesThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.FailedChanges.class), AdminRouteSpecs.failedChangesKey,
                                new MapDispatchFunction(metadata, (byte) 1), content);
                        content = new ComposableLambdaImpl(-1161906160, true, new RouteScreenContent(onNavigate, (byte) 3));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.pendingChangesFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.pendingChangesSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.pendingChangesThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.PendingChanges.class), AdminRouteSpecs.pendingChangesKey,
                                new MapDispatchFunction(metadata, (byte) 2), content);
                        content = new ComposableLambdaImpl(626817636, true, new RouteScreenContent(onNavigate, (byte) 4));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.cameraFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.cameraSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.cameraThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Camera.class), AdminRouteSpecs.cameraKey,
                                new MapDispatchFunction(metadata, (byte) 5), content);
                        content = new ComposableLambdaImpl(-1630137416, true, new RouteScreenContent(onNavigate, (byte) 5));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(AdminRouteSpecs.pictureFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(AdminRouteSpecs.pictureSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(PredictivePopSpecs.pictureThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Picture.class), AdminRouteSpecs.pictureKey,
                                new MapDispatchFunction(metadata, (byte) 4), content);
                        // ItemEdit and PackageEdit take their keys and specs from
                        // EditorRouteSpecs, with predictive-pop specs from ByteTagFunction.
                        content = new ComposableLambdaImpl(-779627811, true, new RouteScreenContent(onNavigate, (byte) 28));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(EditorRouteSpecs.itemEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(EditorRouteSpecs.itemEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.itemEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.ItemEdit.class), EditorRouteSpecs.itemEditKey,
                                new MapDispatchFunction(metadata, (byte) 29), content);
                        content = new ComposableLambdaImpl(-1100271785, true, new RouteScreenContent(onNavigate, (byte) 29));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(EditorRouteSpecs.packageEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(EditorRouteSpecs.packageEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.packageEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.PackageEdit.class), EditorRouteSpecs.packageEditKey,
                                new MapDispatchFunction(metadata, (byte) 28), content);
                        content = new ComposableLambdaImpl(-544202298, true, new RouteScreenContent2(onNavigate, (byte) 10));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.signatureFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(RouteTypeKey.signatureSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.signatureThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Signature.class), RouteTypeKey.signatureKey,
                                new MapConstantFunction(metadata, (byte) 11), content);
                        // Reading drawerState's value during composition subscribes this run, so a
                        // new PermissionSet runs the branch again and builds a new SettingsContent
                        // with it. The value may be null and is passed on as is.
                        PermissionSet permissions = (PermissionSet) drawerState.getValue();
                        // SettingsRunner and CaptureLambda both capture accountFlow, with tags 1
                        // and 0; the runner goes to the Settings content, and the callback from
                        // ComposeUtils4.rememberCallback goes to the UserSettings content.
                        SettingsRunner settingsRunner = new SettingsRunner(accountFlow, (byte) 1);
                        ComposableLambdaImpl settingsSlot = ComposeUtils4.rememberCallback(1726675043,
                                new CaptureLambda(accountFlow, (byte) 0), composer);
                        // SettingsContent receives the permissions, onNavigate, the accountState
                        // Uuid, the runner, storeKey, label, tag 5 and false, and a new one is
                        // made on each run.
                        SettingsContent settingsContent = new SettingsContent(permissions, onNavigate, accountState,
                                settingsRunner, storeKey, label, (byte) 5, false);
                        content = new ComposableLambdaImpl(1038574285, true, settingsContent);
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Settings.class), SettingsRouteSpecs.settingsKey,
                                new BytePayloadFunction((byte) 7), content);
                        // From here to DeviceSettings every route uses MapConstantFunction
                        // metadata and takes its predictive-pop spec from ByteTagFunction; all of
                        // them use RouteScreenContent2 content except UserSettings, whose content
                        // is a ScreenContent.
                        content = new ComposableLambdaImpl(1796862901, true, new RouteScreenContent2(onNavigate, (byte) 2));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.ipCameraEditFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.ipCameraEditSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.ipCameraEditThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.IPCameraEdit.class), RouteTypeKey.ipCameraEditKey,
                                new MapConstantFunction(metadata, (byte) 10), content);
                        content = new ComposableLambdaImpl(-64859048, true, new RouteScreenContent2(onNavigate, (byte) 3));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.ipCameraListFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(RouteTypeKey.ipCameraListSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.ipCameraListThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.IPCameraList.class), RouteTypeKey.ipCameraListKey,
                                new MapConstantFunction(metadata, (byte) 1), content);
                        content = new ComposableLambdaImpl(1965338830, true, new RouteScreenContent2(onNavigate, (byte) 4));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.locationFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.locationSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.locationThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.Location.class), SettingsRouteSpecs.locationKey,
                                new MapConstantFunction(metadata, (byte) 2), content);
                        content = new ComposableLambdaImpl(-803901167, true, new RouteScreenContent2(onNavigate, (byte) 5));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.locationListFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.locationListSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.locationListThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.LocationList.class), SettingsRouteSpecs.locationListKey,
                                new MapConstantFunction(metadata, (byte) 3), content);
                        content = new ComposableLambdaImpl(1558303307, true, new RouteScreenContent2(onNavigate, (byte) 6));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.accountSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.accountSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.accountSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.AccountSettings.class), SettingsRouteSpecs.accountSettingsKey,
                                new MapConstantFunction(metadata, (byte) 4), content);
                        content = new ComposableLambdaImpl(1465129150, true, new RouteScreenContent2(onNavigate, (byte) 7));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.cameraSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.cameraSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.cameraSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.CameraSettings.class), SettingsRouteSpecs.cameraSettingsKey,
                                new MapConstantFunction(metadata, (byte) 5), content);
                        content = new ComposableLambdaImpl(1628637120, true, new RouteScreenContent2(onNavigate, (byte) 8));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.printerSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.printerSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.printerSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.PrinterSettings.class), SettingsRouteSpecs.printerSettingsKey,
                                new MapConstantFunction(metadata, (byte) 6), content);
                        content = new ComposableLambdaImpl(1683281169, true, new RouteScreenContent2(onNavigate, (byte) 9));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.scaleSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.scaleSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.scaleSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.ScaleSettings.class), SettingsRouteSpecs.scaleSettingsKey,
                                new MapConstantFunction(metadata, (byte) 7), content);
                        // The UserSettings content receives the settings callback built above, so
                        // that callback is created earlier in the same group.
                        content = new ComposableLambdaImpl(390406875, true, new ScreenContent(onNavigate, settingsSlot, (byte) 12));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.userSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(RouteTypeKey.userSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.userSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.UserSettings.class), RouteTypeKey.userSettingsKey,
                                new MapConstantFunction(metadata, (byte) 8), content);
                        content = new ComposableLambdaImpl(1505970497, true, new RouteScreenContent2(onNavigate, (byte) 1));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(RouteTypeKey.userListFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(RouteTypeKey.userListSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.userListThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.UserList.class), RouteTypeKey.userListKey,
                                new MapConstantFunction(metadata, (byte) 9), content);
                        content = new ComposableLambdaImpl(967227675, true, new RouteScreenContent2(onNavigate, (byte) 0));
                        metadata = MapsKt.plus(MapsKt.plus(NavDisplay.INSTANCE.transitionSpec(SettingsRouteSpecs.deviceSettingsFirstSpec),
                                NavDisplay.INSTANCE.popTransitionSpec(SettingsRouteSpecs.deviceSettingsSecondSpec)),
                                NavDisplay.INSTANCE.predictivePopTransitionSpec(ByteTagFunction.deviceSettingsThirdSpec));
                        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(Route.DeviceSettings.class), SettingsRouteSpecs.deviceSettingsKey,
                                new MapConstantFunction(metadata, (byte) 0), content);
                        // Starts empty and stays so: the served builder's entry provider, which
                        // holds all route registrations, keeps no map of entries handed out.
                        LinkedHashMap providedEntries = new LinkedHashMap<>();
                        // build runs after all 56 registrations; the Function1 it returns maps a
                        // route key to its NavEntry and uses the fallback lambda for unregistered
                        // classes.
                        Function1 entryProvider = builder.build();
                        // Closes the group opened before registration, so all route registrations
                        // stay within one replace group.
                        composer.endReplaceGroup();
                        // providerFlags is read from SessionConfig.sessionCount and used only in
                        // the bit test below that decides whether entryProvider is compared.
                        int providerFlags = SessionConfig.sessionCount;
                        // rememberUpdatedState keeps one remembered State and writes the newest
                        // entryProvider into it on each run. The cached toEntry lambda reads that
                        // State when it is called, so it uses the latest provider even when the
                        // lambda itself is not rebuilt.
                        State latestProvider = SnapshotStateKt.rememberUpdatedState(entryProvider, composer, 0);
                        // Opens a second replace group around the loop over back stacks, so its
                        // remembered slots are kept apart from those of the registration group.
                        composer.startReplaceGroup(1945947851);
                        // Decorated entries of every back stack, keyed by its root route.
                        Map backStacks = routeHost.backStacks;
                        // mapCapacity sizes the LinkedHashMap so that backStacks.size() entries
                        // fit without rehashing; LinkedHashMap keeps the back stacks' iteration
                        // order.
                        int capacity = MapsKt.mapCapacity(backStacks.size());
                        LinkedHashMap decoratedEntries = new LinkedHashMap<>(capacity);
                        // Each iteration makes the same sequence of remember calls, and Compose
                        // matches them by position within the group. The number and order of back
                        // stacks therefore need to stay the same between runs, or one stack would
                        // pick up another stack's state holder, decorators and cached entries.
                        for (Map.Entry entry : (Set<Map.Entry>) backStacks.entrySet()) {
                            // key and route are the same map key: key is used raw for the put
                            // below, and route is the cast value used by changedInstance.
                            Object key = entry.getKey();
                            Route route = (Route) entry.getKey();
                            NavBackStack backStack = (NavBackStack) entry.getValue();
                            // Each back stack gets its own saveable state holder wrapped in a
                            // decorator, so the saved UI state of its entries is kept per root
                            // route.
                            SaveableStateHolder stateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
                            NavEntryDecorator holderDecorator = SaveableStateHolderNavEntryDecoratorKt.rememberSaveableStateHolderNavEntryDecorator(stateHolder, composer, 0, 0);
                            // The owner is looked up once per back stack; when none is provided,
                            // the statements after this if handle it.
                            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                            if (storeOwner != null) {
                                Object rememberedStoreDecorator = ViewModelStoreNavEntryDecoratorKt.rememberViewModelStoreNavEntryDecorator(storeOwner, null, composer, 0, 2);
                                // The saveable-state decorator comes first and the
                                // view-model-store decorator second, and this list order is the
                                // order handed to rememberDecoratedNavEntries.
                                List decorators = CollectionsKt.listOf(new NavEntryDecorator[]{holderDecorator, (NavEntryDecorator) rememberedStoreDecorator});
                                // Decides whether to rebuild toEntry. The && and || part depends
                                // on bits 4 to 6 of providerFlags: at 0x00, 0x00 ^ 0x30 = 48 > 32,
                                // so changed(entryProvider) decides; at 0x20 the first test gives
                                // 16, but 0x20 & 0x30 == 32 forces true; at 0x10 or 0x30 this part
                                // is false. The trailing | operators do not short-circuit, so
                                // changedInstance(route) and changed(latestProvider) run every
                                // time and keep their slots in step.
                                boolean providerChanged = ((providerFlags & 0x70 ^ 0x30) > 32 && composer.changed(entryProvider)
                                        || (providerFlags & 0x30) == 32) | composer.changedInstance(route)
                                        | composer.changed(latestProvider);
                                // A new toEntry is stored on the first run (empty slot) or when
                                // providerChanged is true. It passes each key straight to whatever
                                // provider latestProvider holds at call time.
                                Object rememberedToEntry = composer.rememberedValue();
                                if (providerChanged || rememberedToEntry == empty) {
                                    rememberedToEntry = (Function1) key2 -> ((Function1) latestProvider.getValue()).invoke(key2);
                                    composer.updateRememberedValue(rememberedToEntry);
                                }
                                Function1 toEntry = (Function1) rememberedToEntry;
                                // changed compares the value passed now with the one stored by the
                                // previous run and stores the new value. A different stack, for
                                // example [A, B] becoming [A, B, C], makes it true, and the whole
                                // list is then rebuilt.
                                boolean stackChanged = composer.changed(CollectionUtils.copyOf(backStack));
                                Object rememberedEntries = composer.rememberedValue();
                                if (stackChanged || rememberedEntries == empty) {
                                    // The list is rebuilt in stack order, one NavEntry per key
                                    // starting at index 0: stack [A, B, C] gives toEntry(A),
                                    // toEntry(B), toEntry(C). An empty stack gives an empty list.
                                    int size = backStack.size();
                                    ArrayList stackEntries = new ArrayList<>(size);
                                    rememberedEntries = stackEntries;
                                    int count = backStack.size();
                                    for (int index = 0; index < count; index++) {
                                        stackEntries.add((NavEntry) toEntry.invoke(backStack.get(index)));
                                    }
                                    // The new list replaces the slot value. When the stack has not
                                    // changed, the list from an earlier run is reused together
                                    // with the entries built then.
                                    composer.updateRememberedValue(rememberedEntries);
                                }
                                // The decorated list is stored under the stack's root route, so
                                // decoratedEntries ends up with one list per back stack.
                                decoratedEntries.put(key,
                                        DecoratedNavEntriesKt.rememberDecoratedNavEntries((List) rememberedEntries, decorators, composer, 0, 0));
                                continue;
                            }
                            // Reached only when the owner lookup returned null;
                            // Errors.illegalState receives the message, and invoke then returns
                            // null instead of Unit without running any later step of this branch.
                            Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return null;
                        }
                        // Closes the loop's group; decoratedEntries is complete only from this
                        // point.
                        composer.endReplaceGroup();
                        // Shows the start route's stack, followed by the current route's stack if it differs.
                        Route currentRoute = routeHost.currentRoute();
                        Route.TicketList startRoute = routeHost.startRoute;
                        // Intrinsics.areEqual compares with equals and accepts null, so a current
                        // route equal to the start route shows its stack once. With start
                        // TicketList and current Settings, the list is [TicketList, Settings].
                        Iterable visibleRoutes = Intrinsics.areEqual(currentRoute, startRoute)
                                ? CollectionsKt.listOf(startRoute)
                                : CollectionsKt.listOf(new Route[]{startRoute, routeHost.currentRoute()});
                        ArrayList combinedEntries = new ArrayList<>();
                        // Entries are appended in visibleRoutes order, so the start route's
                        // entries come first, and a route with no back stack in the map adds
                        // nothing instead of failing. A start stack of 2 entries and a current
                        // stack of 3 give combinedEntries 5 entries.
                        for (Route visibleRoute : (Iterable<Route>) visibleRoutes) {
                            List routeEntries = (List) decoratedEntries.get(visibleRoute);
                            if (routeEntries == null) {
                                routeEntries = CollectionsKt.emptyList();
                            }
                            CollectionsKt.addAll(combinedEntries, routeEntries);
                        }
                        // A new SnapshotStateList holding the joined entries is made on each run
                        // and handed to the scaffold content.
                        SnapshotStateList visibleEntries = new SnapshotStateList();
                        visibleEntries.addAll(combinedEntries);
                        // permissionEnabled ends true only when the PermissionSet is non-null and
                        // its enabled flag is set. Both branches start cashDrawerEnabled at true
                        // and leave the decision to the Account check below.
                        PermissionSet currentPermissions = (PermissionSet) drawerState.getValue();
                        boolean cashDrawerEnabled;
                        boolean permissionEnabled;
                        if (currentPermissions != null) {
                            boolean enabled = currentPermissions.enabled;
                            cashDrawerEnabled = true;
                            if (enabled) {
                                permissionEnabled = true;
                            } else {
                                permissionEnabled = false;
                            }
                        } else {
                            cashDrawerEnabled = true;
                            permissionEnabled = false;
                        }
                        // cashDrawerEnabled drops to false when there is no Account or its cash
                        // drawer flag is off. For example, a null PermissionSet with an Account
                        // whose flag is on gives permissionEnabled false and cashDrawerEnabled
                        // true.
                        Account account = (Account) listingFlow.getValue();
                        if (account == null || !account.getCashDrawerEnabled()) {
                            cashDrawerEnabled = false;
                        }
                        // The locations list goes to the scaffold unchanged; the cast lets a null
                        // value through.
                        List locations = (List) extraFlow.getValue();
                        // The selectLocation reference takes a Uuid and is rebuilt only when
                        // viewModel is a different instance, so the scaffold gets the same
                        // function object across runs.
                        boolean selectorChanged = composer.changedInstance(viewModel);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectorChanged || rememberedSelect == empty) {
                            MethodReference selectLocation = new MethodReference(1, viewModel, LocationSelector.class, "selectLocation",
                                    "selectLocation-u45wQLI(Lkotlin/uuid/Uuid;)V", 0, (byte) 3);
                            composer.updateRememberedValue(selectLocation);
                            rememberedSelect = selectLocation;
                        }
                        // Navigator is not built by the Compose compiler, so no stability byte tops the flags.
                        NavigationScaffold.show(label, storeKey, onRouteSelected, permissionEnabled, cashDrawerEnabled, locations,
                                onBack, (Function1) (KFunction) rememberedSelect, onNavigate,
                                ComposableLambdaKt.rememberComposableLambda(-1945660071, true,
                                        new ScaffoldContent(onRouteSelected, accountFlow, visibleEntries, onNavigate, onAction, (byte) 0),
                                        composer, 0),
                                composer,
                                0x30000180);
                        // Runs after the scaffold on every run that executes, collecting
                        // viewModel.events; it is skipped along with everything else when the body
                        // is skipped.
                        EventEffects.collect(viewModel.events, composer, 0);
                    } else {
                        // Skipping leaves the slot table as the last run left it, including the
                        // remembered launcher, the toEntry lambdas and the cached entry lists.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both the executed and the skipped path.
                    return Unit.INSTANCE;
                }
            // The default branch reads no State and builds nothing; it only forwards the fields to
            // ComposeUtils3.showCashDrawer.
            default:
                {
                    // These casts match the second constructor's parameter types; here routeHost
                    // and viewModel hold the ReportKey and the PermissionSet.
                    ReportKey routeHost = (ReportKey) this.routeHost;
                    PermissionSet viewModel = (PermissionSet) this.viewModel;
                    Function0 onRouteSelected = (Function0) this.onRouteSelected;
                    Function0 onBack = (Function0) this.onBack;
                    Function0 onNavigate = (Function0) this.onNavigate;
                    Function0 routeMapper = (Function0) this.routeMapper;
                    Function0 scope = (Function0) this.scope;
                    Function0 accountState = (Function0) this.accountState;
                    Function0 drawerState = (Function0) this.drawerState;
                    Function0 listingFlow = (Function0) this.listingFlow;
                    Function0 extraFlow = (Function0) this.extraFlow;
                    Function0 onAction = (Function0) this.onAction;
                    Function0 accountFlow = (Function0) this.accountFlow;
                    Composer composer = (Composer) composerArg;
                    // The flags come from updateChangedFlags applied to the fixed value 9, not
                    // from changedArg, which this branch never reads.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                    // Arguments follow the second constructor's order: routeHost, viewModel,
                    // twelve Function0 values starting with navigator, then storeKey, label, the
                    // composer and the flags.
                    ComposeUtils3.showCashDrawer(routeHost, viewModel, this.navigator, onRouteSelected, onBack, onNavigate,
                            routeMapper, scope, accountState, drawerState, listingFlow, extraFlow, onAction, accountFlow,
                            this.storeKey, this.label, composer, flags);
                    // Returns Unit after showCashDrawer finishes, unless that call throws.
                    return Unit.INSTANCE;
                }
        }
    }
}
