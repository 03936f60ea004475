/*
 * Holds one shared predictive-pop transition for each route of these screens, as static functions
 * that the entry registry reads. Every field is a RouteTransition built with
 * RouteTransition.PREDICTIVE_POP, so all routes are set up the same way here and differ only in
 * the field they sit in. All of them are created together when the class is first initialised.
 * Each object is then reused every time its route is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Entry metadata of the contact, catalog, admin and stock screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class PredictivePopSpecs {
    /**
     * Fields are typed as raw Function2, so callers get no parameter or result types and must
     * cast. Each field holds its own RouteTransition object, so no two routes share a reference
     * even though they are built alike.
     */
    public static final Function2 buyerEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 buyerSelectThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 buyerViewThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 cameraThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 carrierEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 carrierSelectThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 carrierViewThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 categoryListThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 categoryThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 commodityListThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 commodityThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 customerEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 customerMergeThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 customerSelectThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 customerViewThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 dailyCashSummaryThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 failedChangesThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 packageSelectThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 pendingChangesThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 pictureThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 priceVariablesThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 quickWordSettingsThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 shipmentThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 statusThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    public static final Function2 vehicleEditThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);
    /**
     * A new route's spec goes in as another field of this form, built with
     * RouteTransition.PREDICTIVE_POP.
     */
    public static final Function2 vehicleSelectThirdSpec = new RouteTransition(RouteTransition.PREDICTIVE_POP);

    /**
     * The private constructor keeps the class a holder of static fields; nothing here creates an
     * instance.
     */
    private PredictivePopSpecs() {
    }
}
