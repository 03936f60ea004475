package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the inventory, package, shipment and buyer-picker screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class StockRouteSpecs {
    public static final Function1 buyerSelectFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 buyerSelectKey = RouteContentKey.INSTANCE;
    public static final Function1 buyerSelectSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 commodityInventoryFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 commodityInventoryKey = RouteContentKey.INSTANCE;
    public static final Function1 commodityInventorySecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 inventoryKey = RouteContentKey.INSTANCE;
    public static final Function1 packageSelectFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 packageSelectKey = RouteContentKey.INSTANCE;
    public static final Function1 packageSelectSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 reconcileFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 shipmentFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 shipmentKey = RouteContentKey.INSTANCE;
    public static final Function1 shipmentSecondSpec = new RouteTransition(RouteTransition.POP);

    private StockRouteSpecs() {
    }
}
