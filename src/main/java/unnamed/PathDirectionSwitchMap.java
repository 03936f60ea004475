/*
 * Maps each Path.Direction ordinal to a case number, CounterClockwise to 1 and Clockwise to 2, for
 * switch lookups; a constant missing at run time is caught and its slot left as 0.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public abstract class PathDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] ordinals = new int[Path.Direction.values().length];
        try {
            ordinals[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = ordinals;
    }
}
