/*
 * A composable lambda that renders the screen for one navigation route, chosen by kind: 0 for
 * Admin, 1 for Prices, 2 for CustomerSearch and any other value for Inventory. Each branch casts
 * the route to its type and decides from the changed flags whether to run. It then resolves the
 * screen's view model through Koin and the current ViewModelStoreOwner, and remembers callbacks
 * bound to the stored Navigator. Finally it hands all of these, with caption and title, to the
 * screen composable. The Navigator is the only thing the callbacks capture, so each callback is
 * rebuilt whenever that instance changes.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailState;
import com.sydelio.ui.navigation.Route;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelStoreOwner;
import com.sydelio.feature.counterparties.CounterpartiesScreenKt;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class RouteScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke. The three-argument constructor always sets it to 1.
     */
    public final byte kind;
    public final WideNavigationRailState caption;
    public final String title;
    /**
     * Holds the Navigator that every remembered callback is built around.
     */
    public final Navigator viewModel;

    /**
     * General constructor, where the caller picks the route branch through kind.
     */
    public RouteScreenLambda(Navigator navigator, WideNavigationRailState caption, String title, byte kind) {
        this.kind = kind;
        viewModel = navigator;
        this.caption = caption;
        this.title = title;
    }

    /**
     * Shortcut for the Prices branch, kind 1.
     */
    public RouteScreenLambda(WideNavigationRailState caption, String title, Navigator viewModel) {
        kind = 1;
        this.caption = caption;
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object route, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered value equal to this object is treated as not yet stored, so the first
        // composition always builds fresh callbacks.
        Object sentinel = SentinelHolder.factory;
        boolean fallback = false;
        Navigator viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // A route of another type would throw ClassCastException here, so kind must
                    // match the route the lambda is registered for.
                    Route.Admin admin = (Route.Admin) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Throws NullPointerException on a null route before anything is composed.
                    admin.getClass();
                    // Only bits 0 and 4 matter. The branch skips when bit 4 is set and bit 0 is
                    // clear, for example 16, and runs for 0, 17 or any value without bit 4.
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        // The view model is looked up by its Kotlin class, together with the
                        // current owner, the composition's Koin scope and that owner's creation
                        // extras.
                        ViewModelStoreOwner storeOwner = ViewModelOwners.currentOwner(impl);
                        Scope destination = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras elementScope = ExtrasFactory.creationExtras(storeOwner);
                        ViewKey viewKey = (ViewKey) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ViewKey.class), storeOwner, null, destination, elementScope, impl);
                        // Each remember block reads the next slot in order, so the blocks must run
                        // in the same sequence on every pass. Inserting, removing or conditionally
                        // skipping one would shift which stored callback every later block reads.
                        boolean firstChanged = impl.changedInstance(viewModel);
                        Object firstRemembered = impl.rememberedValue();
                        if (firstChanged || firstRemembered == sentinel) {
                            // NavigateAction picks its behaviour from the byte code, and each
                            // callback here gets its own code.
                            firstRemembered = new NavigateAction(viewModel, (byte) 3);
                            impl.updateRememberedValue(firstRemembered);
                        }
                        Function0 thunk = (Function0) firstRemembered;
                        // changedInstance is called again for each block because every call
                        // compares against its own stored slot. Reusing firstChanged would drop a
                        // slot and shift the ones after it.
                        boolean secondChanged = impl.changedInstance(viewModel);
                        Object secondRemembered = impl.rememberedValue();
                        if (secondChanged || secondRemembered == sentinel) {
                            secondRemembered = new NavigateAction(viewModel, (byte) 4);
                            impl.updateRememberedValue(secondRemembered);
                        }
                        Function0 secondThunk = (Function0) secondRemembered;
                        boolean thirdChanged = impl.changedInstance(viewModel);
                        Object thirdRemembered = impl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sentinel) {
                            // Unlike the two thunks, this callback takes an argument and is passed
                            // on as a SingleArgLambda.
                            thirdRemembered = new AuditTicketOpener(viewModel);
                            impl.updateRememberedValue(thirdRemembered);
                        }
                        // The trailing 8 is a constant, not bits taken from intValue.
                        SemanticsUtils.ContentWithCaption(viewKey, thunk, secondThunk, (SingleArgLambda) thirdRemembered, caption, title, impl, 8);
                    } else {
                        // Skipping leaves the previous output in place and does not touch the
                        // remembered slots.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Prices needs only one remembered callback, so this branch uses a single
                    // slot.
                    Route.Prices prices = (Route.Prices) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    prices.getClass();
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        ViewModelStoreOwner storeOwner = ViewModelOwners.currentOwner(impl);
                        Scope destination = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras elementScope = ExtrasFactory.creationExtras(storeOwner);
                        PricesViewModel pricesViewModel = (PricesViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PricesViewModel.class), storeOwner, null, destination, elementScope, impl);
                        boolean firstChanged = impl.changedInstance(viewModel);
                        Object firstRemembered = impl.rememberedValue();
                        if (firstChanged || firstRemembered == sentinel) {
                            firstRemembered = new NavigateAction(viewModel, (byte) 15);
                            impl.updateRememberedValue(firstRemembered);
                        }
                        Function0 thunk = (Function0) firstRemembered;
                        // Passing 0 as flags leaves every slot uncertain, so PricesScreen makes
                        // its own change checks.
                        PricesScreenKt.PricesScreen(pricesViewModel, caption, title, thunk, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // This branch builds six callbacks: three NavigateAction thunks with codes 24
                    // to 26 and three single-argument actions. Each checks the navigator
                    // separately, so each is rebuilt when it changes.
                    Route.CustomerSearch search = (Route.CustomerSearch) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    search.getClass();
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        // The view model comes from the current store owner and the composition's
                        // Koin scope, with the creation extras of that owner.
                        ViewModelStoreOwner storeOwner = ViewModelOwners.currentOwner(impl);
                        CreationExtras elementScope = ExtrasFactory.creationExtras(storeOwner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CustomerSelectScreen customerSelectScreen = (CustomerSelectScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CustomerSelectScreen.class), storeOwner, null, scope, elementScope, impl);
                        boolean firstChanged = impl.changedInstance(viewModel);
                        Object firstRemembered = impl.rememberedValue();
                        if (firstChanged || firstRemembered == sentinel) {
                            firstRemembered = new NavigateAction(viewModel, (byte) 24);
                            impl.updateRememberedValue(firstRemembered);
                        }
                        Function0 thunk = (Function0) firstRemembered;
                        boolean secondChanged = impl.changedInstance(viewModel);
                        Object secondRemembered = impl.rememberedValue();
                        if (secondChanged || secondRemembered == sentinel) {
                            secondRemembered = new NavigateAction(viewModel, (byte) 25);
                            impl.updateRememberedValue(secondRemembered);
                        }
                        Function0 secondThunk = (Function0) secondRemembered;
                        boolean thirdChanged = impl.changedInstance(viewModel);
                        Object thirdRemembered = impl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sentinel) {
                            thirdRemembered = new NavigateAction(viewModel, (byte) 26);
                            impl.updateRememberedValue(thirdRemembered);
                        }
                        Function0 thirdThunk = (Function0) thirdRemembered;
                        boolean fourthChanged = impl.changedInstance(viewModel);
                        Object fourthRemembered = impl.rememberedValue();
                        if (fourthChanged || fourthRemembered == sentinel) {
                            fourthRemembered = new OpenCustomerViewAction(viewModel);
                            impl.updateRememberedValue(fourthRemembered);
                        }
                        SingleArgLambda single = (SingleArgLambda) fourthRemembered;
                        boolean fifthChanged = impl.changedInstance(viewModel);
                        Object fifthRemembered = impl.rememberedValue();
                        if (fifthChanged || fifthRemembered == sentinel) {
                            fifthRemembered = new NavigateToBuyerViewAction(viewModel);
                            impl.updateRememberedValue(fifthRemembered);
                        }
                        SingleArgLambda secondSingle = (SingleArgLambda) fifthRemembered;
                        boolean sixthChanged = impl.changedInstance(viewModel);
                        Object sixthRemembered = impl.rememberedValue();
                        if (sixthChanged || sixthRemembered == sentinel) {
                            sixthRemembered = new NavigateToSellerViewAction(viewModel);
                            impl.updateRememberedValue(sixthRemembered);
                        }
                        // The thunks and actions are matched by position. The three thunks come
                        // first, then the customer-view, buyer-view and seller-view actions, so
                        // swapping two arguments of the same type would not be caught by the
                        // compiler.
                        CounterpartiesScreenKt.CounterpartiesScreen(customerSelectScreen, thunk, secondThunk, thirdThunk, single, secondSingle, (SingleArgLambda) sixthRemembered, caption, title, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here, so a wrong kind shows up as a
                    // ClassCastException on the route rather than a silent fallback.
                    Route.Inventory inventory = (Route.Inventory) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    inventory.getClass();
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        ViewModelStoreOwner storeOwner = ViewModelOwners.currentOwner(impl);
                        CreationExtras elementScope = ExtrasFactory.creationExtras(storeOwner);
                        Scope destination = KoinApplicationKt.currentKoinScope(impl, 0);
                        InventoryViewModel inventoryViewModel = (InventoryViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(InventoryViewModel.class), storeOwner, null, destination, elementScope, impl);
                        // Three single-argument actions feed the filter panel: open item, open
                        // package and shipment route.
                        boolean firstChanged = impl.changedInstance(viewModel);
                        Object firstRemembered = impl.rememberedValue();
                        if (firstChanged || firstRemembered == sentinel) {
                            firstRemembered = new OpenItemAction(viewModel);
                            impl.updateRememberedValue(firstRemembered);
                        }
                        SingleArgLambda single = (SingleArgLambda) firstRemembered;
                        boolean secondChanged = impl.changedInstance(viewModel);
                        Object secondRemembered = impl.rememberedValue();
                        if (secondChanged || secondRemembered == sentinel) {
                            secondRemembered = new PackageEditNavigator(viewModel);
                            impl.updateRememberedValue(secondRemembered);
                        }
                        SingleArgLambda secondSingle = (SingleArgLambda) secondRemembered;
                        boolean thirdChanged = impl.changedInstance(viewModel);
                        Object thirdRemembered = impl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sentinel) {
                            thirdRemembered = new ShipmentRouteAction(viewModel);
                            impl.updateRememberedValue(thirdRemembered);
                        }
                        // Flags are the constant 8, as in the Admin branch.
                        CommonUtils4.showFilterPanel(inventoryViewModel, single, secondSingle, (SingleArgLambda) thirdRemembered, caption, title, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
