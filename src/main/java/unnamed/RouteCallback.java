package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A picker's action that needs its route, by kind. Kind 26 (the customer picker's New customer)
 * opens a new customer's form that hands the saved customer back, for the role the picker was
 * opened for; the other kinds' screens are not in the build.
 */
public final class RouteCallback implements Function0 {
    public final Navigator navigator;
    public final Route.CustomerSelect route;
    public final byte kind;

    public RouteCallback(Navigator navigator, Route.CustomerSelect route, byte kind) {
        this.navigator = navigator;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 26) {
            throw new UnsupportedOperationException("RouteCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        navigator.navigate(new Route.CustomerEdit((CustomerId) null, true, route.getRole()));
        return Unit.INSTANCE;
    }
}
