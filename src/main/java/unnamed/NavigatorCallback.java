package unnamed;

import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.UserId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's navigator callbacks, by kind. Kinds 0, 1, 2, 4, 5, 6 and 7 (the Back of the customer
 * merge, the customer view, the carrier picker, the customer picker, the buyer form, the carrier
 * view and the vehicle picker) and 8 and 13 (the Back of the route dispatchers' settings screens)
 * return to the screen below; kind 3 (the carrier picker's New carrier) opens a new carrier's
 * form; 9, 11 and 14 (the Back of the locations, the users and the business settings) return too,
 * and 12 opens the signed-in user's own settings. The other kinds' screens are not in the build.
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
        if (kind == 3) {
            navigator.navigate(new Route.CarrierEdit((CarrierId) null));
            return Unit.INSTANCE;
        }
        if (kind == 12) {
            navigator.navigate(new Route.UserSettings((UserId) null));
            return Unit.INSTANCE;
        }
        if ((kind < 0 || kind > 9) && kind != 11 && kind != 13 && kind != 14) {
            throw new UnsupportedOperationException("NavigatorCallback kind " + kind + " belongs to a screen that is not in the build");
        }
        navigator.goBack();
        return Unit.INSTANCE;
    }
}
