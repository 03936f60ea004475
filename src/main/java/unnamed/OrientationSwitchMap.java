/*
 * Table from Orientation ordinal to a switch case number: Vertical maps to 1, Horizontal to 2, and
 * any other ordinal stays 0. Each try block lets the table still build if that constant is absent
 * at run time.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] map = new int[Orientation.values().length];
        try {
            map[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = map;
    }
}
