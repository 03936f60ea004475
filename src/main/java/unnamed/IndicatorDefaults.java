/*
 * Single shared instance of a SingleResourceUtil subclass, exposed as INSTANCE.
 */
package unnamed;

public final class IndicatorDefaults extends SingleResourceUtil {

    public static final IndicatorDefaults INSTANCE = new IndicatorDefaults();
}
