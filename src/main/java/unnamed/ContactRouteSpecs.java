/*
 * Holds thirty constants, three per route for ten routes, typed as raw Function1, so each invoke
 * takes and returns a plain Object that callers must cast. Each route's FirstSpec is a
 * RouteTransition built with PUSH, its SecondSpec one built with POP, and its Key is the single
 * shared RouteContentKey instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the customer, vehicle, buyer and carrier editors, pickers and views, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class ContactRouteSpecs {
    /**
     * Each FirstSpec is a separate RouteTransition object, so two routes' push specs behave alike
     * but are never the same reference.
     */
    public static final Function1 buyerEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    /**
     * Every Key field is this same instance, so any difference between routes' content keys comes
     * only from the argument it is invoked with.
     */
    public static final Function1 buyerEditKey = RouteContentKey.INSTANCE;
    /**
     * Built like the FirstSpec but with POP, the mode used when the route leaves the stack.
     */
    public static final Function1 buyerEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 carrierEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 carrierEditKey = RouteContentKey.INSTANCE;
    public static final Function1 carrierEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 carrierSelectFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 carrierSelectKey = RouteContentKey.INSTANCE;
    public static final Function1 carrierSelectSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 carrierViewFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 carrierViewKey = RouteContentKey.INSTANCE;
    public static final Function1 carrierViewSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 customerEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 customerEditKey = RouteContentKey.INSTANCE;
    public static final Function1 customerEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 customerMergeFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 customerMergeKey = RouteContentKey.INSTANCE;
    public static final Function1 customerMergeSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 customerSelectFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 customerSelectKey = RouteContentKey.INSTANCE;
    public static final Function1 customerSelectSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 customerViewFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 customerViewKey = RouteContentKey.INSTANCE;
    public static final Function1 customerViewSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 vehicleEditFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 vehicleEditKey = RouteContentKey.INSTANCE;
    public static final Function1 vehicleEditSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 vehicleSelectFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 vehicleSelectKey = RouteContentKey.INSTANCE;
    public static final Function1 vehicleSelectSecondSpec = new RouteTransition(RouteTransition.POP);

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private ContactRouteSpecs() {
    }
}
