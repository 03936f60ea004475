/*
 * Supplies composable screen content for navigation routes. invoke receives a route value, a
 * Compose composer and a packed changed-flag word, and switches on screenIndex to pick one route
 * type. Each branch either runs its body or has the composer skip its group. When it runs, it
 * obtains a view model through the current Koin scope, the current ViewModelStoreOwner and that
 * owner's creation extras. It then builds navigation callbacks around the shared navState and
 * passes both to a screen function. Callbacks sit in the composer's remembered slots and are
 * rebuilt only when their keys change. Indices 15 to 28 delegate to private methods, and any other
 * index renders the package editor.
 */
package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CameraPurpose;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.PackageId;
import com.sydelio.core.model.Picture;
import com.sydelio.ui.navigation.CameraReturnValue;
import com.sydelio.ui.navigation.Route;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

/**
 * Composable content for a navigation route; {@code screenIndex} selects which route type is rendered.
 */
public final class RouteScreenContent implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 map to explicit cases, and any other byte,
     * negatives included, falls to the default PackageEdit branch. The field is final, so one
     * instance always renders the same route type and casts the incoming value to that type.
     */
    public final byte screenIndex;
    /**
     * Navigator shared by every callback built in this class. Most remembered callbacks are keyed
     * on its identity through changedInstance, so passing a different Navigator instance rebuilds
     * them on the next execution. It is also the source of the ResultStore that the result
     * listeners read.
     */
    public final Navigator navState;

    /**
     * Stores both arguments as given, with no checks. The index only takes effect when invoke
     * switches on it, so an index whose branch expects a different route class than the one later
     * passed in fails with ClassCastException at the first cast inside that branch.
     */
    public RouteScreenContent(Navigator navigator, byte screenIndex) {
        this.screenIndex = screenIndex;
        this.navState = navigator;
    }

    /**
     * Compose calls this with the route, the Composer and the changed flags, all typed Object
     * because Function3 is generic, so each branch casts them itself. Every branch returns Unit.
     * Bit 0 of changed is the force bit passed to shouldExecute. Bits 1 to 3 describe the route
     * argument, and bit 16 takes part in the skip tests, as the masks below show.
     */
    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        byte screenIndex = this.screenIndex;
        // These are the values OR-ed into the route slot of the changed word: 4 marks the route as
        // different from the previous composition and 2 marks it as the same. Branches that never
        // compare their route leave that slot untouched.
        int changedFlag = 4;
        int unchangedFlag = 2;
        Unit unit = Unit.INSTANCE;
        // A slot holding this object counts as never filled, so each remember block below then
        // creates and stores a new value, even when its key did not change. This is how the first
        // composition of a branch populates every callback slot.
        Object empty = SentinelHolder.factory;
        Navigator navigator = this.navState;
        // Serves as the false arm of the conditional expressions below. It is never reassigned
        // inside invoke, so a ternary such as x ? true : fallback is the same as x alone.
        boolean fallback = false;
        switch (screenIndex) {
            case 0:
                {
                    // The route object is cast but never read in this branch, so its change bits
                    // are never computed, and the skip test uses the 0x11 mask that leaves the
                    // route slot out.
                    Route.DailyCashSummary summary = (Route.DailyCashSummary) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    // Only the force bit and bit 16 count here. For changed = 16 the masked value
                    // equals 16, shouldRun is false, and the composer may skip. For 17, the force
                    // bit makes the masked value 17 and the body runs. For 0 the masked value is 0
                    // and the body runs.
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    // shouldExecute combines the change verdict with the force bit. When it
                    // returns false, the else branch calls skipToGroupEnd, so the content emitted
                    // by the previous execution stays in place and no lookups or callbacks are
                    // redone.
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        // Owner, Koin scope and creation extras are looked up again on every
                        // execution and passed to the resolver with a null key string.
                        // Route-specific branches instead pass route.toString() as the key.
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        DailyCashSummaryViewModel summaryModel = (DailyCashSummaryViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(DailyCashSummaryViewModel.class), owner, null, destination, extras, comp);
                        // changedInstance compares by identity against the value stored in its own
                        // composer slot, so each check must stay paired with the rememberedValue
                        // read after it. A NavigateAction is created only when the navigator
                        // instance differs or the slot is still unfilled. Otherwise the screen
                        // receives the same callback object as before.
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigateAction(navigator, (byte) 5);
                            comp.updateRememberedValue(cached1);
                        }
                        AuthClientProvider.dailyCashSummary(summaryModel, (Function0) cached1, comp, 8);
                    } else {
                        // Keeps the previously composed output of this group and moves the
                        // composer past it. The remembered callbacks inside the group keep their
                        // stored values.
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Route.Status status = (Route.Status) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    // Same skip rule as case 0, written without the ternary. The Status route is
                    // cast but unused, so the route slot is not checked.
                    boolean shouldRun = (intValue & 0x11) != 16;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, intValue & 1)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        ConnectionStatusViewModel statusModel = (ConnectionStatusViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ConnectionStatusViewModel.class), owner, null, destination, extras, comp);
                        // Three callbacks are built in a fixed order, each behind its own
                        // changedInstance(navigator) check and slot. They share the same key, so a
                        // new navigator rebuilds all three on the same pass. An unchanged
                        // navigator reuses all three stored objects.
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigateAction(navigator, (byte) 6);
                            comp.updateRememberedValue(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigateAction(navigator, (byte) 7);
                            comp.updateRememberedValue(cached2);
                        }
                        Function0 callback2 = (Function0) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigateAction(navigator, (byte) 0);
                            comp.updateRememberedValue(cached3);
                        }
                        // The screen receives the callbacks in build order: tag 6, tag 7, then tag
                        // 0. The tag byte selects the behaviour inside NavigateAction, so changing
                        // a tag here changes what that button does.
                        StatusLayout.status(statusModel, callback, callback2, (Function0) cached3, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Route.FailedChanges changes = (Route.FailedChanges) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // FailedChanges and PendingChanges both resolve FailedChangesViewModel
                        // with identical arguments and no route input. Only the NavigateAction tag
                        // (1 here, 2 in case 3) and the screen function called differ between the
                        // two branches.
                        FailedChangesViewModel changesModel = (FailedChangesViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(FailedChangesViewModel.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigateAction(navigator, (byte) 1);
                            comp.updateRememberedValue(cached1);
                        }
                        StatusLayout.failedChanges(changesModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Route.PendingChanges changes = (Route.PendingChanges) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // Same view model class and lookup as the failed-changes branch. The
                        // screen differs: pendingChanges instead of failedChanges, with a
                        // NavigateAction tagged 2.
                        FailedChangesViewModel changesModel = (FailedChangesViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(FailedChangesViewModel.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigateAction(navigator, (byte) 2);
                            comp.updateRememberedValue(cached1);
                        }
                        StatusLayout.pendingChanges(changesModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders Route.Camera (index 4) with its purpose and barcode flags. The result
            // content it supplies is itself a Function3 built from the navigator and the
            // route.
            case 4:
                {
                    Route.Camera camera = (Route.Camera) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    // When bits 1 and 2 are both clear, the caller did not state whether the route
                    // changed, so the composer compares camera itself. It uses equality-based
                    // changed when bit 8 is clear and identity-based changedInstance when bit 8 is
                    // set. Example: changed = 16 with an equal camera gives 16 | 2 = 18.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(camera) : ((ComposerImpl) rawComposer).changedInstance(camera)) ? 4 : unchangedFlag;
                    }
                    // Mask 0x13 adds the route bits to the test, and only the value 18 (bit 16
                    // plus route-same 2) allows skipping. Example: 20 (route marked different)
                    // masks to 16 and runs. 19 (force bit set) masks to 19 and runs.
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        // The view model is resolved with this route (its purpose), kept under that route.
                        CameraViewModel cameraModel = (CameraViewModel) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CameraViewModel.class), owner, locator, extras, camera);
                        // licenseCapture is true only for the LicenseCapture purpose. Both flags
                        // are read from the route on every execution rather than remembered, so
                        // they always reflect the current route object.
                        boolean licenseCapture = camera.getCameraPurpose() == CameraPurpose.LicenseCapture;
                        boolean readsLicenseBarcode = camera.getReadsLicenseBarcode();
                        // This key watches the route as well as the navigator. routeBits equal to
                        // 4 means the route was marked different. With bit 8 set, the camera
                        // instance is also compared directly. A new Camera route or navigator
                        // therefore rebuilds CameraResultContent. The non-short-circuit | makes
                        // the navigator comparison run on every pass.
                        boolean changedKey = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(camera) ? true : fallback);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new CameraResultContent(navigator, camera, (byte) 4);
                            comp.updateRememberedValue(cached1);
                        }
                        // CameraResultContent is itself a Function3 built from the navigator and
                        // this route. CameraLayout.camera receives it as content, so what it
                        // composes depends on the route captured when it was last rebuilt.
                        Function3 cameraContent = (Function3) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            // The second callback captures only the navigator, so a changed Camera
                            // route alone does not rebuild it. Only the content function above is
                            // route-keyed.
                            cached2 = new NavigateAction(navigator, (byte) 9);
                            comp.updateRememberedValue(cached2);
                        }
                        CameraLayout.camera(cameraModel, licenseCapture, readsLicenseBarcode, cameraContent, (Function0) cached2, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Route.Picture picture = (Route.Picture) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        // Inverted relative to case 4, with the same outcome. When changed or
                        // changedInstance reports a difference, the negation is false and
                        // changedFlag 4 is OR-ed in. Otherwise 2 is OR-ed in.
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(picture) : !((ComposerImpl) rawComposer).changedInstance(picture)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        PictureViewModel pictureModel = (PictureViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PictureViewModel.class), owner, null, destination, extras, comp);
                        // The Picture payload is taken from the route and handed to the screen
                        // directly. The view model is resolved without any route input, so the
                        // screen, not the model, is what sees which picture to show.
                        Picture routePicture = picture.getPicture();
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigateAction(navigator, (byte) 10);
                            comp.updateRememberedValue(cached1);
                        }
                        JobCanceller.picture(routePicture, pictureModel, (Function0) cached1, comp, 64);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders Route.Category (index 6), the category route handed to its view model's
            // definition.
            case 6:
                {
                    Route.Category category = (Route.Category) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(category) : !((ComposerImpl) rawComposer).changedInstance(category)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        // The provider wraps the route in a Koin ParametersHolder. The resolver
                        // receives it together with category.toString() as the key string, so two
                        // Category routes whose text is equal pass the same key. A new lambda is
                        // created on every execution, capturing the current route.
                        Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(category);
                        CategoryScreen categoryModel = (CategoryScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CategoryScreen.class), owner, category.toString(), locator, extras, provider, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            // Built with NavigatorAction, not NavigateAction. Tags are interpreted
                            // per class, so tag 18 here is unrelated to any NavigateAction tag.
                            cached1 = new NavigatorAction(navigator, (byte) 18);
                            comp.updateRememberedValue(cached1);
                        }
                        AccountLoader.category(categoryModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Route.CategoryList list = (Route.CategoryList) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // The list screen's model is resolved as FilterKey, with a null key string
                        // and no route parameters. The CategoryList route itself is cast but never
                        // used, which is why this branch uses the 0x11 skip mask.
                        FilterKey categoryListModel = (FilterKey) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterKey.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            // CategoryRouteHandler is used below as a SingleArgLambda and captures
                            // only the navigator. It is rebuilt under the same navigator-only rule
                            // as the two zero-argument NavigatorActions that follow.
                            cached1 = new CategoryRouteHandler(navigator);
                            comp.updateRememberedValue(cached1);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigatorAction(navigator, (byte) 11);
                            comp.updateRememberedValue(cached2);
                        }
                        Function0 callback = (Function0) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigatorAction(navigator, (byte) 12);
                            comp.updateRememberedValue(cached3);
                        }
                        // Arguments follow build order: the one-argument handler first, then
                        // NavigatorAction tags 11 and 12.
                        CategoryListLayout.categoryList(categoryListModel, handler, callback, (Function0) cached3, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders Route.Commodity (index 8), the commodity route handed to its view model's
            // definition.
            case 8:
                {
                    Route.Commodity commodity = (Route.Commodity) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(commodity) : !((ComposerImpl) rawComposer).changedInstance(commodity)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        // Same route-keyed resolution as the Category branch: commodity.toString()
                        // is the key string and a ParametersHolder wrapping the Commodity route is
                        // the definition input.
                        Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(commodity);
                        CommodityScreen commodityModel = (CommodityScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CommodityScreen.class), owner, commodity.toString(), locator, extras, provider, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigatorAction(navigator, (byte) 19);
                            comp.updateRememberedValue(cached1);
                        }
                        CommodityTask.commodity(commodityModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Route.CommodityList list = (Route.CommodityList) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // Resolved as ScheduleKey with no key string and no parameters. It is
                        // passed to AccountLoader.commodityList as the list model, together with a
                        // CommoditySelection handler and two navigator callbacks.
                        ScheduleKey commodityListModel = (ScheduleKey) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScheduleKey.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            // CommoditySelection captures only the navigator, and the screen
                            // receives it as the one-argument handler.
                            cached1 = new CommoditySelection(navigator);
                            comp.updateRememberedValue(cached1);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigatorAction(navigator, (byte) 13);
                            comp.updateRememberedValue(cached2);
                        }
                        Function0 callback = (Function0) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigatorAction(navigator, (byte) 14);
                            comp.updateRememberedValue(cached3);
                        }
                        AccountLoader.commodityList(commodityListModel, handler, callback, (Function0) cached3, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Route.PriceVariables variables = (Route.PriceVariables) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        // Price variables and quick-word settings follow the simplest pattern in
                        // this class: one model resolved without route input and one
                        // navigator-keyed NavigatorAction. The route is cast only to confirm its
                        // type.
                        ShipmentPriceState priceModel = (ShipmentPriceState) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ShipmentPriceState.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigatorAction(navigator, (byte) 17);
                            comp.updateRememberedValue(cached1);
                        }
                        ContentLayout.priceVariables(priceModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Route.QuickWordSettings settings = (Route.QuickWordSettings) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 0x11) != 16 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        QuickWordStore quickWordModel = (QuickWordStore) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(QuickWordStore.class), owner, null, destination, extras, comp);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            // The NavigatorAction tag is 16 here and 17 in the price-variables
                            // branch. Each branch owns its tag, so the same class drives different
                            // navigation.
                            cached1 = new NavigatorAction(navigator, (byte) 16);
                            comp.updateRememberedValue(cached1);
                        }
                        QuickWordSettingsScreen.quickWordSettings(quickWordModel, (Function0) cached1, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Route.CustomerEdit edit = (Route.CustomerEdit) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        // Uses the ternary form of case 4: a detected difference ORs in 4,
                        // otherwise unchangedFlag 2. Example: changed = 16, bit 8 clear, edit
                        // equal to the previous one gives 18, and with force bit 0 the composer
                        // may skip.
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(edit) : ((ComposerImpl) rawComposer).changedInstance(edit)) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        CustomerEditViewModel customerEditModel = (CustomerEditViewModel) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CustomerEditViewModel.class), owner, locator, extras, edit);
                        // The navigator's ResultStore is fetched on every execution and passed to
                        // ResultEffects.collect. The listener is therefore tied to whatever store
                        // the current navigator returns.
                        ResultStore registry = navigator.resultStore();
                        // The camera-result handler captures only the model, so only a new model
                        // instance rebuilds it.
                        boolean changedKey = comp.changedInstance(customerEditModel);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new CustomerLicensePictureHandler(customerEditModel);
                            comp.updateRememberedValue(cached1);
                        }
                        // The listener key is the text of the CameraReturnValue KClass, the same
                        // form used by the other camera listeners in this class (vehicle edit,
                        // package edit, item edit). The remembered handler is what gets called
                        // with each result.
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, (Function2) cached1, comp, 0);
                        int routeBits = intValue & 0xe;
                        // Rebuilds CustomerEditResultHandler when the route is marked different
                        // (routeBits 4), when bit 8 is set and the edit instance changed, or when
                        // the navigator changed. The handler captures both the edit route and the
                        // navigator.
                        boolean changedKey2 = (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(edit)) | comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new CustomerEditResultHandler(edit, navigator);
                            comp.updateRememberedValue(cached2);
                        }
                        kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) cached2;
                        // cached5 (NavigateAction tag 29) is remembered before cached3
                        // (RouteNavigator tag 0). customerEdit receives cached3 first and cached5
                        // second, so check argument positions rather than variable numbers when
                        // editing.
                        boolean changedKey5 = comp.changedInstance(navigator);
                        Object cached5 = comp.rememberedValue();
                        if (changedKey5 || cached5 == empty) {
                            cached5 = new NavigateAction(navigator, (byte) 29);
                            comp.updateRememberedValue(cached5);
                        }
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new RouteNavigator(navigator, (byte) 0);
                            comp.updateRememberedValue(cached3);
                        }
                        CustomerEditForm.customerEdit(customerEditModel, handler, (SingleArgLambda) cached3, (Function0) cached5, comp, 0);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Route.CustomerMerge merge = (Route.CustomerMerge) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        // Inverted detection form again: no difference ORs in 2 and a difference
                        // ORs in changedFlag 4. The result is identical to the ternary form used
                        // in case 14.
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(merge) : !((ComposerImpl) rawComposer).changedInstance(merge)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        // The merge model is resolved with the route through RouteViewModels. Both
                        // callbacks after it capture only the navigator, so a changed route reruns
                        // the resolution but keeps the same callback objects.
                        CustomerMergeScreen mergeModel = (CustomerMergeScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CustomerMergeScreen.class), owner, locator, extras, merge);
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new CustomerMergeSelection(navigator);
                            comp.updateRememberedValue(cached1);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigatorCallback(navigator, (byte) 0);
                            comp.updateRememberedValue(cached2);
                        }
                        CustomerMergeLayout.customerMerge(mergeModel, handler, (Function0) cached2, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Route.CustomerSelect select = (Route.CustomerSelect) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(select) : ((ComposerImpl) rawComposer).changedInstance(select)) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        CustomerSelectScreen customerSelectModel = (CustomerSelectScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CustomerSelectScreen.class), owner, locator, extras, select);
                        // The first callback depends only on the navigator. The two after it also
                        // capture select, so their keys add the route checks.
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigatorCallback(navigator, (byte) 4);
                            comp.updateRememberedValue(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        int routeBits = intValue & 0xe;
                        // Each remember block makes its own changedInstance(navigator) call,
                        // because every call compares against its own stored slot. One shared
                        // result cannot stand in for the second check. routeBits is computed once
                        // and reused by both route-aware keys.
                        boolean changedKey3 = changedKey2 | (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(select));
                        Object cached2 = comp.rememberedValue();
                        if (changedKey3 || cached2 == empty) {
                            cached2 = new CustomerSelectAction(navigator, select);
                            comp.updateRememberedValue(cached2);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached2;
                        boolean changedKey4 = comp.changedInstance(navigator) | (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(select) ? true : fallback);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey4 || cached3 == empty) {
                            // RouteCallback tag 26 captures navigator and select. Example: if
                            // changed carries routeBits 4, this block and the CustomerSelectAction
                            // block both rebuild, while the NavigatorCallback above keeps its
                            // stored object.
                            cached3 = new RouteCallback(navigator, select, (byte) 26);
                            comp.updateRememberedValue(cached3);
                        }
                        CustomerSelectViews.content(customerSelectModel, callback, handler, (Function0) cached3, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            // Indices 15 to 28 delegate to private methods that follow the same pattern. They take
            // the same three raw arguments and read navState themselves instead of using the local
            // copy made here.
            case 15:
                return customerViewContent(value, composer, changed);
            case 16:
                {
                    Route.VehicleEdit edit = (Route.VehicleEdit) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(edit) : !((ComposerImpl) rawComposer).changedInstance(edit)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        VehicleEditScreen vehicleEditModel = (VehicleEditScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(VehicleEditScreen.class), owner, locator, extras, edit);
                        // The camera-result handler captures only the vehicle edit model, plus a
                        // null argument and tag 14, so only a new model instance rebuilds it. The
                        // ResultStore is re-read from the navigator each time.
                        ResultStore registry = navigator.resultStore();
                        boolean changedKey = comp.changedInstance(vehicleEditModel);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new VehicleEditResultHandler(vehicleEditModel, null, (byte) 14);
                            comp.updateRememberedValue(cached1);
                        }
                        Function2 resultHandler = (Function2) cached1;
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            // IdLogAction tag 0 is also built in vehicleSelectContent. Both
                            // branches therefore hand their screens the same kind of one-argument
                            // action over the navigator.
                            cached2 = new IdLogAction(navigator, (byte) 0);
                            comp.updateRememberedValue(cached2);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigateAction(navigator, (byte) 22);
                            comp.updateRememberedValue(cached3);
                        }
                        Function0 callback = (Function0) cached3;
                        boolean changedKey4 = comp.changedInstance(navigator);
                        Object cached4 = comp.rememberedValue();
                        if (changedKey4 || cached4 == empty) {
                            cached4 = new NavigateAction(navigator, (byte) 23);
                            comp.updateRememberedValue(cached4);
                        }
                        // VehicleSelectContent.vehicleEdit receives the IdLogAction handler and
                        // two NavigateActions (tags 22 then 23) in build order.
                        VehicleSelectContent.vehicleEdit(vehicleEditModel, handler, callback, (Function0) cached4, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                return vehicleSelectContent(value, composer, changed);
            case 18:
                return buyerEditContent(value, composer, changed);
            case 19:
                return buyerSelectContent(value, composer, changed);
            case 20:
                return buyerViewContent(value, composer, changed);
            case 21:
                return carrierEditContent(value, composer, changed);
            case 22:
                return carrierSelectContent(value, composer, changed);
            case 23:
                return carrierViewContent(value, composer, changed);
            case 24:
                return commodityInventoryContent(value, composer, changed);
            case 25:
                return reconcileContent(value, composer, changed);
            case 26:
                return shipmentContent(value, composer, changed);
            case 27:
                return packageSelectContent(value, composer, changed);
            case 28:
                return itemEditContent(value, composer, changed);
            default:
                {
                    // Renders Route.PackageEdit. It obtains the model and wires three navigator-keyed
                    // callbacks (back, saved, deleted).
                    Route.PackageEdit edit = (Route.PackageEdit) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        // Reached for index 29 and above and for any negative index, so the value
                        // must be a Route.PackageEdit there. The route slot is filled with 2 or 4
                        // exactly as in the other route-aware branches.
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(edit) : !((ComposerImpl) rawComposer).changedInstance(edit)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
                        CreationExtras extras = ExtrasFactory.creationExtras(owner);
                        Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
                        Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(edit);
                        // The key is edit.toString() and the definition receives a
                        // ParametersHolder wrapping the route. Unlike the customer and vehicle
                        // editors, this model is not resolved through RouteViewModels.
                        PackageEditScreen packageEditModel = (PackageEditScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PackageEditScreen.class), owner, edit.toString(), locator, extras, provider, comp);
                        ResultStore registry = navigator.resultStore();
                        // The camera-result handler captures both the model and the navigator, so
                        // it is keyed on both. The non-short-circuit | performs both identity
                        // checks on every pass.
                        boolean changedKey = comp.changedInstance(packageEditModel) | comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new PackageEditResultHandler(packageEditModel, navigator, null, (byte) 28);
                            comp.updateRememberedValue(cached1);
                        }
                        Function2 resultHandler = (Function2) cached1;
                        ResultEffects.collect(Reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigatorCallback(navigator, (byte) 18);
                            comp.updateRememberedValue(cached2);
                        }
                        Function0 callback = (Function0) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigatorCallback(navigator, (byte) 19);
                            comp.updateRememberedValue(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        boolean changedKey4 = comp.changedInstance(navigator);
                        Object cached4 = comp.rememberedValue();
                        if (changedKey4 || cached4 == empty) {
                            cached4 = new NavigatorCallback(navigator, (byte) 20);
                            comp.updateRememberedValue(cached4);
                        }
                        Function0 callback3 = (Function0) cached4;
                        boolean changedKey5 = comp.changedInstance(navigator);
                        Object cached5 = comp.rememberedValue();
                        if (changedKey5 || cached5 == empty) {
                            // NavigatorArgHandler tag 2 is the only one-argument callback here. It
                            // goes last in the packageEdit call, after the three
                            // NavigatorCallbacks tagged 18, 19 and 20.
                            cached5 = new NavigatorArgHandler(navigator, (byte) 2);
                            comp.updateRememberedValue(cached5);
                        }
                        PackageEditScreenKt.packageEdit(packageEditModel, callback, callback2, callback3, (SingleArgLambda) cached5, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Handles index 18. It fills the route slot, resolves BuyerEditScreen from the route through
     * RouteViewModels, and passes an IdLogAction tagged 1 and a NavigatorCallback tagged 5 to
     * BuyerEditForm.BuyerSelector. Both callbacks depend only on navState, so a changed route
     * reruns the body and the model lookup but reuses both callbacks.
     */
    private final Object buyerEditContent(Object value, Object composer, Object changed) {
        Route.BuyerEdit edit = (Route.BuyerEdit) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(edit) : ((ComposerImpl) rawComposer).changedInstance(edit)) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            BuyerEditScreen buyerEditModel = (BuyerEditScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(BuyerEditScreen.class), owner, locator, extras, edit);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            // The sentinel is read only inside the running branch. A skipped group never touches
            // it.
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 1);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigatorCallback(navigator, (byte) 5);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            BuyerEditForm.BuyerSelector(buyerEditModel, handler, callback, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 21 with the same structure as buyerEditContent, resolving CarrierEditScreen
     * from the route. It wires IdLogAction tag 3 and NavigateAction tag 28, both navigator-keyed,
     * into JobCanceller.carrierEdit.
     */
    private final Object carrierEditContent(Object value, Object composer, Object changed) {
        Route.CarrierEdit edit = (Route.CarrierEdit) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(edit) : ((ComposerImpl) rawComposer).changedInstance(edit)) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            CarrierEditScreen carrierEditModel = (CarrierEditScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CarrierEditScreen.class), owner, locator, extras, edit);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 3);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigateAction(navigator, (byte) 28);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            JobCanceller.carrierEdit(carrierEditModel, handler, callback, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders Route.CustomerView (index 15). It listens for CustomerResult values, builds the
     * CustomerViewScreen, and wires six remembered callbacks into BigMath.customerView. Three of
     * those callbacks depend on the route as well as the navigator.
     */
    private final Object customerViewContent(Object value, Object composer, Object changed) {
        Route.CustomerView view = (Route.CustomerView) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        // Record whether the route argument changed (4) or stayed the same (2) since the last composition.
        if ((intValue & 6) == 0) {
            // Example: with changed = 16 and bit 8 clear, a view that differs from the stored one
            // by changed gives 16 | 4 = 20. The 0x13 test then yields 16, not 18, so the body
            // runs.
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(view) : ((ComposerImpl) rawComposer).changedInstance(view)) ? 4 : 2;
        }
        boolean fallback = false;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            Navigator navigator = this.navState;
            // The result listener is registered before the view model is resolved. Its handler
            // captures navigator and route, so a new route or navigator rebuilds it, and the
            // listener then delivers results to the handler built with the current route.
            ResultStore registry = navigator.resultStore();
            boolean changedKey = comp.changedInstance(navigator);
            int routeBits = intValue & 0xe;
            boolean changedKey2 = changedKey | (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(view));
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey2 || cached1 == empty) {
                cached1 = new CustomerResultHandler(navigator, view, null);
                comp.updateRememberedValue(cached1);
            }
            Function2 resultHandler = (Function2) cached1;
            // Listens under the CustomerResult KClass text, not the camera key used by the
            // editors.
            ResultEffects.collect(Reflection.getOrCreateKotlinClass(CustomerResult.class).toString(), registry, resultHandler, comp, 0);
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            CustomerViewScreen customerViewModel = (CustomerViewScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CustomerViewScreen.class), owner, locator, extras, view);
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey3 || cached2 == empty) {
                cached2 = new NavigatorCallback(navigator, (byte) 1);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            // The second route-aware key, with the same rule as the listener key: routeBits 4, or
            // bit 8 set with a changed view instance, or a changed navigator. CustomerNavAction
            // tag 0 here and tag 1 further down both capture the view.
            boolean changedKey4 = comp.changedInstance(navigator) | (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(view));
            Object cached3 = comp.rememberedValue();
            if (changedKey4 || cached3 == empty) {
                cached3 = new CustomerNavAction(navigator, view, (byte) 0);
                comp.updateRememberedValue(cached3);
            }
            Function0 callback2 = (Function0) cached3;
            boolean changedKey5 = comp.changedInstance(navigator);
            Object cached4 = comp.rememberedValue();
            if (changedKey5 || cached4 == empty) {
                // OpenTicketAction2 captures only the navigator and becomes the one-argument
                // handler, the third of the six values passed to the screen.
                cached4 = new OpenTicketAction2(navigator);
                comp.updateRememberedValue(cached4);
            }
            SingleArgLambda handler = (SingleArgLambda) cached4;
            boolean changedKey6 = comp.changedInstance(navigator) | (routeBits == 4 || (intValue & 8) != 0 && comp.changedInstance(view) ? true : fallback);
            Object cached5 = comp.rememberedValue();
            if (changedKey6 || cached5 == empty) {
                cached5 = new CustomerNavAction(navigator, view, (byte) 1);
                comp.updateRememberedValue(cached5);
            }
            Function0 callback3 = (Function0) cached5;
            boolean changedKey7 = comp.changedInstance(navigator);
            Object cached6 = comp.rememberedValue();
            if (changedKey7 || cached6 == empty) {
                cached6 = new NavigatorArgHandler(navigator, (byte) 1);
                comp.updateRememberedValue(cached6);
            }
            BigMath.customerView(customerViewModel, callback, callback2, handler, callback3, (SingleArgLambda) cached6, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 19. The BuyerSelect route is never read, so the skip test uses mask 0x11. The
     * model is resolved as ComposeLabel with no key. An IdLogAction tagged 2 and NavigateActions
     * tagged 20 and 21, all navigator-keyed, go to ContactViews.buyerSelect.
     */
    private final Object buyerSelectContent(Object value, Object composer, Object changed) {
        Route.BuyerSelect select = (Route.BuyerSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            ComposeLabel buyerSelectModel = (ComposeLabel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ComposeLabel.class), owner, null, locator, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 2);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigateAction(navigator, (byte) 20);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigateAction(navigator, (byte) 21);
                comp.updateRememberedValue(cached3);
            }
            ContactViews.buyerSelect(buyerSelectModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 20. It resolves BuyerViewScreen from the route, then remembers a RouteCallback
     * tagged 25 that captures the view and so is also keyed on the route bits. A
     * ShipmentRouteAction and a NavigateAction tagged 27 depend on the navigator alone. Example:
     * routeBits 4 rebuilds only the RouteCallback.
     */
    private final Object buyerViewContent(Object value, Object composer, Object changed) {
        Route.BuyerView view = (Route.BuyerView) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(view) : ((ComposerImpl) rawComposer).changedInstance(view)) ? 4 : 2;
        }
        boolean fallback = false;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            BuyerViewScreen buyerViewModel = (BuyerViewScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(BuyerViewScreen.class), owner, locator, extras, view);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(view) ? true : fallback);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new RouteCallback(navigator, view, (byte) 25);
                comp.updateRememberedValue(cached1);
            }
            Function0 callback = (Function0) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new ShipmentRouteAction(navigator);
                comp.updateRememberedValue(cached2);
            }
            SingleArgLambda handler = (SingleArgLambda) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigateAction(navigator, (byte) 27);
                comp.updateRememberedValue(cached3);
            }
            BuyerViewLayout.buyerView(buyerViewModel, callback, handler, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 22. Like buyerSelectContent, it ignores the route for skipping and resolves
     * its model with no key. It passes IdLogAction tag 4 and NavigatorCallbacks tagged 2 and 3,
     * all navigator-keyed, to ContactViews.carrierSelect.
     */
    private final Object carrierSelectContent(Object value, Object composer, Object changed) {
        Route.CarrierSelect select = (Route.CarrierSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            CarrierSelectScreen carrierSelectModel = (CarrierSelectScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CarrierSelectScreen.class), owner, null, locator, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 4);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigatorCallback(navigator, (byte) 2);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorCallback(navigator, (byte) 3);
                comp.updateRememberedValue(cached3);
            }
            ContactViews.carrierSelect(carrierSelectModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 23 and mirrors buyerViewContent. The RouteCallback tag 27 captures the carrier
     * view and is keyed on the route bits as well as the navigator. The shared ShipmentRouteAction
     * and a NavigatorCallback tagged 6 depend only on the navigator.
     */
    private final Object carrierViewContent(Object value, Object composer, Object changed) {
        Route.CarrierView view = (Route.CarrierView) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(view) : ((ComposerImpl) rawComposer).changedInstance(view)) ? 4 : 2;
        }
        boolean fallback = false;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            CarrierViewScreen carrierViewModel = (CarrierViewScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(CarrierViewScreen.class), owner, locator, extras, view);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(view) ? true : fallback);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new RouteCallback(navigator, view, (byte) 27);
                comp.updateRememberedValue(cached1);
            }
            Function0 callback = (Function0) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new ShipmentRouteAction(navigator);
                comp.updateRememberedValue(cached2);
            }
            SingleArgLambda handler = (SingleArgLambda) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorCallback(navigator, (byte) 6);
                comp.updateRememberedValue(cached3);
            }
            Function0 callback2 = (Function0) cached3;
            ContactViews.carrierView(carrierViewModel, callback, handler, callback2, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 17. It resolves VehicleSelectScreen from the route and builds three callbacks.
     * The IdLogAction tag 0 and NavigatorCallback tag 7 depend on the navigator. The RouteCallback
     * tag 28 captures select, so a route marked different (routeBits 4) or a changed instance
     * under bit 8 rebuilds it.
     */
    private final Object vehicleSelectContent(Object value, Object composer, Object changed) {
        Route.VehicleSelect select = (Route.VehicleSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(select) : ((ComposerImpl) rawComposer).changedInstance(select)) ? 4 : 2;
        }
        boolean fallback = false;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            VehicleSelectScreen vehicleSelectModel = (VehicleSelectScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(VehicleSelectScreen.class), owner, locator, extras, select);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 0);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigatorCallback(navigator, (byte) 7);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(select) ? true : fallback);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new RouteCallback(navigator, select, (byte) 28);
                comp.updateRememberedValue(cached3);
            }
            VehicleSelectLayout.vehicleSelect(vehicleSelectModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 24. The model is resolved with inventory.toString() as the key and a
     * ParametersHolder wrapping the route. A PackageEditNavigator and a NavigatorCallback tagged
     * 11 depend on the navigator. The RouteAction tagged 22 captures the inventory route and is
     * also keyed on the route bits.
     */
    private final Object commodityInventoryContent(Object value, Object composer, Object changed) {
        Route.CommodityInventory inventory = (Route.CommodityInventory) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(inventory) : ((ComposerImpl) rawComposer).changedInstance(inventory)) ? 4 : 2;
        }
        boolean fallback = false;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(inventory);
            CommodityInventoryScreen inventoryModel = (CommodityInventoryScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CommodityInventoryScreen.class), owner, inventory.toString(), locator, extras, provider, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new PackageEditNavigator(navigator);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(inventory) ? true : fallback);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new RouteAction(navigator, inventory, (byte) 22);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorCallback(navigator, (byte) 11);
                comp.updateRememberedValue(cached3);
            }
            CommodityInventoryLayout.commodityInventory(inventoryModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 25. It resolves the reconcile model keyed by reconcile.toString() with the
     * route as parameter, then passes one NavigatorCallback tagged 10 to
     * ReconcileLayout.reconcile. The route bits affect only skipping and the model lookup.
     */
    private final Object reconcileContent(Object value, Object composer, Object changed) {
        Route.Reconcile reconcile = (Route.Reconcile) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(reconcile) : ((ComposerImpl) rawComposer).changedInstance(reconcile)) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(reconcile);
            ReconcileScreen reconcileModel = (ReconcileScreen) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ReconcileScreen.class), owner, reconcile.toString(), locator, extras, provider, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            // Same first-fill test as elsewhere, reading the sentinel inline instead of through a
            // local.
            if (changedKey || cached1 == SentinelHolder.factory) {
                cached1 = new NavigatorCallback(navigator, (byte) 10);
                comp.updateRememberedValue(cached1);
            }
            ReconcileLayout.reconcile(reconcileModel, (Function0) cached1, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 26. It resolves the shipment model keyed by shipment.toString(), registers
     * three result listeners under the BuyerId, CarrierId and PackageId KClass texts, and wires
     * one PackageEditNavigator plus four NavigatorCallbacks into ContentLayout.shipment.
     */
    private final Object shipmentContent(Object value, Object composer, Object changed) {
        Route.Shipment shipment = (Route.Shipment) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(shipment) : ((ComposerImpl) rawComposer).changedInstance(shipment)) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            Function0<ParametersHolder> provider = () -> ParametersHolderKt.parametersOf(shipment);
            ShipmentViewModel shipmentModel = (ShipmentViewModel) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ShipmentViewModel.class), owner, shipment.toString(), locator, extras, provider, comp);
            Navigator navigator = this.navState;
            ResultStore registry = navigator.resultStore();
            // All three result handlers capture only the shipment model, with tags 0, 1 and 2
            // selecting which result kind each one applies. A new model instance rebuilds all
            // three, and a new navigator rebuilds none of them.
            boolean changedKey = comp.changedInstance(shipmentModel);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ShipmentResultHandler(shipmentModel, null, (byte) 0);
                comp.updateRememberedValue(cached1);
            }
            Function2 resultHandler = (Function2) cached1;
            ResultEffects.collect(Reflection.getOrCreateKotlinClass(BuyerId.class).toString(), registry, resultHandler, comp, 0);
            // resultStore() is called again before each listener rather than reused. Each collect
            // call receives whatever the navigator returns at that point.
            ResultStore registry2 = navigator.resultStore();
            boolean changedKey2 = comp.changedInstance(shipmentModel);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new ShipmentResultHandler(shipmentModel, null, (byte) 1);
                comp.updateRememberedValue(cached2);
            }
            Function2 resultHandler2 = (Function2) cached2;
            ResultEffects.collect(Reflection.getOrCreateKotlinClass(CarrierId.class).toString(), registry2, resultHandler2, comp, 0);
            ResultStore registry3 = navigator.resultStore();
            boolean changedKey3 = comp.changedInstance(shipmentModel);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new ShipmentResultHandler(shipmentModel, null, (byte) 2);
                comp.updateRememberedValue(cached3);
            }
            Function2 resultHandler3 = (Function2) cached3;
            ResultEffects.collect(Reflection.getOrCreateKotlinClass(PackageId.class).toString(), registry3, resultHandler3, comp, 0);
            boolean changedKey4 = comp.changedInstance(navigator);
            Object cached4 = comp.rememberedValue();
            if (changedKey4 || cached4 == empty) {
                cached4 = new PackageEditNavigator(navigator);
                comp.updateRememberedValue(cached4);
            }
            SingleArgLambda handler = (SingleArgLambda) cached4;
            boolean changedKey5 = comp.changedInstance(navigator);
            Object cached5 = comp.rememberedValue();
            if (changedKey5 || cached5 == empty) {
                cached5 = new NavigatorCallback(navigator, (byte) 13);
                comp.updateRememberedValue(cached5);
            }
            Function0 callback = (Function0) cached5;
            boolean changedKey6 = comp.changedInstance(navigator);
            Object cached6 = comp.rememberedValue();
            if (changedKey6 || cached6 == empty) {
                cached6 = new NavigatorCallback(navigator, (byte) 14);
                comp.updateRememberedValue(cached6);
            }
            Function0 callback2 = (Function0) cached6;
            boolean changedKey7 = comp.changedInstance(navigator);
            Object cached7 = comp.rememberedValue();
            if (changedKey7 || cached7 == empty) {
                cached7 = new NavigatorCallback(navigator, (byte) 8);
                comp.updateRememberedValue(cached7);
            }
            Function0 callback3 = (Function0) cached7;
            boolean changedKey8 = comp.changedInstance(navigator);
            Object cached8 = comp.rememberedValue();
            if (changedKey8 || cached8 == empty) {
                cached8 = new NavigatorCallback(navigator, (byte) 9);
                comp.updateRememberedValue(cached8);
            }
            // The callbacks reach the screen in the order 13, 14, 8, 9, which differs from their
            // numeric tag order. The position in this call, not the tag value, decides which
            // screen action each one serves.
            ContentLayout.shipment(shipmentModel, handler, callback, callback2, callback3, (Function0) cached8, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 27. The route is unused, so the skip test uses mask 0x11, and
     * PackageStateHolder is resolved with no key. It passes an IdLogAction tagged 5, a
     * PackageEditNavigator and a NavigatorCallback tagged 12, all navigator-keyed, to
     * PackageSelectScreenKt.packageSelect.
     */
    private final Object packageSelectContent(Object value, Object composer, Object changed) {
        Route.PackageSelect select = (Route.PackageSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            Scope destination = KoinApplicationKt.currentKoinScope(comp, 0);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            PackageStateHolder packageSelectModel = (PackageStateHolder) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(PackageStateHolder.class), owner, null, destination, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new IdLogAction(navigator, (byte) 5);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new PackageEditNavigator(navigator);
                comp.updateRememberedValue(cached2);
            }
            SingleArgLambda handler2 = (SingleArgLambda) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorCallback(navigator, (byte) 12);
                comp.updateRememberedValue(cached3);
            }
            Function0 callback = (Function0) cached3;
            PackageSelectScreenKt.packageSelect(packageSelectModel, handler, handler2, callback, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders Route.ItemEdit (index 28). It registers a camera-result listener, obtains both the
     * ItemEditScreen model and a RemoteCoordinator, and passes five remembered callbacks to
     * ItemEditScreens.itemEdit.
     */
    private final Object itemEditContent(Object value, Object composer, Object changed) {
        Route.ItemEdit edit = (Route.ItemEdit) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(edit) : ((ComposerImpl) rawComposer).changedInstance(edit)) ? 4 : 2;
        }
        // Unlike the other branches, fallback is true here because the route check below is
        // written in negated form and returns fallback when the route did change.
        boolean fallback = true;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = ViewModelOwners.currentOwner(comp);
            CreationExtras extras = ExtrasFactory.creationExtras(owner);
            // The editor's view model is made by Koin's definition with the route (ticketModule);
            // the scale's below by its definition without arguments.
            Scope locator = KoinApplicationKt.currentKoinScope(comp, 0);
            ItemEditScreen itemEditModel = (ItemEditScreen) RouteViewModels.resolve(Reflection.getOrCreateKotlinClass(ItemEditScreen.class), owner, locator, extras, edit);
            Navigator navigator = this.navState;
            ResultStore registry = navigator.resultStore();
            // The camera handler captures the item model and the navigator, so either a new model
            // instance or a new navigator rebuilds it, and both identity checks run on every pass.
            boolean changedKey = comp.changedInstance(itemEditModel) | comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ItemEditResultHandler(itemEditModel, navigator, null, (byte) 15);
                comp.updateRememberedValue(cached1);
            }
            Function2 resultHandler = (Function2) cached1;
            ResultEffects.collect(Reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
            ViewModelStoreOwner owner2 = ViewModelOwners.currentOwner(comp);
            CreationExtras extras2 = ExtrasFactory.creationExtras(owner2);
            // A second owner and extras lookup yields the RemoteCoordinator, without the route.
            RemoteCoordinator coordinator = (RemoteCoordinator) ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(RemoteCoordinator.class), owner2, null, locator, extras2, comp);
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigatorCallback(navigator, (byte) 15);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorCallback(navigator, (byte) 16);
                comp.updateRememberedValue(cached3);
            }
            Function0 callback2 = (Function0) cached3;
            boolean changedKey4 = comp.changedInstance(navigator);
            Object cached4 = comp.rememberedValue();
            if (changedKey4 || cached4 == empty) {
                cached4 = new NavigatorCallback(navigator, (byte) 17);
                comp.updateRememberedValue(cached4);
            }
            Function0 callback3 = (Function0) cached4;
            // Negated form of the usual route check. When routeBits is not 4 and either bit 8 is
            // clear or the edit instance is unchanged, the expression is false. Otherwise it is
            // fallback, which is true. Example: routeBits 4 gives true and rebuilds RouteAction
            // tag 24.
            boolean changedKey5 = comp.changedInstance(navigator) | ((intValue & 0xe) != 4 && ((intValue & 8) == 0 || !comp.changedInstance(edit)) ? false : fallback);
            Object cached5 = comp.rememberedValue();
            if (changedKey5 || cached5 == empty) {
                cached5 = new RouteAction(navigator, edit, (byte) 24);
                comp.updateRememberedValue(cached5);
            }
            Function0 callback4 = (Function0) cached5;
            boolean changedKey6 = comp.changedInstance(navigator);
            Object cached6 = comp.rememberedValue();
            if (changedKey6 || cached6 == empty) {
                cached6 = new RouteNavigator(navigator, (byte) 3);
                comp.updateRememberedValue(cached6);
            }
            // The resolved coordinator sits between the model and the callbacks. The navigator
            // callbacks go in tag order 15, 16, 17, then the route-aware RouteAction, then
            // RouteNavigator tag 3 as the one-argument handler.
            ItemEditScreens.itemEdit(itemEditModel, coordinator, callback, callback2, callback3, callback4, (SingleArgLambda) cached6, comp, 72);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
