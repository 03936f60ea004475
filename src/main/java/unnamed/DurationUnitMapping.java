/*
 * Lookup table from kotlin.time.DurationUnit ordinals to case numbers 1 through 7, for a switch
 * over DurationUnit that stays valid if the enum's order changes.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitMapping {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // The array is sized from the enum at runtime, so every ordinal has a slot; a unit without
        // an entry keeps 0, which matches no case.
        int[] map = new int[DurationUnit.values().length];
        try {
            // Each NoSuchFieldError catch lets the table finish building when the runtime enum
            // lacks that constant; that unit then keeps 0.
            map[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$time$DurationUnit = map;
    }
}
