package unnamed;

// Side file of RouteScreenContent, not in the build: the route cases (Route.DailyCashSummary ...
// Route.PackageEdit) and their private bodies, which name view models, screens and callbacks the
// build does not hold, as they stood in RouteScreenContent.java. The class keeps a throw naming
// this file in each of these cases; an area that writes a case's classes moves the body back into
// its case (the throw goes) and deletes the method here.
final class RouteScreenContentCases {

    /** RouteScreenContent case 4 (Route.Camera): the body of its case in the dispatch method, as it stood. */
    static Object case4() {
                    Route.Camera camera = (Route.Camera) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(camera) : ((ComposerImpl) rawComposer).changedInstance(camera)) ? 4 : unchangedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
                        CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
                        ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
                        RouteScreenProvider provider = new RouteScreenProvider(locator, camera, (byte) 0);
                        CameraScreen cameraModel = (CameraScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(CameraScreen.class), owner, null, provider, extras, comp);
                        // Both flags are read from the route every time the body runs, so a
                        // different purpose or barcode setting reaches CameraLayout even though no
                        // remembered object is keyed on them.
                        boolean licenseCapture = camera.getCameraPurpose() == CameraPurpose.LicenseCapture;
                        boolean readsLicenseBarcode = camera.getReadsLicenseBarcode();
                        // CameraResultContent captures the camera route, so it is rebuilt when the
                        // navigator differs or the route is reported or found changed.
                        boolean changedKey = comp.changedInstance(navigator) | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && comp.changedInstance(camera) ? true : fallback);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new CameraResultContent(navigator, camera, (byte) 4);
                            comp.updateRememberedValue(cached1);
                        }
                        Function3 cameraContent = (Function3) cached1;
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new NavigatorAction(navigator, (byte) 9);
                            comp.updateRememberedValue(cached2);
                        }
                        CameraLayout.camera(cameraModel, licenseCapture, readsLicenseBarcode, cameraContent, (Function0) cached2, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent case 5 (Route.Picture): the body of its case in the dispatch method, as it stood. */
    static Object case5() {
                    Route.Picture picture = (Route.Picture) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        // Inverted form of the usual test. An unchanged argument ORs in 2 and a
                        // changed one ORs in changedFlag (4), which gives the same bits as the
                        // other branches.
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(picture) : !((ComposerImpl) rawComposer).changedInstance(picture)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18 ? true : fallback;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
                        ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(LocalViewModelStoreOwnerKt.localScope);
                        CreationExtras extras = ExtrasDefaults.of(owner);
                        PictureViewModel pictureModel = (PictureViewModel) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(PictureViewModel.class), owner, null, destination, extras, comp);
                        // The picture is taken from the route on every run and passed ahead of the
                        // view model. It is not remembered, so a new route value delivers a new
                        // picture at once.
                        Picture routePicture = picture.getPicture();
                        boolean changedKey = comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new NavigatorAction(navigator, (byte) 10);
                            comp.updateRememberedValue(cached1);
                        }
                        JobCanceller.picture(routePicture, pictureModel, (Function0) cached1, comp, 64);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
    }







    /** RouteScreenContent case 16 (Route.VehicleEdit): the body of its case in the dispatch method, as it stood. */
    static Object case16() {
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
                        ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
                        CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
                        ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
                        RouteScreenProvider provider = new RouteScreenProvider(locator, edit, (byte) 5);
                        KClassFactory reflection = Reflection.ReflectionFactory;
                        VehicleEditScreen vehicleEditModel = (VehicleEditScreen) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(VehicleEditScreen.class), owner, null, provider, extras, comp);
                        ChannelRegistry registry = navigator.channelRegistry();
                        // The handler captures only the VehicleEditScreen model. A new model
                        // rebuilds it, while a new navigator does not.
                        boolean changedKey = comp.changedInstance(vehicleEditModel);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new VehicleEditResultHandler(vehicleEditModel, null, (byte) 14);
                            comp.updateRememberedValue(cached1);
                        }
                        Function2 resultHandler = (Function2) cached1;
                        ResultListener.listen(reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
                        boolean changedKey2 = comp.changedInstance(navigator);
                        Object cached2 = comp.rememberedValue();
                        if (changedKey2 || cached2 == empty) {
                            cached2 = new VehicleEditSelection(navigator);
                            comp.updateRememberedValue(cached2);
                        }
                        SingleArgLambda handler = (SingleArgLambda) cached2;
                        boolean changedKey3 = comp.changedInstance(navigator);
                        Object cached3 = comp.rememberedValue();
                        if (changedKey3 || cached3 == empty) {
                            cached3 = new NavigatorAction(navigator, (byte) 22);
                            comp.updateRememberedValue(cached3);
                        }
                        Function0 callback = (Function0) cached3;
                        boolean changedKey4 = comp.changedInstance(navigator);
                        Object cached4 = comp.rememberedValue();
                        if (changedKey4 || cached4 == empty) {
                            cached4 = new NavigatorAction(navigator, (byte) 23);
                            comp.updateRememberedValue(cached4);
                        }
                        VehicleSelectContent.vehicleEdit(vehicleEditModel, handler, callback, (Function0) cached4, comp, 8);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent case 17 (Route.VehicleSelect): the body of its case in the dispatch method, as it stood. */
    static Object case17() {
                return vehicleSelectContent(value, composer, changed);
    }

    /**
     * Renders Route.VehicleSelect (index 17). Of its three callbacks, only the RouteCallback
     * captures the route.
     */
    private final Object vehicleSelectContent(Object value, Object composer, Object changed) {
        Route.VehicleSelect select = (Route.VehicleSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((ComposerImpl) rawComposer).changed(select) : ((ComposerImpl) rawComposer).changedInstance(select)) ? 4 : 2;
        }
        boolean fallback = false;
        // Same skip rule as customerViewContent: 18 and 22 skip, and 19 or 20 run.
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, select, (byte) 6);
            VehicleSelectScreen vehicleSelectModel = (VehicleSelectScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(VehicleSelectScreen.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ResultSender(navigator, (byte) 0);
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
            // Only this RouteCallback depends on the route, so it alone is also rebuilt when the
            // argument is reported changed or fails the identity check. The ResultSender and
            // NavigatorCallback follow the navigator only.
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

    /** RouteScreenContent case 19 (Route.BuyerSelect): the body of its case in the dispatch method, as it stood. */
    static Object case19() {
                return buyerSelectContent(value, composer, changed);
    }

    /**
     * Renders Route.BuyerSelect (index 19). No change bits are computed for the route argument, so
     * whether the body runs depends only on the force bit and the 16 bit.
     */
    private final Object buyerSelectContent(Object value, Object composer, Object changed) {
        Route.BuyerSelect select = (Route.BuyerSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        // Masked with 0x11: 16 skips, 17 runs because of the force bit, and 0 runs because the 16
        // bit is clear.
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            // The scope object is cast to Destination and passed straight to the lookup in place
            // of a RouteScreenProvider.
            ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            // ExtrasDefaults.of derives the extras from the owner, instead of the ContentSpec
            // check used by the screens backed by a route.
            CreationExtras extras = ExtrasDefaults.of(owner);
            ComposeLabel buyerSelectModel = (ComposeLabel) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(ComposeLabel.class), owner, null, destination, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ResultSender(navigator, (byte) 2);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new NavigatorAction(navigator, (byte) 20);
                comp.updateRememberedValue(cached2);
            }
            Function0 callback = (Function0) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorAction(navigator, (byte) 21);
                comp.updateRememberedValue(cached3);
            }
            MediaUtils2.buyerSelect(buyerSelectModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** RouteScreenContent case 20 (Route.BuyerView): the body of its case in the dispatch method, as it stood. */
    static Object case20() {
                return buyerViewContent(value, composer, changed);
    }

    /**
     * Renders Route.BuyerView (index 20). The RouteCallback captures the route, while the
     * selection handler and the action depend on the navigator only.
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
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, view, (byte) 7);
            BuyerViewScreen buyerViewModel = (BuyerViewScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(BuyerViewScreen.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            // fallback is false, so the route part is true only for routeBits 4 or for an identity
            // change when the 8 bit is set.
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
                cached2 = new BuyerViewSelection(navigator);
                comp.updateRememberedValue(cached2);
            }
            SingleArgLambda handler = (SingleArgLambda) cached2;
            boolean changedKey3 = comp.changedInstance(navigator);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new NavigatorAction(navigator, (byte) 27);
                comp.updateRememberedValue(cached3);
            }
            BuyerViewLayout.buyerView(buyerViewModel, callback, handler, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** RouteScreenContent case 22 (Route.CarrierSelect): the body of its case in the dispatch method, as it stood. */
    static Object case22() {
                return carrierSelectContent(value, composer, changed);
    }

    /**
     * Renders Route.CarrierSelect (index 22). The route argument's change bits are not computed,
     * so skipping follows the 0x11 test alone.
     */
    private final Object carrierSelectContent(Object value, Object composer, Object changed) {
        Route.CarrierSelect select = (Route.CarrierSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            CreationExtras extras = ExtrasDefaults.of(owner);
            CarrierSelectScreen carrierSelectModel = (CarrierSelectScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(CarrierSelectScreen.class), owner, null, destination, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ResultSender(navigator, (byte) 4);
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
            ItemList.carrierSelect(carrierSelectModel, handler, callback, (Function0) cached3, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** RouteScreenContent case 23 (Route.CarrierView): the body of its case in the dispatch method, as it stood. */
    static Object case23() {
                return carrierViewContent(value, composer, changed);
    }

    /**
     * Renders Route.CarrierView (index 23). Only the RouteCallback is keyed on the route as well
     * as the navigator.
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
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, view, (byte) 9);
            CarrierViewScreen carrierViewModel = (CarrierViewScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(CarrierViewScreen.class), owner, null, provider, extras, comp);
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
                cached2 = new CarrierViewSelection(navigator);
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
            ShipmentLookups.carrierView(carrierViewModel, callback, handler, callback2, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** RouteScreenContent case 24 (Route.CommodityInventory): the body of its case in the dispatch method, as it stood. */
    static Object case24() {
                return commodityInventoryContent(value, composer, changed);
    }

    /**
     * Renders Route.CommodityInventory (index 24). The RouteAction captures the inventory route,
     * and the two other callbacks depend on the navigator only.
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
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, inventory, (byte) 13);
            CommodityInventoryScreen inventoryModel = (CommodityInventoryScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(CommodityInventoryScreen.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new InventorySelection(navigator);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            // fallback is false here, so the RouteAction is rebuilt only for a new navigator,
            // routeBits 4, or a failed identity check with the 8 bit set.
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

    /** RouteScreenContent case 25 (Route.Reconcile): the body of its case in the dispatch method, as it stood. */
    static Object case25() {
                return reconcileContent(value, composer, changed);
    }

    /**
     * Renders Route.Reconcile (index 25) with a single navigator-keyed callback.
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
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, reconcile, (byte) 14);
            ReconcileScreen reconcileModel = (ReconcileScreen) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(ReconcileScreen.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            // Compares directly with the same empty sentinel the other methods keep in a local, so
            // the first composition always builds the callback.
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

    /** RouteScreenContent case 26 (Route.Shipment): the body of its case in the dispatch method, as it stood. */
    static Object case26() {
                return shipmentContent(value, composer, changed);
    }

    /**
     * Renders Route.Shipment (index 26). Three listeners receive BuyerId, CarrierId and PackageId
     * results, each through its own remembered handler that captures the ShipmentViewModel.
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
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
            ServiceLocator locator = (ServiceLocator) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            RouteScreenProvider provider = new RouteScreenProvider(locator, shipment, (byte) 15);
            KClassFactory reflection = Reflection.ReflectionFactory;
            ShipmentViewModel shipmentModel = (ShipmentViewModel) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(ShipmentViewModel.class), owner, null, provider, extras, comp);
            Navigator navigator = this.navState;
            ChannelRegistry registry = navigator.channelRegistry();
            // The handlers capture the view model, not the navigator. A new ShipmentViewModel
            // instance rebuilds them, while a new navigator does not.
            boolean changedKey = comp.changedInstance(shipmentModel);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ShipmentResultHandler(shipmentModel, null, (byte) 0);
                comp.updateRememberedValue(cached1);
            }
            Function2 resultHandler = (Function2) cached1;
            // Each listener's key is the string form of its id class. Renaming or moving BuyerId,
            // CarrierId or PackageId changes the key the matching handler listens on.
            ResultListener.listen(reflection.getOrCreateKotlinClass(BuyerId.class).toString(), registry, resultHandler, comp, 0);
            // channelRegistry() is called again for each listener, so each registration uses
            // whatever registry the navigator returns at that moment.
            ChannelRegistry registry2 = navigator.channelRegistry();
            boolean changedKey2 = comp.changedInstance(shipmentModel);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new ShipmentResultHandler(shipmentModel, null, (byte) 1);
                comp.updateRememberedValue(cached2);
            }
            Function2 resultHandler2 = (Function2) cached2;
            ResultListener.listen(reflection.getOrCreateKotlinClass(CarrierId.class).toString(), registry2, resultHandler2, comp, 0);
            ChannelRegistry registry3 = navigator.channelRegistry();
            boolean changedKey3 = comp.changedInstance(shipmentModel);
            Object cached3 = comp.rememberedValue();
            if (changedKey3 || cached3 == empty) {
                cached3 = new ShipmentResultHandler(shipmentModel, null, (byte) 2);
                comp.updateRememberedValue(cached3);
            }
            Function2 resultHandler3 = (Function2) cached3;
            ResultListener.listen(reflection.getOrCreateKotlinClass(PackageId.class).toString(), registry3, resultHandler3, comp, 0);
            boolean changedKey4 = comp.changedInstance(navigator);
            Object cached4 = comp.rememberedValue();
            if (changedKey4 || cached4 == empty) {
                cached4 = new ShipmentSelection(navigator);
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
            ContentLayout.shipment(shipmentModel, handler, callback, callback2, callback3, (Function0) cached8, comp, 8);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** RouteScreenContent case 27 (Route.PackageSelect): the body of its case in the dispatch method, as it stood. */
    static Object case27() {
                return packageSelectContent(value, composer, changed);
    }

    /**
     * Renders Route.PackageSelect (index 27). Skipping ignores the route argument and follows the
     * 0x11 test alone.
     */
    private final Object packageSelectContent(Object value, Object composer, Object changed) {
        Route.PackageSelect select = (Route.PackageSelect) value;
        Composer rawComposer = (Composer) composer;
        int intValue = (Integer) changed;
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        ComposerImpl comp = (ComposerImpl) rawComposer;
        if (comp.shouldExecute(shouldRun, forceBit)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
            ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(LocalViewModelStoreOwnerKt.localScope);
            CreationExtras extras = ExtrasDefaults.of(owner);
            PackageStateHolder packageSelectModel = (PackageStateHolder) ViewModelLookup.obtain(Reflection.ReflectionFactory.getOrCreateKotlinClass(PackageStateHolder.class), owner, null, destination, extras, comp);
            Navigator navigator = this.navState;
            boolean changedKey = comp.changedInstance(navigator);
            Object cached1 = comp.rememberedValue();
            Object empty = SentinelHolder.factory;
            if (changedKey || cached1 == empty) {
                cached1 = new ResultSender(navigator, (byte) 5);
                comp.updateRememberedValue(cached1);
            }
            SingleArgLambda handler = (SingleArgLambda) cached1;
            boolean changedKey2 = comp.changedInstance(navigator);
            Object cached2 = comp.rememberedValue();
            if (changedKey2 || cached2 == empty) {
                cached2 = new PackageSelection(navigator);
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

    /** RouteScreenContent case default (Route.PackageEdit): the body of its case in the dispatch method, as it stood. */
    static Object caseDefault() {
                    // Renders Route.PackageEdit. It registers a camera-result listener, obtains
                    // the model and a RemoteCoordinator, and wires four navigator-keyed callbacks.
                    Route.PackageEdit edit = (Route.PackageEdit) value;
                    Composer rawComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? !((ComposerImpl) rawComposer).changed(edit) : !((ComposerImpl) rawComposer).changedInstance(edit)) ? 2 : changedFlag;
                    }
                    boolean shouldRun = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl comp = (ComposerImpl) rawComposer;
                    if (comp.shouldExecute(shouldRun, forceBit)) {
                        ViewModelStoreOwner owner = LocalViewModelStoreOwnerKt.currentOwner(comp);
                        CreationExtras extras = owner instanceof ContentSpec ? ((ContentSpec) owner).defaultExtras() : EmptyElementScope.INSTANCE;
                        ProvidableCompositionLocal scopeLocal = LocalViewModelStoreOwnerKt.localScope;
                        ServiceLocator locator = (ServiceLocator) comp.consume(scopeLocal);
                        RouteScreenProvider provider = new RouteScreenProvider(locator, edit, (byte) 17);
                        KClassFactory reflection = Reflection.ReflectionFactory;
                        PackageEditScreen packageEditModel = (PackageEditScreen) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(PackageEditScreen.class), owner, null, provider, extras, comp);
                        ChannelRegistry registry = navigator.channelRegistry();
                        // Keyed on both the PackageEditScreen model and the navigator, because the
                        // handler captures both.
                        boolean changedKey = comp.changedInstance(packageEditModel) | comp.changedInstance(navigator);
                        Object cached1 = comp.rememberedValue();
                        if (changedKey || cached1 == empty) {
                            cached1 = new PackageEditResultHandler(packageEditModel, navigator, null, (byte) 28);
                            comp.updateRememberedValue(cached1);
                        }
                        Function2 resultHandler = (Function2) cached1;
                        ResultListener.listen(reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), registry, resultHandler, comp, 0);
                        ViewModelStoreOwner owner2 = LocalViewModelStoreOwnerKt.currentOwner(comp);
                        ViewModelProvider.Factory destination = (ViewModelProvider.Factory) comp.consume(scopeLocal);
                        CreationExtras extras2 = ExtrasDefaults.of(owner2);
                        // As in itemEditContent, the coordinator comes from a second lookup that
                        // uses the Destination form of the same scope local.
                        RemoteCoordinator coordinator = (RemoteCoordinator) ViewModelLookup.obtain(reflection.getOrCreateKotlinClass(RemoteCoordinator.class), owner2, null, destination, extras2, comp);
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
                            cached5 = new NavigatorArgHandler(navigator, (byte) 2);
                            comp.updateRememberedValue(cached5);
                        }
                        PackageEditScreenKt.packageEdit(packageEditModel, coordinator, callback, callback2, callback3, (SingleArgLambda) cached5, comp, 72);
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return unit;
    }
}
