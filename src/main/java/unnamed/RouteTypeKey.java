/*
 * Static entry metadata, built once when the class loads and shared by every caller: each key
 * field holds the RouteContentKey singleton, so equal routes share saved state. Each first spec
 * holds a push RouteTransition, and each second spec holds a pop one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the ticket routes and the user settings, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class RouteTypeKey {
    public static final Function1 ipCameraEditKey = RouteContentKey.INSTANCE;
    /**
     * Typed as Function1, so callers reach the one-argument invoke; the same object's two-argument
     * predictive form delegates to it, so a predictive pop runs this same transition.
     */
    public static final Function1 ipCameraListFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 ipCameraListKey = RouteContentKey.INSTANCE;
    /**
     * Pop reverses push: the screen below slides in from the start (offset -width) while the
     * popped one leaves at the end.
     */
    public static final Function1 ipCameraListSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 itemMoveFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 itemMoveKey = RouteContentKey.INSTANCE;
    public static final Function1 itemMoveSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 signatureFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 signatureKey = RouteContentKey.INSTANCE;
    public static final Function1 signatureSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 ticketFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 ticketListKey = RouteContentKey.INSTANCE;
    public static final Function1 ticketSearchKey = RouteContentKey.INSTANCE;
    public static final Function1 userListFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 userListKey = RouteContentKey.INSTANCE;
    public static final Function1 userListSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 userSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 userSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 userSettingsSecondSpec = new RouteTransition(RouteTransition.POP);

    private RouteTypeKey() {
    }
}
