package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.VehicleId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's action that needs its route, by kind: 25 and 27 (the buyer's and the carrier's view)
 * open the viewed buyer's or carrier's form; 28 (the vehicle picker's New vehicle) opens a new
 * vehicle's form for the picker's first customer; 26 (the customer picker's New customer) opens a new
 * customer's form that hands the saved customer back, for the role the picker was opened for. The
 * other kinds' screens are not in the build.
 */
public final class RouteCallback implements Function0 {
    public final Navigator navigator;
    public final Route route;
    public final byte kind;

    public RouteCallback(Navigator navigator, Route route, byte kind) {
        this.navigator = navigator;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                navigator.navigate(new Route.BuyerEdit(((Route.BuyerView) route).getId()));
                break;
            case 26:
                navigator.navigate(new Route.CustomerEdit((CustomerId) null, true, ((Route.CustomerSelect) route).getRole()));
                break;
            case 27:
                navigator.navigate(new Route.CarrierEdit(((Route.CarrierView) route).getId()));
                break;
            case 28:
                navigator.navigate(new Route.VehicleEdit((VehicleId) null, ((Route.VehicleSelect) route).getCustomerIds().get(0)));
                break;
            default:
                throw new UnsupportedOperationException("RouteCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        return Unit.INSTANCE;
    }
}
