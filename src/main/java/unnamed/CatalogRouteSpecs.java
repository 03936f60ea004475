package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Entry metadata of the category, commodity, price and quick-word screens, as the entry registry (AppNavHostContent) hands it to the
 * display: each route's content key, and its push (first), pop (second) and predictive-pop (third)
 * transitions.
 */
public final class CatalogRouteSpecs {
    public static final Function1 categoryFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 categoryKey = RouteContentKey.INSTANCE;
    public static final Function1 categoryListFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 categoryListKey = RouteContentKey.INSTANCE;
    public static final Function1 categoryListSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 categorySecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 commodityFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 commodityKey = RouteContentKey.INSTANCE;
    public static final Function1 commodityListFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 commodityListKey = RouteContentKey.INSTANCE;
    public static final Function1 commodityListSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 commoditySecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 priceVariablesFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 priceVariablesKey = RouteContentKey.INSTANCE;
    public static final Function1 priceVariablesSecondSpec = new RouteTransition(RouteTransition.POP);
    public static final Function1 pricesKey = RouteContentKey.INSTANCE;
    public static final Function1 quickWordSettingsFirstSpec = new RouteTransition(RouteTransition.PUSH);
    public static final Function1 quickWordSettingsKey = RouteContentKey.INSTANCE;
    public static final Function1 quickWordSettingsSecondSpec = new RouteTransition(RouteTransition.POP);

    private CatalogRouteSpecs() {
    }
}
