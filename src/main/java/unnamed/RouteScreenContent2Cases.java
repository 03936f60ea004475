package unnamed;

// Side file of RouteScreenContent2, not in the build: the route cases (Route.DeviceSettings ...
// Route.TillStations), which name view models, screens and Koin helpers the build does not hold, as
// they stood in RouteScreenContent2.java. The class keeps a throw naming this file in each of these
// cases; an area that writes a case's classes moves the body back into its case (the throw goes)
// and deletes the method here.
final class RouteScreenContent2Cases {

    /** RouteScreenContent2 case 1 (Route.UserList): the body of its case in the dispatch method, as it stood. */
    static Object case1() {
                    Route.UserList list = (Route.UserList) route;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    list.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int flags = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags)) {
                        ViewModelStoreOwner owner = KoinLocals.currentOwner(impl);
                        Scope scope = (Scope) impl.consume(KoinLocals.LocalScope);
                        ViewModelExtras extras = ExtrasUtils.defaultExtras(owner);
                        UserListViewModel viewModel = (UserListViewModel) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(UserListViewModel.class), owner, null, scope, extras, impl);
                        // All three callbacks depend only on the navigator, yet each still does
                        // its own check so that it keeps its own slot position.
                        boolean firstInvalid = impl.changedInstance(navigator);
                        Object first = impl.rememberedValue();
                        if (firstInvalid || first == factory2) {
                            first = new UserSelectedAction(navigator);
                            impl.updateRememberedValue(first);
                        }
                        SingleArgLambda firstCallback = (SingleArgLambda) first;
                        boolean secondInvalid = impl.changedInstance(navigator);
                        Object second = impl.rememberedValue();
                        if (secondInvalid || second == factory2) {
                            second = new NavigatorCallback(navigator, (byte) 11);
                            impl.updateRememberedValue(second);
                        }
                        Function0 secondCallback = (Function0) second;
                        boolean thirdInvalid = impl.changedInstance(navigator);
                        Object third = impl.rememberedValue();
                        if (thirdInvalid || third == factory2) {
                            third = new NavigatorCallback(navigator, (byte) 12);
                            impl.updateRememberedValue(third);
                        }
                        // The last three parameters are positional and two of them share the
                        // Thunk2 type, so swapping secondCallback and third still compiles.
                        ManagementScreens.userList(viewModel, firstCallback, secondCallback, (Function0) third, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
    }
}
