package unnamed;


// Side file of RouteScreenLambda, not in the build: the Admin, Prices, CustomerSearch and Inventory
// cases, which name view models and screens the build does not hold, as they stood in
// RouteScreenLambda.java. The class keeps a throw naming this file in each of these cases; an area
// that writes a case's classes moves the body back into its case (the throw goes) and deletes the
// method here.
final class RouteScreenLambdaCases {



    /** RouteScreenLambda case default (Route.Inventory): the body of its case in the dispatch method, as it stood. */
    static Object caseDefault() {
                    Route.Inventory inventory = (Route.Inventory) route;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    inventory.getClass();
                    boolean changedFlag = (intValue & 0x11) != 16 ? true : fallback;
                    int bit0 = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changedFlag, bit0)) {
                        StoreOwner storeOwner = LocalViewModelStoreOwnerKt.getViewModelStoreOwner(impl);
                        ViewModelProvider.Factory destination = (ViewModelProvider.Factory) impl.consume(LocalViewModelStoreOwnerKt.localViewModelStoreOwner);
                        CreationExtras elementScope = RangesKt.createElementScope(storeOwner);
                        InventoryViewModel inventoryViewModel = (InventoryViewModel) ViewModelResolver.resolveViewModel(Reflection.ReflectionFactory.kotlinClass(InventoryViewModel.class), storeOwner, null, destination, elementScope, impl);
                        // Three single-argument actions feed the filter panel: open item, close
                        // item and shipment route.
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
                            secondRemembered = new CloseItemAction(viewModel);
                            impl.updateRememberedValue(secondRemembered);
                        }
                        SingleArgLambda secondSingle = (SingleArgLambda) secondRemembered;
                        boolean thirdChanged = impl.changedInstance(viewModel);
                        Object thirdRemembered = impl.rememberedValue();
                        if (thirdChanged || thirdRemembered == sentinel) {
                            thirdRemembered = new ShipmentRouteAction(viewModel);
                            impl.updateRememberedValue(thirdRemembered);
                        }
                        CommonUtils4.showFilterPanel(inventoryViewModel, single, secondSingle, (SingleArgLambda) thirdRemembered, caption, title, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }
}
