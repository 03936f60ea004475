/*
 * Maps UnitOfMeasure ordinals to switch case numbers: POUND 1, KILOGRAM 2, COUNT 3, and 0 for any
 * other constant.
 */
package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;

public abstract class UnitOfMeasureSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$core$model$weight$UnitOfMeasure;

    static {
        int[] map = new int[UnitOfMeasure.values().length];
        // Each store is guarded on its own, so a constant missing at runtime leaves its slot 0
        // rather than failing class initialization.
        try {
            map[UnitOfMeasure.POUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitOfMeasure.KILOGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UnitOfMeasure.COUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$model$weight$UnitOfMeasure = map;
    }
}
