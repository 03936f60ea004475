/*
 * Holds the entry metadata that the entry registry reads for the admin, status, change-queue, cash
 * summary, camera and picture screens. Each entry is a shared Function1 constant. Every screen
 * uses the one RouteContentKey instance as its content key. The six screens other than admin pair
 * a PUSH RouteTransition as their first spec with a POP RouteTransition as their second. Admin has
 * only a key here, and this class declares no third spec for any screen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the admin, status, change-queue, cash summary, camera and picture screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class AdminRouteSpecs {
    /**
     * Every key field holds this same RouteContentKey.INSTANCE, so the keys differ only by which
     * field the registry reads.
     */
    public static final Function1 adminKey = RouteContentKey.INSTANCE;
    /**
     * Each FirstSpec gets its own RouteTransition built with PUSH, and each SecondSpec one built
     * with POP. No instance is shared between screens.
     */
    public static final Function1 cameraFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 cameraKey = RouteContentKey.INSTANCE;
    public static final Function1 cameraSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 dailyCashSummaryFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 dailyCashSummaryKey = RouteContentKey.INSTANCE;
    public static final Function1 dailyCashSummarySecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 failedChangesFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 failedChangesKey = RouteContentKey.INSTANCE;
    public static final Function1 failedChangesSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 pendingChangesFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 pendingChangesKey = RouteContentKey.INSTANCE;
    public static final Function1 pendingChangesSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 pictureFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 pictureKey = RouteContentKey.INSTANCE;
    public static final Function1 pictureSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 statusFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 statusKey = RouteContentKey.INSTANCE;
    public static final Function1 statusSecondSpec = new RouteTransition(RouteTransition.POP);

    private AdminRouteSpecs() {
    }
}
