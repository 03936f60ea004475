package unnamed;

// Side file of AppNavHostContent (the entry registry), not in the build: the bodies and calls that
// name classes the build does not hold, as they stood in AppNavHostContent.java. The class keeps a
// throw (variant 1) or a ScreenNotInBuild content (the route screens) in their place.
final class AppNavHostContentVariants {

    /**
     * Forwarding form (variant 1). The changed argument is not stored; invoke recomputes its flags
     * from ComposeBits.flags(9) instead.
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

    /** Variant 1: the body of invoke's default branch. */
    Object variant1(Object composerArg, Object changedArg) {
                {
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
                    // The forwarding body ignores changedArg and passes these fixed flags instead.
                    int flags = ComposeBits.flags(9);
                    ComposeUtils3.content(routeHost, viewModel, this.navigator, onRouteSelected, onBack, onNavigate,
                            routeMapper, scope, accountState, drawerState, listingFlow, extraFlow, onAction, accountFlow,
                            this.storeKey, this.label, composer, flags);
                    return Unit.INSTANCE;
                }
    }

    /** Variant 0: the registry's calls of the route screens that are out (ScreenContent, RouteScreenContent, RouteScreenContent2, RouteScreenLambda, SettingsContent), in registration order. */
    void variant0Screens() {
        // Route.TicketSearch
        content = new ComposableLambdaImpl(1885120050, true, new RouteScreenContent2(onNavigate, (byte) 11));
        // Route.ItemMove
        content = new ComposableLambdaImpl(779360228, true, new RouteScreenContent2(onNavigate, (byte) 12));
        // Route.Ticket
        content = new ComposableLambdaImpl(1605368083, true, new RouteScreenContent2(onNavigate, (byte) 13));
        // Route.CustomerSearch
        content = new ComposableLambdaImpl(348127897, true,
        new RouteScreenLambda(onNavigate, storeKey, label, (byte) 2));
        // Route.BuyerEdit
        content = new ComposableLambdaImpl(689570893, true, new RouteScreenContent(onNavigate, (byte) 18));
        // Route.BuyerSelect
        content = new ComposableLambdaImpl(770021202, true, new RouteScreenContent(onNavigate, (byte) 19));
        // Route.BuyerView
        content = new ComposableLambdaImpl(-1788576566, true, new RouteScreenContent(onNavigate, (byte) 20));
        // Route.CarrierEdit
        content = new ComposableLambdaImpl(-1586587871, true, new RouteScreenContent(onNavigate, (byte) 21));
        // Route.CarrierSelect
        content = new ComposableLambdaImpl(-1068789840, true, new RouteScreenContent(onNavigate, (byte) 22));
        // Route.CarrierView
        content = new ComposableLambdaImpl(-1941745688, true, new RouteScreenContent(onNavigate, (byte) 23));
        // Route.CustomerEdit
        content = new ComposableLambdaImpl(-590370072, true, new RouteScreenContent(onNavigate, (byte) 12));
        // Route.CustomerMerge
        content = new ComposableLambdaImpl(-2024317555, true, new RouteScreenContent(onNavigate, (byte) 13));
        // Route.CustomerSelect
        content = new ComposableLambdaImpl(-1353790344, true, new RouteScreenContent(onNavigate, (byte) 14));
        // Route.CustomerView
        content = new ComposableLambdaImpl(-145953360, true, new RouteScreenContent(onNavigate, (byte) 15));
        // Route.VehicleEdit
        content = new ComposableLambdaImpl(-297908733, true, new RouteScreenContent(onNavigate, (byte) 16));
        // Route.VehicleSelect
        content = new ComposableLambdaImpl(-1312246218, true, new RouteScreenContent(onNavigate, (byte) 17));
        // Route.Payment
        content = new ComposableLambdaImpl(269275964, true, new RouteScreenContent2(onNavigate, (byte) 14));
        // Route.CashDrawer
        content = new ComposableLambdaImpl(-316609121, true, new ScreenContent(onNavigate, launcher, (byte) 17));
        // Route.TillSessions
        content = new ComposableLambdaImpl(1143435186, true, new RouteScreenContent2(onNavigate, (byte) 15));
        // Route.TillStations
        content = new ComposableLambdaImpl(-1561266991, true, new RouteScreenContent2(onNavigate, (byte) 16));
        // Route.Prices
        content = new ComposableLambdaImpl(-1276373474, true, new RouteScreenLambda(storeKey, label, onNavigate));
        // Route.Category
        content = new ComposableLambdaImpl(1177154437, true, new RouteScreenContent(onNavigate, (byte) 6));
        // Route.CategoryList
        content = new ComposableLambdaImpl(-585555220, true, new RouteScreenContent(onNavigate, (byte) 7));
        // Route.Commodity
        content = new ComposableLambdaImpl(-1884260954, true, new RouteScreenContent(onNavigate, (byte) 8));
        // Route.CommodityList
        content = new ComposableLambdaImpl(1722202051, true, new RouteScreenContent(onNavigate, (byte) 9));
        // Route.PriceVariables
        content = new ComposableLambdaImpl(999152315, true, new RouteScreenContent(onNavigate, (byte) 10));
        // Route.QuickWordSettings
        content = new ComposableLambdaImpl(303993328, true, new RouteScreenContent(onNavigate, (byte) 11));
        // Route.Inventory
        content = new ComposableLambdaImpl(615047429, true,
        new RouteScreenLambda(onNavigate, storeKey, label, (byte) 3));
        // Route.CommodityInventory
        content = new ComposableLambdaImpl(-670720807, true, new RouteScreenContent(onNavigate, (byte) 24));
        // Route.Reconcile
        content = new ComposableLambdaImpl(916751371, true, new RouteScreenContent(onNavigate, (byte) 25));
        // Route.Shipment
        content = new ComposableLambdaImpl(835320332, true, new RouteScreenContent(onNavigate, (byte) 26));
        // Route.PackageSelect
        content = new ComposableLambdaImpl(1181440605, true, new RouteScreenContent(onNavigate, (byte) 27));
        // Route.Reports
        content = new ComposableLambdaImpl(-1761710992, true, new ScreenContent(storeKey, label, (byte) 7));
        // Route.Admin
        content = new ComposableLambdaImpl(1432384965, true,
        new RouteScreenLambda(onNavigate, storeKey, label, (byte) 0));
        // Route.DailyCashSummary
        content = new ComposableLambdaImpl(2065224087, true, new RouteScreenContent(onNavigate, (byte) 0));
        // Route.Status
        content = new ComposableLambdaImpl(-258628584, true, new RouteScreenContent(onNavigate, (byte) 1));
        // Route.FailedChanges
        content = new ComposableLambdaImpl(-1414389067, true, new RouteScreenContent(onNavigate, (byte) 2));
        // Route.PendingChanges
        content = new ComposableLambdaImpl(-1161906160, true, new RouteScreenContent(onNavigate, (byte) 3));
        // Route.Camera
        content = new ComposableLambdaImpl(626817636, true, new RouteScreenContent(onNavigate, (byte) 4));
        // Route.Picture
        content = new ComposableLambdaImpl(-1630137416, true, new RouteScreenContent(onNavigate, (byte) 5));
        // Route.ItemEdit
        content = new ComposableLambdaImpl(-779627811, true, new RouteScreenContent(onNavigate, (byte) 28));
        // Route.PackageEdit
        content = new ComposableLambdaImpl(-1100271785, true, new RouteScreenContent(onNavigate, (byte) 29));
        // Route.Signature
        content = new ComposableLambdaImpl(-544202298, true, new RouteScreenContent2(onNavigate, (byte) 10));
        // Route.IPCameraEdit
        content = new ComposableLambdaImpl(1796862901, true, new RouteScreenContent2(onNavigate, (byte) 2));
        // Route.IPCameraList
        content = new ComposableLambdaImpl(-64859048, true, new RouteScreenContent2(onNavigate, (byte) 3));
        // Route.Location
        content = new ComposableLambdaImpl(1965338830, true, new RouteScreenContent2(onNavigate, (byte) 4));
        // Route.LocationList
        content = new ComposableLambdaImpl(-803901167, true, new RouteScreenContent2(onNavigate, (byte) 5));
        // Route.AccountSettings
        content = new ComposableLambdaImpl(1558303307, true, new RouteScreenContent2(onNavigate, (byte) 6));
        // Route.CameraSettings
        content = new ComposableLambdaImpl(1465129150, true, new RouteScreenContent2(onNavigate, (byte) 7));
        // Route.PrinterSettings
        content = new ComposableLambdaImpl(1628637120, true, new RouteScreenContent2(onNavigate, (byte) 8));
        // Route.ScaleSettings
        content = new ComposableLambdaImpl(1683281169, true, new RouteScreenContent2(onNavigate, (byte) 9));
        // Route.UserSettings
        content = new ComposableLambdaImpl(390406875, true, new ScreenContent(onNavigate, settingsSlot, (byte) 12));
        // Route.UserList
        content = new ComposableLambdaImpl(1505970497, true, new RouteScreenContent2(onNavigate, (byte) 1));
        // Route.DeviceSettings
        content = new ComposableLambdaImpl(967227675, true, new RouteScreenContent2(onNavigate, (byte) 0));
    }

    /** Variant 0: the launcher remembered between the VehicleSelect and Payment registrations, which only the CashDrawer screen (ScreenContent kind 17) takes. */
    void variant0Launcher() {
                        // Remembered slots are matched by call order, so this read must stay
                        // between the VehicleSelect and Payment registrations. Moving it would
                        // shift every later rememberedValue in this group. Only a new scope
                        // instance or an empty slot rebuilds the launcher, and onRouteSelected is
                        // not part of that check.
                        boolean scopeChanged = composer.changedInstance(scope);
                        Object rememberedLauncher = composer.rememberedValue();
                        SlotMarker empty = SlotMarkers.EMPTY;
                        if (scopeChanged || rememberedLauncher == empty) {
                            rememberedLauncher = new DispatchingLambda2(scope, onRouteSelected, (byte) 7);
                            composer.updateRememberedValue(rememberedLauncher);
                        }
                        Function1 launcher = (Function1) rememberedLauncher;
                        // The CashDrawer screen is the only entry given the remembered launcher
                        // from above.
    }

    /** Variant 0: the value the UserSettings screen takes, built before the Settings registration (the Settings screen's values are back in the class). */
    void variant0Settings() {
                        // This remembered callback is created here, but it is only used by the
                        // UserSettings entry.
                        ComposableLambdaImpl settingsSlot = ComposeUtils4.rememberCallback(1726675043,
                                new CaptureLambda(accountFlow, (byte) 0), composer);
    }

    /** Variant 0, last statement: the location selector has no events (EventEffects and LocationSelector.events exist nowhere). */
    void variant0Events() {
                        // Collects the view model's events on every composition of this body.
                        EventEffects.collect(viewModel.events, composer, 0);
    }
}
