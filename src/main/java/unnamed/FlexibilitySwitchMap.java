/*
 * Lookup table from JavaTypeFlexibility ordinals to case numbers 1 to 3, used to switch over that
 * enum; any ordinal left unset stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class FlexibilitySwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility;

    static {
        // Maps each flexibility constant's ordinal to its switch case number.
        int[] ordinals = new int[JavaTypeFlexibility.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 and the class still loads.
        try {
            ordinals[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = ordinals;
    }
}
