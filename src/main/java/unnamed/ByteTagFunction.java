/*
 * Supplies static Function2 constants, one per screen route, each a RouteTransition created with
 * the PREDICTIVE_POP kind, for the registry to hand to the display as that route's predictive-pop
 * transition. All twenty-two fields are built the same way, so they differ only by name. A route
 * reads its own field, and a new screen needs a new field built alike. The constants are created
 * once, when the class initialises, and hold no other state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Entry metadata of the ticket, till, settings and editor screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class ByteTagFunction {
    /**
     * Each constant is a separate RouteTransition object, so no two routes share an instance even
     * though all are constructed alike.
     */
    public static final Function2 accountSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 cameraSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 cashDrawerThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 commodityInventoryThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 deviceSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 ipCameraEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 ipCameraListThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 itemEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 itemMoveThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 locationListThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 locationThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 packageEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 paymentThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 printerSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 reconcileThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 scaleSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 signatureThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 ticketThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 tillSessionsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 tillStationsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 userListThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 userSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);

    /**
     * Private, so no instance is made; callers read the static fields directly.
     */
    private ByteTagFunction() {
    }
}
