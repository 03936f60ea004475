package unnamed;

// Side file of RouteScreenContent, not in the build: the route cases (Route.DailyCashSummary ...
// Route.PackageEdit) and their private bodies, which name view models, screens and callbacks the
// build does not hold, as they stood in RouteScreenContent.java. The class keeps a throw naming
// this file in each of these cases; an area that writes a case's classes moves the body back into
// its case (the throw goes) and deletes the method here.
final class RouteScreenContentCases {

    /** RouteScreenContent case 28 (Route.ItemEdit): the body of its case in the dispatch method, as it stood. */
    static Object case28() {
                return itemEditContent(value, composer, changed);
    }

    /**
     * Renders Route.ItemEdit (index 28). It registers a camera-result listener, obtains both the
     * ItemEditScreen model and a RemoteCoordinator, and passes five remembered callbacks to
     * ItemEditViewModel.itemEdit.
     */
    private final Object itemEditContent(Object value, Object composer, Object changed) {
        Route.ItemEdit edit = (Route.ItemEdit) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(edit) : ((ComposerImpl) rawComposer).changedInstance(edit)) ? 4 : 2;
        }
        // Unlike the other methods, fallback is true here, because the check that uses it is
        // written in inverted form.
        boolean fallback = true;
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            // The scope local is kept so both consume calls read the same composition local. The
            // first result is cast to ServiceLocator and the second to Destination.
            ProvidableCompositionLocal scopeLocal = LocalViewModelStoreOwnerKt.localScope;
            ServiceLocator locator = (ServiceLocator) comp.consume(scopeLocal);
            RouteScreenProvider provider = new RouteScreenProvider(locator, edit, (byte) 16);
            KClassFactory reflection = Reflection.ReflectionFactory;
            ItemEditScreen itemEditModel = (ItemEditScreen) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(ItemEditScreen.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            ChannelRegistry registry = navigator.channelRegistry();
            // The handler captures both the view model and the navigator, so a new instance of
            // either rebuilds it.
            boolean changedKey = comp.changedInstance(itemEditModel) | comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ItemEditResultHandler(itemEditModel, navigator, null, (byte) 15);
                comp.updateRememberedValue(cached1);
            }
            Function2 resultHandler = (Function2) cached1;
            // The key is the string form of the CameraReturnValue Kotlin class. CustomerEdit,
            // VehicleEdit and PackageEdit register under that same key with their own handlers.
            ResultListener.listen(reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
            ViewModelStoreOwner owner2 = LocalViewModelStoreOwnerKt.currentOwner(comp);
            ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(scopeLocal);
            CreationExtras extras2 = ExtrasDefaults.of(owner2);
            // A second owner and extras lookup yields the RemoteCoordinator. It passes the plain
            // Destination, as the argument-less screens do, rather than the route provider.
            RemoteCoordinator coordinator = (RemoteCoordinator) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(RemoteCoordinator.class), owner2, null, destination, extras2, comp);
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
            // This check is written inverted but is equivalent to the others. The parenthesised
            // part is false only when routeBits is not 4 and no identity change applies to the
            // route. In every other case it yields fallback, which is true in this method. So the
            // RouteAction is rebuilt under the same navigator-or-route rule used elsewhere.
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
                cached6 = new NavigatorArgHandler(navigator, (byte) 3);
                comp.updateRememberedValue(cached6);
            }
            ItemEditViewModel.itemEdit(itemEditModel, coordinator, callback, callback2, callback3, callback4, (SingleArgLambda) cached6, comp, 72);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
