/*
 * Maps the ordinals of the AwaitTouchSlop enum to switch case labels, in an array sized to the
 * enum's value count.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragDetectionState;

public abstract class DragDetectionSwitchMap {

    // таблица для switch по enum
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] mapping = new int[DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
        // If NotInitialized is missing at run time, its slot stays 0, so a switch on it falls to
        // the default branch.
        try {
            mapping[DragDetectionState.AwaitDown.AwaitTouchSlop.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$DragDetectionState$AwaitDown$AwaitTouchSlop = mapping;
    }
}
