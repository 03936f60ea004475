package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the item and package editors and the reconcile screen, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class EditorRouteSpecs {
    public static final Function1 itemEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 itemEditKey = RouteContentKey.INSTANCE;
    public static final Function1 itemEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 packageEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 packageEditKey = RouteContentKey.INSTANCE;
    public static final Function1 packageEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 reconcileKey = RouteContentKey.INSTANCE;
    public static final Function1 reconcileSecondSpec = new RouteTransition(RouteTransition.POP);

    private EditorRouteSpecs() {
    }
}
