package unnamed;

// Side file of AppNavHostContent (the entry registry), not in the build: the bodies and calls that
// name classes the build does not hold, as they stood in AppNavHostContent.java. The class keeps a
// throw (variant 1) in their place; every route's screen is in the build.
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

    /** Variant 0, last statement: the location selector has no events (EventEffects and LocationSelector.events exist nowhere). */
    void variant0Events() {
                        // Collects the view model's events on every composition of this body.
                        EventEffects.collect(viewModel.events, composer, 0);
    }
}
