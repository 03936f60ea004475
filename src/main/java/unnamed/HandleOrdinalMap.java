/*
 * Maps each Handle constant's ordinal to a fixed switch index: Cursor to 1, SelectionStart to 2,
 * SelectionEnd to 3, and any other constant to 0. A constant missing at runtime is skipped through
 * the caught NoSuchFieldError.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleOrdinalMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] ordinals = new int[Handle.values().length];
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
