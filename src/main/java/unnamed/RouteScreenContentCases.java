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







