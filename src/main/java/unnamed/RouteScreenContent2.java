package unnamed;

import com.sydelio.core.model.VehicleId;
import com.sydelio.ui.navigation.CameraReturnValue;
import com.sydelio.ui.navigation.Route;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.koin.core.scope.Scope;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;

/* Composable content of the navigation routes; screenIndex selects the route's screen. */
public final class RouteScreenContent2 implements Function3 {
    /**
     * Values 0 through 15 each select one case in invoke, and every other value falls into the
     * TillStations branch. The route passed to invoke must be the Route subtype that the selected
     * case casts to, or the cast throws ClassCastException.
     */
    public final byte screenIndex;
    /**
     * Every navigation callback below captures this navigator. Each remember block checks it with
     * changedInstance, so passing a different Navigator instance rebuilds those callbacks on the
     * next composition.
     */
    public final Navigator navigator;

    public RouteScreenContent2(Navigator navigator, byte screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    /**
     * Arguments arrive as route, Composer and a boxed Integer change mask. The Composer must be a
     * ComposerImpl, and a null mask throws NullPointerException on unboxing. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object route, Object obj, Object obj2) {
        byte screenIndex = this.screenIndex;
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Comparing against it is how each remember block below detects first composition.
        Object factory2 = SentinelHolder.factory;
        Navigator navigator = this.navigator;
        switch (screenIndex) {
            case 0:
                {
                    Route.DeviceSettings settings = (Route.DeviceSettings) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // This call only acts as a null check: a null route throws
                    // NullPointerException here, before any composer work starts.
                    settings.getClass();
                    // Routes handled without a parameter probe look only at bits 0 and 4. For
                    // example, changed = 16 gives 16 and shouldRun is false, while changed = 17
                    // gives 17 and changed = 0 gives 0, so both run. This result and bit 0 go to
                    // W, which chooses between composing and skipToGroupEnd.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // The view model is resolved from the Koin scope in LocalScope with the
                        // owner's default extras. No route data reaches it, unlike the cases that
                        // build a RouteScreenProvider.
                        DeviceControllerHolder viewModel = (DeviceControllerHolder) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(DeviceControllerHolder.class), owner, null, scope, extras, impl);
                        // Remember pattern used throughout: read the next slot, and rebuild and
                        // store the callback only if the captured navigator changed or the slot is
                        // empty. Slots are read in call order, so adding, removing or reordering
                        // one of these blocks shifts every slot read after it.
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorAction(navigator, (byte) 21);
                            impl.updateRememberedValue(first);
                        }
                        // The screen receives the remembered instance, so it sees the same
                        // callback object across recompositions until the navigator changes.
                        DeviceSettingsScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 1 (Route.UserList) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 2:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 2 (Route.IPCameraEdit) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 3:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 3 (Route.IPCameraList) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 4:
                {
                    Route.Location location = (Route.Location) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    location.getClass();
                    if ((changed & 6) == 0) {
                        // Same route probe as in the IPCameraEdit case: 4 for changed, 2 for
                        // unchanged, with bit 3 selecting identity over equality.
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(location) : ((ComposerImpl) composer).changedInstance(location)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        // The view model is resolved with this route's location id (Koin's
                        // parameters), kept under that route.
                        LocationViewModel viewModel = (LocationViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LocationViewModel.class), owner.getViewModelStore(), location.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(LocationSelectedActionKt.locationIdOf(location)));
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorAction(navigator, (byte) 22);
                            impl.updateRememberedValue(first);
                        }
                        LocationScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Route.LocationList list = (Route.LocationList) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    list.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        LocationListViewModel viewModel = (LocationListViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(LocationListViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // This callback and the one below are remembered separately even
                            // though both depend only on the navigator. Merging them would change
                            // the slot layout.
                            first = new LocationSelectedAction(navigator);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 9);
                            impl.updateRememberedValue(second);
                        }
                        LocationListScreen.Content(viewModel, firstCallback, (Function0) second, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Route.AccountSettings settings = (Route.AccountSettings) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    settings.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        AccountSettingsViewModel viewModel = (AccountSettingsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // This is the only callback; it rebuilds only when the navigator
                            // instance changes.
                            first = new NavigatorCallback(navigator, (byte) 14);
                            impl.updateRememberedValue(first);
                        }
                        AccountSettingsScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 7 (Route.CameraSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 8:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 8 (Route.PrinterSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 9:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 9 (Route.ScaleSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 10:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 10 (Route.Signature) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 11:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 11 (Route.TicketSearch) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 12:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 12 (Route.ItemMove) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 13:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 13 (Route.Ticket) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 14:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 14 (Route.Payment) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 15:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 15 (Route.TillSessions) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            // Any screenIndex without its own case, whether negative or above 15, lands here. The
            // route must then be a TillStations instance, or the cast throws ClassCastException.
            default:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case default (Route.TillStations) is in RouteScreenContent2Cases.java, which is not in the build");
                }
        }
    }
}
