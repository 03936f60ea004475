/*
 * Draws the screen for one navigation route as a Compose content lambda. Each instance is fixed to
 * one screen index. Each call to invoke casts the route to that index's type and reads the packed
 * changed bits to decide whether to run or skip. When it runs, it resolves the screen's view model
 * through the current Koin scope and passes in navigator callbacks kept in composer slots. Those
 * callbacks are rebuilt only when the navigator, or the route or view model they capture, changes.
 * The nested NavigatorCallback turns a kind byte into a back-stack move.
 */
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
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;

/* Composable content of the navigation routes; screenIndex selects the route's screen. */
public final class RouteScreenContent2 implements Function3 {
    /**
     * Set once in the constructor and never changed, so one instance always draws the same route's
     * screen. Values 0 to 15 select a case of the switch in invoke; every other byte, negative
     * values included, falls to the default branch for till stations.
     */
    public final byte screenIndex;
    /**
     * Captured by nearly every callback that invoke builds. Its identity, checked with
     * changedInstance, decides whether a remembered callback is reused or rebuilt on
     * recomposition.
     */
    public final Navigator navigator;

    /**
     * Accepts any byte without checks. A mismatch between the index and the route type later
     * passed to invoke only shows up inside invoke, as a ClassCastException.
     */
    public RouteScreenContent2(Navigator navigator, byte screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object route, Object obj, Object obj2) {
        byte screenIndex = this.screenIndex;
        Unit unit = Unit.INSTANCE;
        // Read once per call. Each remember step below compares its slot with this value by
        // identity and, on a match, treats the slot as empty and builds its callback even when the
        // navigator has not changed, as happens on first composition.
        Object factory2 = SentinelHolder.factory;
        Navigator navigator = this.navigator;
        // The index must agree with the route's runtime type. For example, an instance built with
        // index 2 casts its route to IPCameraEdit, so passing it any other route type throws at
        // the first line of that case.
        switch (screenIndex) {
            case 0:
                {
                    Route.DeviceSettings settings = (Route.DeviceSettings) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Calling getClass on a null route throws NullPointerException, so a missing
                    // route fails here before the composer is touched.
                    settings.getClass();
                    // This screen never reads its route, so only bit 0 and bit 4 of changed
                    // matter. With changed 16, 16 & 0x11 is 16 and the group may be skipped; with
                    // 17 or 0 the masked value differs from 16, so the body runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Compose's shouldExecute combines shouldRun with the low flag bit to decide
                    // whether this group runs. When it does not, the else branch calls
                    // skipToGroupEnd so the output from the previous composition stays in place.
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // Unlike cases 12 and 13, no key string and no parameter supplier are
                        // passed. The only inputs are the class, the owner, the Koin scope and the
                        // extras built just above from that owner.
                        DeviceControllerHolder viewModel = (DeviceControllerHolder) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(DeviceControllerHolder.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        // The callback is rebuilt only when the navigator instance differs from
                        // the one last stored or the slot is still empty. Otherwise the same
                        // object comes back, so the screen receives a stable lambda across
                        // recompositions.
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorAction(navigator, (byte) 21);
                            impl.updateRememberedValue(first);
                        }
                        // The cast to Function0 holds because this slot only ever receives the
                        // NavigatorAction built in the branch above.
                        DeviceSettingsScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Route.UserList list = (Route.UserList) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    list.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The same run-or-skip test as the device settings case, since the user list
                    // does not read its route either.
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        UserListViewModel viewModel = (UserListViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(UserListViewModel.class), owner, null, scope, extras, impl);
                        // Three remember steps follow, each reading the composer's next slot. They
                        // must keep this order between compositions; moving one would hand a step
                        // another step's stored object, and the cast after it would fail.
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new UserSelectedAction(navigator);
                            impl.updateRememberedValue(first);
                        }
                        // The first slot holds a one-argument callback, cast to SingleArgLambda
                        // rather than Function0, so the screen can pass in the selected user.
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            // Kinds 11 and 12 go to two separate NavigatorCallback objects in
                            // separate slots. In invoke, kind 11 is a single goBack and kind 12
                            // pushes a UserSettings route with a null user id.
                            second = new NavigatorCallback(navigator, (byte) 11);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            third = new NavigatorCallback(navigator, (byte) 12);
                            impl.updateRememberedValue(third);
                        }
                        // The argument order here fixes which callback the screen uses for what:
                        // selection, then kind 11, then kind 12.
                        ManagementScreens.userList(viewModel, firstCallback, secondCallback, (Function0) third, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Route.IPCameraEdit edit = (Route.IPCameraEdit) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    edit.getClass();
                    // Bits 1 to 3 hold the route's comparison state. When they are 0 (uncertain)
                    // the route is compared here: by equality through changed when bit 8 is clear,
                    // by identity through changedInstance when it is set. The result ORs in 4
                    // (different) or 2 (same); for example, changed 0 with an equal route becomes
                    // 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(edit) : ((ComposerImpl) composer).changedInstance(edit)) ? 4 : 2;
                    }
                    // Because this screen reads its route, bit 1 joins the mask. A same route with
                    // bit 4 set gives 2 | 16 = 18, masked to 18, which may skip. A different route
                    // gives 4 | 16 = 20, masked to 16, so the body runs; bit 0 set always runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        // The view model is resolved with this route's camera id (Koin's parameters), kept
                        // under that id.
                        IpCameraEditViewModel viewModel = (IpCameraEditViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(IpCameraEditViewModel.class), owner.getViewModelStore(), edit.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(edit.getId()));
                        // The back action captures only the navigator, not the route, so a new
                        // camera id alone does not rebuild it.
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorAction(navigator, (byte) 23);
                            impl.updateRememberedValue(first);
                        }
                        // Only the view model and one back action reach the edit screen; the
                        // camera id travels inside the view model's Koin parameters.
                        IpCameraEditScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Route.IPCameraList list = (Route.IPCameraList) route;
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
                        // Resolved without key or parameters, like the other list screens.
                        IpCameraListViewModel viewModel = (IpCameraListViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(IpCameraListViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // The first callback is one-argument and is reused below as an input
                            // to the add action, so it must be built before the third step.
                            first = new RouteNavigator(navigator, (byte) 4);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 7);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        // This slot depends on the view model's identity and on firstCallback by
                        // equality, not on the navigator. The non-short-circuit | evaluates both
                        // checks on every run.
                        boolean thirdInvalid = impl.changedInstance(viewModel) | impl.changed(firstCallback);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            // The add action holds this composition's view model and first
                            // callback, and it keeps both until one of them changes per the check
                            // above.
                            third = new AddIpCameraAction(viewModel, firstCallback);
                            impl.updateRememberedValue(third);
                        }
                        // The same firstCallback object is passed both directly and inside the add
                        // action, so the screen and the add action use one navigation lambda.
                        IpCameraListScreen.Content(viewModel, firstCallback, secondCallback, (Function0) third, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Route.Location location = (Route.Location) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    location.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(location) : ((ComposerImpl) composer).changedInstance(location)) ? 4 : 2;
                    }
                    // Same run-or-skip rule as the camera edit case, since the location screen
                    // reads its route.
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
                        // The back action depends only on the navigator, so moving to another
                        // location reuses the stored NavigatorAction.
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorAction(navigator, (byte) 22);
                            impl.updateRememberedValue(first);
                        }
                        // Passes the view model and a single back action; which location is shown
                        // is carried by the view model's Koin parameters.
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
                        // Resolved without key or parameters; the list does not depend on a route
                        // value.
                        LocationListViewModel viewModel = (LocationListViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(LocationListViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // The selection callback is built with the navigator only. The
                            // location chosen on screen arrives as the argument when the screen
                            // calls it.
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
                        // Receives two callbacks: selection first, then the kind 9 back action.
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
                        // Resolved like the other unkeyed screens, from the owner, the current
                        // scope and extras.
                        AccountSettingsViewModel viewModel = (AccountSettingsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AccountSettingsViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kind 14 makes NavigatorCallback call goBack once.
                            first = new NavigatorCallback(navigator, (byte) 14);
                            impl.updateRememberedValue(first);
                        }
                        // The account screen gets a single callback, so only one remember slot is
                        // used in this branch.
                        AccountSettingsScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Route.CameraSettings settings = (Route.CameraSettings) route;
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
                        CameraSettingsViewModel viewModel = (CameraSettingsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CameraSettingsViewModel.class), owner, null, scope, extras, impl);
                        // Only the view model's state and events fields reach the camera settings
                        // screen, not the view model itself, and the screen is given 0 as its
                        // changed flags.
                        SettingsState state = viewModel.state;
                        Flow events = viewModel.events;
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kinds 24 and 25 of NavigatorAction are stored in two separate slots,
                            // so each keeps its own identity across recompositions.
                            first = new NavigatorAction(navigator, (byte) 24);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorAction(navigator, (byte) 25);
                            impl.updateRememberedValue(second);
                        }
                        // The argument order fixes which action is which: kind 24 first, kind 25
                        // second.
                        CameraSettingsScreen.Content(state, events, firstCallback, (Function0) second, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Route.PrinterSettings settings = (Route.PrinterSettings) route;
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
                        PrinterSettingsViewModel viewModel = (PrinterSettingsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PrinterSettingsViewModel.class), owner, null, scope, extras, impl);
                        // As with camera settings, the screen gets the state and events fields
                        // instead of the view model.
                        SettingsState state = viewModel.state;
                        Flow events = viewModel.events;
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kind 13 is a single goBack in NavigatorCallback.
                            first = new NavigatorCallback(navigator, (byte) 13);
                            impl.updateRememberedValue(first);
                        }
                        PrinterSettingsScreen.Content(state, events, (Function0) first, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Route.ScaleSettings settings = (Route.ScaleSettings) route;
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
                        // The view model is used only for its state, so no local keeps it and the
                        // scale screen receives no events stream.
                        SettingsState state = ((ScaleSettingsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScaleSettingsViewModel.class), owner, null, scope, extras, impl)).state;
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kind 8 is a single goBack in NavigatorCallback.
                            first = new NavigatorCallback(navigator, (byte) 8);
                            impl.updateRememberedValue(first);
                        }
                        ScaleSettingsScreen.Content(state, (Function0) first, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Route.Signature signature = (Route.Signature) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    signature.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(signature) : ((ComposerImpl) composer).changedInstance(signature)) ? 4 : 2;
                    }
                    // Same run-or-skip rule as the other route-reading cases: a route marked same
                    // with bit 4 set may skip, and any other state runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        // The view model is resolved with this route (Koin's parameters), kept under it.
                        // skipSignature is read separately below.
                        SignatureViewModel viewModel = (SignatureViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SignatureViewModel.class), owner.getViewModelStore(), signature.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(signature));
                        // Taken from the route on every run, so the screen always gets the flag of
                        // the current route value.
                        boolean skipSignature = signature.getSkipSignature();
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kind 15 runs the back-stack loop in NavigatorCallback, which can pop
                            // several entries. Kind 16 below is a single goBack.
                            first = new NavigatorCallback(navigator, (byte) 15);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 16);
                            impl.updateRememberedValue(second);
                        }
                        // The two callbacks are positional: kind 15 is passed before kind 16.
                        SignatureScreen.Content(viewModel, skipSignature, firstCallback, (Function0) second, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Route.TicketSearch search = (Route.TicketSearch) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    search.getClass();
                    // The ticket search does not read its route, so it uses the bit 0 and bit 4
                    // test.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        // The scope is used as is with no route parameters.
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        TicketSearchViewModel viewModel = (TicketSearchViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(TicketSearchViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // The first callback takes one argument, the chosen ticket, supplied
                            // by the screen when it calls it.
                            first = new OpenTicketAction(navigator);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            // A NavigateAction with kind 20, rebuilt only when the navigator
                            // instance changes.
                            second = new NavigateAction(navigator, (byte) 20);
                            impl.updateRememberedValue(second);
                        }
                        // The flag argument is taken from TicketSearchViewModel.STABILITY rather
                        // than the literal 8 that the other view-model screens pass.
                        TicketSearchScreen.Content(viewModel, firstCallback, (Function0) second, impl, TicketSearchViewModel.STABILITY);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Route.ItemMove move = (Route.ItemMove) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    move.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(move) : ((ComposerImpl) composer).changedInstance(move)) ? 4 : 2;
                    }
                    // The move route is read, so the route's comparison bits take part in the
                    // run-or-skip test.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scopeProvider = KoinApplicationKt.currentKoinScope(impl, 0);
                        // The item-move route reaches the view model's definition as its parameter.
                        Function0<ParametersHolder> parameters = () -> ParametersHolderKt.parametersOf(move);
                        // Passes the route's string as the key and the route through the parameter
                        // supplier. This is the overload with a key and parameters, unlike the
                        // unkeyed cases.
                        ItemMoveViewModel viewModel = (ItemMoveViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ItemMoveViewModel.class), owner, move.toString(), scopeProvider, extras, parameters, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kinds 18 and 19 go to two NavigateAction objects in consecutive
                            // slots, both keyed only on the navigator.
                            first = new NavigateAction(navigator, (byte) 18);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigateAction(navigator, (byte) 19);
                            impl.updateRememberedValue(second);
                        }
                        // The screen gets the view model and the two actions, kind 18 first.
                        ItemMoveScreen.Content(viewModel, firstCallback, (Function0) second, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Route.Ticket ticket = (Route.Ticket) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    ticket.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(ticket) : ((ComposerImpl) composer).changedInstance(ticket)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scopeProvider = KoinApplicationKt.currentKoinScope(impl, 0);
                        Function0<ParametersHolder> parameters = () -> ParametersHolderKt.parametersOf(ticket);
                        // Resolved with the ticket's string as key and the ticket as the Koin
                        // parameter, as in case 12.
                        TicketViewModel viewModel = (TicketViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(TicketViewModel.class), owner, ticket.toString(), scopeProvider, extras, parameters, impl);
                        // Results returned by other screens are collected under the key of their type.
                        ResultStore pickerResults = navigator.resultStore();
                        // Each result handler is rebuilt when the view model instance changes, not
                        // the navigator, because it forwards results into that view model.
                        boolean pickerInvalid = impl.changedInstance(viewModel);
                        Object pickerHandler = impl.rememberedValue();
                        if (pickerInvalid || pickerHandler == factory2) {
                            pickerHandler = new TicketResultLambda(viewModel, null, (byte) 0);
                            impl.updateRememberedValue(pickerHandler);
                        }
                        Function2 onPickerResult = (Function2) pickerHandler;
                        // The key is the Kotlin class's toString, so customer, camera and vehicle
                        // results are collected under three different strings from the same store.
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(CustomerResult.class).toString(), pickerResults, onPickerResult, impl, 0);
                        // The store is fetched again for each collection rather than shared
                        // through one local, so each collect call gets its own lookup.
                        ResultStore cameraResults = navigator.resultStore();
                        boolean cameraInvalid = impl.changedInstance(viewModel);
                        Object cameraHandler = impl.rememberedValue();
                        if (cameraInvalid || cameraHandler == factory2) {
                            cameraHandler = new TicketResultLambda(viewModel, null, (byte) 1);
                            impl.updateRememberedValue(cameraHandler);
                        }
                        Function2 onCameraResult = (Function2) cameraHandler;
                        // The camera handler is kind 1 of TicketResultLambda, distinct from kind 0
                        // for customers and 18 for vehicles.
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), cameraResults, onCameraResult, impl, 0);
                        ResultStore vehicleResults = navigator.resultStore();
                        boolean vehicleInvalid = impl.changedInstance(viewModel);
                        Object vehicleHandler = impl.rememberedValue();
                        if (vehicleInvalid || vehicleHandler == factory2) {
                            vehicleHandler = new TicketResultLambda(viewModel, null, (byte) 18);
                            impl.updateRememberedValue(vehicleHandler);
                        }
                        Function2 onVehicleResult = (Function2) vehicleHandler;
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(VehicleId.class).toString(), vehicleResults, onVehicleResult, impl, 0);
                        // This callback captures the ticket, so it is also rebuilt when the route
                        // is marked different (bits 1 to 3 equal 4) or, with bit 8 set, when
                        // changedInstance sees a new ticket. For example, changed 20 gives 20 &
                        // 0xe = 4, so it is rebuilt.
                        boolean firstInvalid = impl.changedInstance(navigator)
                                | ((changed & 0xe) == 4 || (changed & 8) != 0 && impl.changedInstance(ticket));
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Holds both the navigator and this ticket, which is why the
                            // invalidation check above includes the route.
                            first = new TaggedLambda2(navigator, ticket, (byte) 15);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigateAction(navigator, (byte) 23);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            // From here on, each callback depends only on the navigator, so a new
                            // ticket alone leaves these stored objects in place.
                            third = new TicketItemNavigation(navigator);
                            impl.updateRememberedValue(third);
                        }
                        SingleArgLambda thirdCallback = (SingleArgLambda) third;
                        boolean fourthInvalid = impl.changedInstance(navigator);
                        Object fourth = impl.rememberedValue();
                        if (fourthInvalid || fourth == factory2) {
                            fourth = new TicketEntryNavigation(navigator);
                            impl.updateRememberedValue(fourth);
                        }
                        SingleArgLambda fourthCallback = (SingleArgLambda) fourth;
                        boolean fifthInvalid = impl.changedInstance(navigator);
                        Object fifth = impl.rememberedValue();
                        if (fifthInvalid || fifth == factory2) {
                            // Kinds 24 and 25 push a CustomerSelect route with the vendor and
                            // driver roles respectively, per NavigatorCallback.invoke.
                            fifth = new NavigatorCallback(navigator, (byte) 24);
                            impl.updateRememberedValue(fifth);
                        }
                        Function0 fifthCallback = (Function0) fifth;
                        boolean sixthInvalid = impl.changedInstance(navigator);
                        Object sixth = impl.rememberedValue();
                        if (sixthInvalid || sixth == factory2) {
                            sixth = new NavigatorCallback(navigator, (byte) 25);
                            impl.updateRememberedValue(sixth);
                        }
                        Function0 sixthCallback = (Function0) sixth;
                        boolean seventhInvalid = impl.changedInstance(navigator);
                        Object seventh = impl.rememberedValue();
                        if (seventhInvalid || seventh == factory2) {
                            seventh = new TicketDetailNavigation(navigator);
                            impl.updateRememberedValue(seventh);
                        }
                        SingleArgLambda seventhCallback = (SingleArgLambda) seventh;
                        boolean eighthInvalid = impl.changedInstance(navigator);
                        Object eighth = impl.rememberedValue();
                        if (eighthInvalid || eighth == factory2) {
                            // Kinds 5 and 6 of RouteNavigator occupy two consecutive slots;
                            // reordering them would swap what the screen receives in the eighth
                            // and ninth positions.
                            eighth = new RouteNavigator(navigator, (byte) 5);
                            impl.updateRememberedValue(eighth);
                        }
                        SingleArgLambda eighthCallback = (SingleArgLambda) eighth;
                        boolean ninthInvalid = impl.changedInstance(navigator);
                        Object ninth = impl.rememberedValue();
                        if (ninthInvalid || ninth == factory2) {
                            ninth = new RouteNavigator(navigator, (byte) 6);
                            impl.updateRememberedValue(ninth);
                        }
                        SingleArgLambda ninthCallback = (SingleArgLambda) ninth;
                        boolean tenthInvalid = impl.changedInstance(navigator);
                        Object tenth = impl.rememberedValue();
                        if (tenthInvalid || tenth == factory2) {
                            tenth = new NavigateAction(navigator, (byte) 17);
                            impl.updateRememberedValue(tenth);
                        }
                        // Ten callbacks are passed positionally, in the same order as the remember
                        // steps above. Any change to this order must match the screen's parameter
                        // order.
                        TicketScreen.Content(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, (Function0) tenth, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Route.Payment payment = (Route.Payment) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    payment.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(payment) : ((ComposerImpl) composer).changedInstance(payment)) ? 4 : 2;
                    }
                    // The payment route is read, so its comparison bits decide, together with bit
                    // 4 and bit 0, whether the group may skip.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        // The view model is resolved with this route (Koin's parameters), kept under it.
                        PaymentViewModel viewModel = (PaymentViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class), owner.getViewModelStore(), payment.toString(), extras, null, scope, () -> ParametersHolderKt.parametersOf(payment));
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        // Computed once and reused by both route-capturing callbacks. For example,
                        // with changed 20, routeBits is 4, so both payment actions are rebuilt.
                        int routeBits = changed & 0xe;
                        boolean firstInvalid = navigatorChanged | (routeBits == 4 || (changed & 8) != 0 && impl.changedInstance(payment));
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // Kinds 0 and 1 both capture the navigator and this payment, so both
                            // checks include the route as well as the navigator.
                            first = new PaymentRouteAction(navigator, payment, (byte) 0);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        boolean secondInvalid = impl.changedInstance(navigator) | (routeBits == 4 || (changed & 8) != 0 && impl.changedInstance(payment));
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new PaymentRouteAction(navigator, payment, (byte) 1);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            // Kind 29 is a single goBack in NavigatorCallback.
                            third = new NavigatorCallback(navigator, (byte) 29);
                            impl.updateRememberedValue(third);
                        }
                        Function0 thirdCallback = (Function0) third;
                        boolean fourthInvalid = impl.changedInstance(navigator);
                        Object fourth = impl.rememberedValue();
                        if (fourthInvalid || fourth == factory2) {
                            // Depends only on the navigator, so a new payment route leaves this
                            // stored action in place.
                            fourth = new PaymentNavigatorAction(navigator, (byte) 0);
                            impl.updateRememberedValue(fourth);
                        }
                        // Four callbacks in the order they were remembered: the two route actions,
                        // then the kind 29 back action, then this one.
                        PaymentScreen.Content(viewModel, firstCallback, secondCallback, thirdCallback, (Function0) fourth, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Route.TillSessions sessions = (Route.TillSessions) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    sessions.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // The till sessions screen is resolved without key or parameters and does
                        // not read its route.
                        TillSessionsViewModel viewModel = (TillSessionsViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(TillSessionsViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // A NavigateAction with kind 27, kept until the navigator instance
                            // changes.
                            first = new NavigateAction(navigator, (byte) 27);
                            impl.updateRememberedValue(first);
                        }
                        // Drawn through ManagementScreens like the user list in case 1, with a
                        // single callback.
                        ManagementScreens.tillSessions(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every index outside 0 to 15 arrives here, so such an instance must always be
                    // given a TillStations route or the cast throws.
                    Route.TillStations stations = (Route.TillStations) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    stations.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(impl);
                        Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        TillStationViewModel viewModel = (TillStationViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(TillStationViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // A NavigateAction with kind 28, rebuilt only for a new navigator.
                            first = new NavigateAction(navigator, (byte) 28);
                            impl.updateRememberedValue(first);
                        }
                        // The last branch returns Unit like all the others; the switch has no path
                        // that falls through.
                        TillStationsScreen.Content(viewModel, (Function0) first, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
    /**
     * This dispatcher's navigator callbacks, by kind (a class of their own, under the name that
     * RouteScreenContent's callbacks also have): 7, 8, 9, 11, 13 and 14 (the Back of the IP camera
     * list, the scale and printer settings, the locations, the users, the camera settings and the
     * business settings), 16 and 29 (the Back of the signature step and the payment) return to the
     * screen below; 12 opens the signed-in user's own settings; 15 (the signature step done)
     * returns to the screen the ticket was opened from; 24 and 25 (the ticket screen's) pick the
     * ticket's seller and driver.
     */
    static final class NavigatorCallback implements Function0 {
        /**
         * The navigator whose back stack this callback reads and changes when invoked.
         */
        private final Navigator navigator;
        /**
         * Chosen at construction; invoke branches on it each time it runs, so one object always
         * does the same move.
         */
        private final byte kind;

        /**
         * Stores its arguments without checks; an unlisted kind only fails when invoke runs.
         */
        NavigatorCallback(Navigator navigator, byte kind) {
            this.navigator = navigator;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Each kind either pops the back stack or pushes one route. None of them returns a
            // value other than Unit.
            switch (kind) {
                case 7: case 8: case 9: case 11: case 13: case 14: case 16: case 29:
                    navigator.goBack();
                    break;
                case 15:
                    // The signature step done: back to the screen the ticket was opened from.
                    while (navigator.getBackStack().size() > 1
                            && !(navigator.getBackStack().get(navigator.getBackStack().size() - 1) instanceof Route.Ticket)) {
                        navigator.goBack();
                    }
                    // Pops the Ticket found above; it never pops the last remaining entry. If no
                    // Ticket was found, the loop has already reduced the stack to one entry and
                    // this pop does not happen.
                    if (navigator.getBackStack().size() > 1) {
                        navigator.goBack();
                    }
                    break;
                case 12:
                    // The user id is null, cast to UserId so the constructor call is unambiguous.
                    navigator.navigate(new Route.UserSettings((com.sydelio.core.model.UserId) null));
                    break;
                case 24:
                    // The first argument is null; only the role differs between kinds 24 and 25.
                    navigator.navigate(new Route.CustomerSelect(null, com.sydelio.ui.navigation.CustomerRole.VENDOR));
                    break;
                case 25:
                    navigator.navigate(new Route.CustomerSelect(null, com.sydelio.ui.navigation.CustomerRole.DRIVER));
                    break;
                default:
                    // Any kind not listed above throws when invoked, not when constructed, so a
                    // new kind needs its own case here before the dispatcher can use it.
                    throw new UnsupportedOperationException("NavigatorCallback kind " + kind + " belongs to a screen that is not in the build");
            }
            return Unit.INSTANCE;
        }
    }
}
