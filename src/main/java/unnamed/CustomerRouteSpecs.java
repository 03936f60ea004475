package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the customer search and the buyer view, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class CustomerRouteSpecs {
    public static final Function1 buyerViewFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 buyerViewKey = RouteContentKey.INSTANCE;
    public static final Function1 buyerViewSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 customerSearchKey = RouteContentKey.INSTANCE;

    private CustomerRouteSpecs() {
    }
}
