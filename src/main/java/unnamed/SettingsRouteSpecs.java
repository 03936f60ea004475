/*
 * Static function objects that the entry registry reads as metadata for each settings route: a
 * content key and transition specs. Every key field points to the one shared
 * RouteContentKey.INSTANCE, while each transition field builds its own RouteTransition from either
 * the PUSH or the POP constant, so routes share one key object but not transition instances. The
 * class holds nothing besides these finals and is never instantiated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the settings screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class SettingsRouteSpecs {
    /**
     * Push transition of the account settings route, paired with its pop two lines below; the same
     * PUSH and POP pairing repeats for each route that has transitions.
     */
    public static final Function1 accountSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 accountSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 accountSettingsSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 cameraSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 cameraSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 cameraSettingsSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 deviceSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 deviceSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 deviceSettingsSecondSpec = new RouteTransition(RouteTransition.POP);
    /**
     * The IP camera edit entry has both transitions but no content key field here.
     */
    public static final Function1 ipCameraEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 ipCameraEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 locationFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 locationKey = RouteContentKey.INSTANCE;
    public static final Function1 locationListFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 locationListKey = RouteContentKey.INSTANCE;
    public static final Function1 locationListSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 locationSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 printerSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 printerSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 printerSettingsSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 scaleSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 scaleSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 scaleSettingsSecondSpec = new RouteTransition(RouteTransition.POP);
    /**
     * The top settings entry gets only a key, with no transition fields.
     */
    public static final Function1 settingsKey = RouteContentKey.INSTANCE;

    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private SettingsRouteSpecs() {
    }
}
