package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the ticket, payment, cash drawer and till screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class TillRouteSpecs {
    public static final Function1 cashDrawerFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 cashDrawerKey = RouteContentKey.INSTANCE;
    public static final Function1 cashDrawerSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 paymentFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 paymentKey = RouteContentKey.INSTANCE;
    public static final Function1 paymentSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 ticketKey = RouteContentKey.INSTANCE;
    public static final Function1 ticketSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 tillSessionsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 tillSessionsKey = RouteContentKey.INSTANCE;
    public static final Function1 tillSessionsSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 tillStationsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 tillStationsKey = RouteContentKey.INSTANCE;
    public static final Function1 tillStationsSecondSpec = new RouteTransition(RouteTransition.POP);

    private TillRouteSpecs() {
    }
}
