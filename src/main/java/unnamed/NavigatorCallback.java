package unnamed;

import com.sydelio.core.model.CarrierId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * RouteScreenContent's navigator callbacks, by kind (RouteScreenContent2 has its own class under
 * this name, nested in it). Kinds 0, 1, 2, 4, 5, 6 and 7 (the Back of the customer merge, the
 * customer view, the carrier picker, the customer picker, the buyer form, the carrier view and the
 * vehicle picker), 13 (the shipment's Back) and 10, 11, 12, 18, 19 and 20 (the Back of the count,
 * the commodity's inventory and the package picker, and the package editor's back, saved and
 * deleted) and 15, 16 and 17 (the item editor's back, saved and deleted) return to the screen below; 3 opens a new carrier's form, 14, 8 and 9 the shipment's
 * buyer, carrier and package pickers. The other kinds' screens are not in the build.
 */
public final class NavigatorCallback implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorCallback(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: case 1: case 2: case 4: case 5: case 6: case 7: case 10: case 11: case 12: case 13: case 15: case 16: case 17: case 18: case 19: case 20:
                navigator.goBack();
                break;
            case 3:
                navigator.navigate(new Route.CarrierEdit((CarrierId) null));
                break;
            case 8:
                navigator.navigate(Route.CarrierSelect.INSTANCE);
                break;
            case 9:
                navigator.navigate(Route.PackageSelect.INSTANCE);
                break;
            case 14:
                navigator.navigate(Route.BuyerSelect.INSTANCE);
                break;
            default:
                throw new UnsupportedOperationException("NavigatorCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        return Unit.INSTANCE;
    }
}
