/*
 * Receives one argument from a list row and hands the navigator a route built from it.
 */
package unnamed;

import com.sydelio.core.model.CommodityId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;

/** The inventory's commodity row: opens the commodity's inventory (Route.CommodityInventory). */
public final class OpenItemAction implements SingleArgLambda {
    public final Navigator navigator;

    public OpenItemAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object commodityId) {
        // A non-CommodityId argument fails the cast; the route gets a new id rebuilt from its
        // uuid.
        navigator.navigate(new Route.CommodityInventory(new CommodityId(((CommodityId) commodityId).getUuid())));
        return Unit.INSTANCE;
    }
}
