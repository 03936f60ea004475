package unnamed;

import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigator callbacks, by kind. Kind 14 opens the buyer picker, 8 the carrier picker
 * and 9 the package picker (the shipment's); the other kinds (the Back of each screen that takes
 * one) return to the screen below.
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
                navigator.goBack();
        }
        return Unit.INSTANCE;
    }
}
