package unnamed;

import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigator callbacks, by kind. Kinds 0, 1, 4 and 5 (the Back of the customer merge,
 * the customer view, the customer picker and the buyer form), 7, 8 and 13 (the settings screens'
 * Back in RouteScreenContent2; 13 and 8 are also the shipment's Back and its return once saved),
 * and 10, 11, 12, 18, 19 and 20 (the Back of the count, the commodity's inventory and the package
 * picker, and the package editor's back, saved and deleted) return to the screen below; 14 and 9
 * open the shipment's buyer and package pickers. The other kinds' screens are not in the build.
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
            case 0: case 1: case 4: case 5: case 7: case 8: case 10: case 11: case 12: case 13: case 18: case 19: case 20:
                navigator.goBack();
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
