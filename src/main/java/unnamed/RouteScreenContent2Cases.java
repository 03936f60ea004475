package unnamed;

// Side file of RouteScreenContent2, not in the build: the route cases (Route.DeviceSettings ...
// Route.TillStations), which name view models, screens and Koin helpers the build does not hold, as
// they stood in RouteScreenContent2.java. The class keeps a throw naming this file in each of these
// cases; an area that writes a case's classes moves the body back into its case (the throw goes)
// and deletes the method here.
final class RouteScreenContent2Cases {






    /** RouteScreenContent2 case 10 (Route.Signature): the body of its case in the dispatch method, as it stood. */
    static Object case10() {
                    Route.Signature signature = (Route.Signature) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    signature.getClass();
                    if ((changed & 6) == 0) {
                        // Same route probe as in the other cases that take route parameters.
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(signature) : ((ComposerImpl) composer).changedInstance(signature)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        ViewModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                        ScopeProvider scopeProvider = (ScopeProvider) impl.consume(KoinLocals.LocalScope);
                        // The signature route reaches the view model through this provider.
                        // skipSignature is read separately below.
                        RouteScreenProvider parameters = new RouteScreenProvider(scopeProvider, signature, (byte) 21);
                        SignatureViewModel viewModel = (SignatureViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(SignatureViewModel.class), owner, null, parameters, extras, impl);
                        // This value is read from the route on every composition and passed
                        // straight through without remembering. It therefore follows the current
                        // route, even when the probe reported the route as unchanged.
                        boolean skipSignature = signature.getSkipSignature();
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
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
                        // firstCallback and second are both Thunk2 and positional, so their order
                        // must match the screen's parameters.
                        SignatureScreen.Content(viewModel, skipSignature, firstCallback, (Function0) second, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent2 case 11 (Route.TicketSearch): the body of its case in the dispatch method, as it stood. */
    static Object case11() {
                    Route.TicketSearch search = (Route.TicketSearch) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    search.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        // Extras come from the owner when it is an ExtrasOwner and are empty
                        // otherwise, while the scope is used as is with no route parameters.
                        ViewModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                        Scope scope = (Scope) impl.consume(KoinLocals.LocalScope);
                        TicketSearchViewModel viewModel = (TicketSearchViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(TicketSearchViewModel.class), owner, null, scope, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new OpenTicketAction(navigator);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 20);
                            impl.updateRememberedValue(second);
                        }
                        // The flag argument is taken from TicketSearchViewModel.$stable rather
                        // than the literal 8 that the other view-model screens pass.
                        TicketSearchScreen.Content(viewModel, firstCallback, (Function0) second, impl, TicketSearchViewModel.$stable);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent2 case 12 (Route.ItemMove): the body of its case in the dispatch method, as it stood. */
    static Object case12() {
                    Route.ItemMove move = (Route.ItemMove) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    move.getClass();
                    if ((changed & 6) == 0) {
                        // Same route probe as in the other cases that take route parameters.
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(move) : ((ComposerImpl) composer).changedInstance(move)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        ViewModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                        ScopeProvider scopeProvider = (ScopeProvider) impl.consume(KoinLocals.LocalScope);
                        // The item-move route reaches the view model through this provider.
                        RouteScreenProvider parameters = new RouteScreenProvider(scopeProvider, move, (byte) 22);
                        ItemMoveViewModel viewModel = (ItemMoveViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(ItemMoveViewModel.class), owner, null, parameters, extras, impl);
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new NavigatorCallback(navigator, (byte) 18);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 19);
                            impl.updateRememberedValue(second);
                        }
                        // firstCallback and second share the Thunk2 type, so swapping them
                        // compiles.
                        ItemMoveScreen.Content(viewModel, firstCallback, (Function0) second, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent2 case 13 (Route.Ticket): the body of its case in the dispatch method, as it stood. */
    static Object case13() {
                    Route.Ticket ticket = (Route.Ticket) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    ticket.getClass();
                    if ((changed & 6) == 0) {
                        // Same route probe as in the other cases that take route parameters. The
                        // bits it sets are reused by the first callback's check below.
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(ticket) : ((ComposerImpl) composer).changedInstance(ticket)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        ViewModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                        ScopeProvider scopeProvider = (ScopeProvider) impl.consume(KoinLocals.LocalScope);
                        RouteScreenProvider parameters = new RouteScreenProvider(scopeProvider, ticket, (byte) 23);
                        ReflectionFactory reflection = Reflection.factory;
                        TicketViewModel viewModel = (TicketViewModel) ViewModelResolver.resolve(reflection.getOrCreateKotlinClass(TicketViewModel.class), owner, null, parameters, extras, impl);
                        // Results returned by other screens are collected under the key of their type.
                        ResultStore pickerResults = navigator.resultStore();
                        // The result handlers capture only the view model, so they are rebuilt
                        // when a different view model instance appears, not when the navigator
                        // changes.
                        boolean pickerInvalid = impl.changedInstance(viewModel);
                        Object pickerHandler = impl.rememberedValue();
                        if (pickerInvalid || pickerHandler == factory2) {
                            // The trailing byte tells the two TicketResultLambda instances apart.
                            // Swapping 0 and 1 would swap which handler runs for picker results
                            // and which for camera results.
                            pickerHandler = new TicketResultLambda(viewModel, null, (byte) 0);
                            impl.updateRememberedValue(pickerHandler);
                        }
                        ResultHandler onPickerResult = (ResultHandler) pickerHandler;
                        // The key is the KClass's toString, so a sender must store its result
                        // under exactly the same string, or the result is never collected here.
                        ResultEffects.collect(reflection.getOrCreateKotlinClass(PickerResult.class).toString(), pickerResults, onPickerResult, impl, 0);
                        ResultStore cameraResults = navigator.resultStore();
                        boolean cameraInvalid = impl.changedInstance(viewModel);
                        Object cameraHandler = impl.rememberedValue();
                        if (cameraInvalid || cameraHandler == factory2) {
                            cameraHandler = new TicketResultLambda(viewModel, null, (byte) 1);
                            impl.updateRememberedValue(cameraHandler);
                        }
                        ResultHandler onCameraResult = (ResultHandler) cameraHandler;
                        // Each collect call is made on every composition in a fixed order. Moving
                        // one of them, or making it conditional, changes the slot layout of
                        // everything after it.
                        ResultEffects.collect(reflection.getOrCreateKotlinClass(CameraReturnValue.class).toString(), cameraResults, onCameraResult, impl, 0);
                        ResultStore vehicleResults = navigator.resultStore();
                        boolean vehicleInvalid = impl.changedInstance(viewModel);
                        Object vehicleHandler = impl.rememberedValue();
                        if (vehicleInvalid || vehicleHandler == factory2) {
                            vehicleHandler = new ResultLambda(viewModel, null, (byte) 18);
                            impl.updateRememberedValue(vehicleHandler);
                        }
                        ResultHandler onVehicleResult = (ResultHandler) vehicleHandler;
                        ResultEffects.collect(reflection.getOrCreateKotlinClass(VehicleId.class).toString(), vehicleResults, onVehicleResult, impl, 0);
                        // This callback captures the ticket route as well as the navigator, so a
                        // route change also rebuilds it. (changed & 0xe) == 4 means the probe
                        // reported a change without bit 3. For example, changed = 4 rebuilds,
                        // changed = 2 does not, and changed = 12 fails the == 4 test and falls to
                        // the identity check on the route.
                        boolean firstInvalid = impl.changedInstance(navigator)
                                | ((changed & 0xe) == 4 || (changed & 8) != 0 && impl.changedInstance(ticket));
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new TaggedLambda2(navigator, ticket, (byte) 15);
                            impl.updateRememberedValue(first);
                        }
                        // Every later callback depends only on the navigator and is rebuilt only
                        // when the navigator changes, so none of them sees route changes.
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 23);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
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
                            tenth = new NavigatorCallback(navigator, (byte) 17);
                            impl.updateRememberedValue(tenth);
                        }
                        // Eleven positional callbacks are passed here. Several share the Thunk2 or
                        // SingleArgLambda type, so a reordering still compiles while wiring the
                        // wrong action to a screen event.
                        TicketScreen.Content(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, (Function0) tenth, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }

    /** RouteScreenContent2 case 14 (Route.Payment): the body of its case in the dispatch method, as it stood. */
    static Object case14() {
                    Route.Payment payment = (Route.Payment) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    payment.getClass();
                    if ((changed & 6) == 0) {
                        // Same route probe as in the other cases that take route parameters.
                        changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(payment) : ((ComposerImpl) composer).changedInstance(payment)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        ViewModelExtras extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).getDefaultExtras() : EmptyExtras.INSTANCE;
                        ScopeProvider scopeProvider = (ScopeProvider) impl.consume(KoinLocals.LocalScope);
                        RouteScreenProvider parameters = new RouteScreenProvider(scopeProvider, payment, (byte) 24);
                        PaymentViewModel viewModel = (PaymentViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(PaymentViewModel.class), owner, null, parameters, extras, impl);
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        // The masked bits are computed once and reused by both payment callbacks,
                        // since both capture the payment route.
                        int routeBits = changed & 0xe;
                        // The rebuild rule matches the Ticket case. routeBits == 4 means the probe
                        // reported a change, and otherwise bit 3 defers to an identity check. The
                        // single | keeps the navigator check consuming its slot every time.
                        boolean firstInvalid = navigatorChanged | (routeBits == 4 || (changed & 8) != 0 && impl.changedInstance(payment));
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            // The first two callbacks capture the payment route and differ only in
                            // their trailing byte, so their order decides which action each screen
                            // parameter gets.
                            first = new PaymentRouteAction(navigator, payment, (byte) 0);
                            impl.updateRememberedValue(first);
                        }
                        Function0 firstCallback = (Function0) first;
                        // This repeats the navigator check in full instead of reusing
                        // navigatorChanged, so that it consumes its own slot.
                        boolean secondInvalid = impl.changedInstance(navigator) | (routeBits == 4 || (changed & 8) != 0 && impl.changedInstance(payment));
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new PaymentRouteAction(navigator, payment, (byte) 1);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        // The third and fourth callbacks capture only the navigator and do not
                        // react to route changes.
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            third = new NavigatorCallback(navigator, (byte) 29);
                            impl.updateRememberedValue(third);
                        }
                        Function0 thirdCallback = (Function0) third;
                        boolean fourthInvalid = impl.changedInstance(navigator);
                        Object fourth = impl.rememberedValue();
                        if (fourthInvalid || fourth == factory2) {
                            fourth = new PaymentNavigatorAction(navigator, (byte) 0);
                            impl.updateRememberedValue(fourth);
                        }
                        // All four callbacks are Thunk2, so argument order is the only thing that
                        // ties each action to its screen event.
                        PaymentScreen.Content(viewModel, firstCallback, secondCallback, thirdCallback, (Function0) fourth, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }
}
