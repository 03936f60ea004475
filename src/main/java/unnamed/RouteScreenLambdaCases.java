package unnamed;


// Side file of RouteScreenLambda, not in the build: the Admin case, which names a view model and a
// screen the build does not hold, as it stood in
// RouteScreenLambda.java. The class keeps a throw naming this file in each of these cases; an area
// that writes a case's classes moves the body back into its case (the throw goes) and deletes the
// method here.
final class RouteScreenLambdaCases {

    /** RouteScreenLambda case 0 (Route.Admin): the body of its case in the dispatch method, as it stood. */
    static Object case0() {
                    Route.Admin admin = (Route.Admin) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // getClass() only checks for null; a null route throws before anything is
                    // composed.
                    admin.getClass();
                    // Skips only when bit 4 is set and bit 0 is clear: 16 skips, while 17 or 0
                    // runs. The route's own bits are never read.
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        // Resolve the screen's view model against the current store owner, with a
                        // null key.
                        StoreOwner storeOwner = LocalViewModelStoreOwnerKt.getViewModelStoreOwner(impl);
                        ViewModelProvider.Factory destination = (ViewModelProvider.Factory) impl.consume(LocalViewModelStoreOwnerKt.localViewModelStoreOwner);
                        CreationExtras elementScope = RangesKt.createElementScope(storeOwner);
                        ViewKey viewKey = (ViewKey) ViewModelResolver.resolveViewModel(Reflection.ReflectionFactory.kotlinClass(ViewKey.class), storeOwner, null, destination, elementScope, impl);
                        // Each action is rebuilt only when the Navigator instance changes or on
                        // first composition. Remembered slots are positional, so these reads must
                        // keep the same order and count on every pass.
                        boolean firstChanged = impl.changedInstance(viewModel);
                        Object firstRemembered = impl.rememberedValue();
                        if (firstChanged || firstRemembered == sentinel) {
                            // The byte code selects the NavigateAction variant, and each
                            // remembered slot keeps its own code.
                            firstRemembered = new NavigateAction(viewModel, (byte) 3);
                            impl.updateRememberedValue(firstRemembered);
                        }
                        Function0 thunk = (Function0) firstRemembered;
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
                            thirdRemembered = new ViewModelAction(viewModel);
                            impl.updateRememberedValue(thirdRemembered);
                        }
                        SemanticsUtils.ContentWithCaption(viewKey, thunk, secondThunk, (SingleArgLambda) thirdRemembered, caption, title, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }
}
