/*
 * Turns a commodity id picked in the list into navigation to that commodity's route.
 */
package unnamed;

import com.sydelio.core.model.CommodityId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;

/** The commodity list's row action: opens the chosen commodity's editor. */
public final class CommoditySelection implements SingleArgLambda {
    public final Navigator navigator;

    public CommoditySelection(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object commodityId) {
        // The argument must be a CommodityId; any other type throws ClassCastException before
        // navigating.
        navigator.navigate(new Route.Commodity((CommodityId) commodityId));
        return Unit.INSTANCE;
    }
}
