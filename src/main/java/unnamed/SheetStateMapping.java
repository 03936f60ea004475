/*
 * Maps each SheetValue ordinal to a 1-based case number for switch statements: Hidden 1,
 * PartiallyExpanded 2, Expanded 3. Any other constant keeps 0.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

public abstract class SheetStateMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SheetValue;

    static {
        int[] mapping = new int[SheetValue.values().length];
        // Each assignment is guarded, so a constant absent at runtime leaves its slot at 0 instead
        // of failing class initialization.
        try {
            mapping[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$compose$material3$SheetValue = mapping;
    }
}
