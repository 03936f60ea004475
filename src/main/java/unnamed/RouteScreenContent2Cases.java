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
