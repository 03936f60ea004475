/*
 * Re-exposes nine shared specs from PercentageSpecs as public constants: eight typed PriceQuery
 * and one FixedCornerSize.
 */
package unnamed;

public abstract class PercentageDefaults {

    public static final PriceQuery linearPercent = PercentageSpecs.linear;
    public static final PriceQuery easeInPercent = PercentageSpecs.easeIn;
    public static final PriceQuery easeOutPercent = PercentageSpecs.easeOut;
    public static final PriceQuery easeInOutPercent = PercentageSpecs.easeInOut;
    public static final PriceQuery sharpPercent = PercentageSpecs.sharp;
    public static final PriceQuery smoothPercent = PercentageSpecs.smooth;
    public static final PriceQuery bouncePercent = PercentageSpecs.bounce;
    public static final PriceQuery stepPercent = PercentageSpecs.step;
    public static final FixedCornerSize defaultSpring = PercentageSpecs.defaultSpring;

    static {
        // The literal 100 is checked against [0, 100] during class initialization; 100 lies inside
        // that range, so no exception is thrown.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Preconditions3.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }
}
