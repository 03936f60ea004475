/*
 * Maps each Handle enum ordinal to a switch case number: Cursor to 1, SelectionStart to 2 and
 * SelectionEnd to 3. Any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        // Sizing the array from values() keeps every ordinal in range.
        int[] ordinals = new int[Handle.values().length];
        // a constant missing at runtime is skipped
        try {
            ordinals[Handle.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Handle.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Handle.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = ordinals;
    }
}
